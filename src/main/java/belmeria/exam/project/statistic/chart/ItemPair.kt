package belmeria.exam.project.statistic.chart

/**
 * One slice of the statistics pie: its label and how many answers it counts.
 */
data class ItemPair(val name: String, val count: Int)
