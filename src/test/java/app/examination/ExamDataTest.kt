/*
 * Checks grouping and filtering questions by topic, and turning a parsed extra entry into a
 * question with exactly one correct answer.
 */
package app.examination

import app.examination.model.AnswerModel
import app.examination.model.ExamData
import app.examination.model.TheoreticalModel
import belmeria.exam.core.examinationdata.AdditionalParsed
import org.junit.Assert.assertEquals
import org.junit.Test

class ExamDataTest {
    private fun question(text: String, topic: String) =
        TheoreticalModel("", "", text, listOf(AnswerModel("a", true)), "a", "", topic)

    @Test
    fun countsTopicsInOrderOfFirstAppearanceAndFiltersByTopic() {
        val data = ExamData(arrayListOf(question("1", "A"), question("2", "B"), question("3", "A")), arrayListOf())
        // A comes first with two questions and B after with one, so the pairs follow first
        // appearance.
        assertEquals(listOf("A" to 2, "B" to 1), data.countByTopic())
        // Compared as a set, so the order of the filtered list is not checked.
        assertEquals(setOf("1", "3"), data.getExamsByTopic("A").map { it.question }.toSet())
        assertEquals(emptyList<TheoreticalModel>(), data.getExamsByTopic("C"))
    }

    @Test
    fun additionalEntryMarksTheAnswerThatRightPointsTo() {
        fun parsed(right: Int?) = AdditionalParsed("x", "y", null, "z", "", right, "img", "en", "q?", "tip")
        val model = parsed(4).toTheoreticalModel()
        // The null and empty slots are dropped; right = 4 still picks z, the fourth slot, though z
        // is the third answer.
        assertEquals(listOf(AnswerModel("x", false), AnswerModel("y", false), AnswerModel("z", true)), model.answers)
        assertEquals("q?", model.question)
        assertEquals("tip", model.answerTip)
        // No right answer, or one outside 1..5, falls back to a1.
        assertEquals("x", parsed(null).toTheoreticalModel().answers.single { it.isCorrect }.answerText)
        assertEquals("x", parsed(9).toTheoreticalModel().answers.single { it.isCorrect }.answerText)
    }
}
