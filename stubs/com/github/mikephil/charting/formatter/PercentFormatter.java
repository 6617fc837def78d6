// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

/** The formatter the chart is given for its values; the plain chart draws no value labels. */
public class PercentFormatter {

    private final PieChart chart;

    /**
     * Formats nothing here, unlike the library's percent formatter.
     */
    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }
}
