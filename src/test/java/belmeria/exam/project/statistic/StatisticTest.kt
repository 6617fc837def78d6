/*
 * Tests the statistics screen against the app's real rating repository. The screen tests check the
 * answer rows, the pie chart's centre text and marker, the detail dialog, and the no-data block
 * after clearing. One more test calls StatisticViewModel.fillChartData directly. Room delivers on
 * its own threads, so screen checks poll with waitFor, which uses real sleeps as well as looper
 * idling.
 */
package belmeria.exam.project.statistic

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.AppComponent
import app.data.rating.RatingRepository
import app.exam.ui.statistic.marker.ChartPopupView
import app.rating.data.RatingEntity
import app.statistic.ui.StatisticState
import belmeria.exam.project.AppStart
import belmeria.exam.project.MainApp
import belmeria.exam.project.main.MainActivity
import belmeria.exam.project.statistic.chart.ItemPair
import com.github.mikephil.charting.charts.PieChart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatisticTest {
    /**
     * A getter, so the current application is looked up on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApp
    private val ratings: RatingRepository
        get() = (app.generatedComponent() as AppComponent).ratingRepositoryProvider.get()

    /**
     * A rating counts as right when selected equals correct: in fillChartData's test "a" (x, x)
     * and "c" (w, w) are right and "b" (y, z) is wrong, giving 2 and 1.
     */
    private fun rating(question: String, selected: String, correct: String) =
        RatingEntity(0, 0, question, "", selected, correct)

    private fun openStatistics(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        tap(activity, "statisticFragment")
        return activity
    }

    private fun tap(activity: FragmentActivity, name: String) {
        // firstNotNullOf throws NoSuchElementException when no window has the name.
        val view = AppStart.windows(activity).firstNotNullOf { AppStart.find(it, name) }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        AppStart.idle()
    }

    /** Room delivers on its own threads: wait until [name] is on screen. */
    private fun waitFor(activity: FragmentActivity, name: String): View {
        // About five seconds at most: 100 tries, with a 50 ms sleep between them.
        repeat(100) {
            AppStart.windows(activity).firstNotNullOfOrNull { AppStart.find(it, name) }?.let { return it }
            Thread.sleep(50)
            AppStart.idle()
        }
        error("'$name' never appeared")
    }

    /**
     * Collects TextView texts depth-first, in child order, so rows read in the order they are laid
     * out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storedAnswersShowAsRowsPieDialogAndMarker() {
        runBlocking {
            ratings.saveRating(rating("Q1", "Park", "No entry"))
            ratings.saveRating(rating("Q2", "Stop", "Stop"))
            ratings.saveRating(rating("Q3", "Warning", "Warning"))
        }
        val activity = openStatistics()
        val list = waitFor(activity, "answerslist") as RecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        // Q1 was answered "Park" against "No entry", so it reads as wrong; Q2 matches, so it reads
        // as right.
        assertEquals(listOf("Q1", "Wrong answer", "Q2", "Correct answer"), texts(list).take(4))
        val chart = waitFor(activity, "any_chart_view") as PieChart
        // The centre text is the total number of ratings.
        assertEquals("3", chart.centerText.toString())

        // The first slice (2 right answers) runs clockwise from the right edge over 240 degrees,
        // so the bottom of the ring is on it.
        val x = chart.width / 2f
        // The touch point is centred horizontally, at 90% of the chart's height.
        val y = chart.height * 0.9f
        val time = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        // The marker shows the slice's label and its value as a float, so 2 reads "2.0".
        val marker = chart.marker as ChartPopupView
        assertEquals("Correct answer", marker.tvName.text.toString())
        assertEquals("2.0", marker.tvValue.text.toString())

        tap(activity, "Wrong answer")
        // The opened dialog is the last window; one of its texts holds both the selected and the
        // correct answer.
        val dialog = texts(AppStart.windows(activity).last())
        assertTrue(dialog.toString(), "Q1" in dialog)
        assertTrue(dialog.toString(), dialog.any { "Park" in it && "No entry" in it })

        // Closed, the same row opens its sheet again.
        tap(activity, "closedialog")
        // After closing, only the activity's own window remains.
        assertEquals(1, AppStart.windows(activity).size)
        tap(activity, "Wrong answer")
        // When the sheet reopens, it shows exactly the same texts as before.
        assertEquals(dialog, texts(AppStart.windows(activity).last()))
    }

    @Test
    fun fillChartDataCountsRightAndWrongAnswers() {
        val viewModel = StatisticViewModel(ratings, app)
        // Three ratings, two of them right, so the pie data is 2 right and 1 wrong, in that order.
        viewModel.fillChartData(listOf(rating("a", "x", "x"), rating("b", "y", "z"), rating("c", "w", "w")))
        AppStart.idle()
        val pie = viewModel.state.value as StatisticState.DisplayPie
        assertEquals(listOf(ItemPair("Correct answer", 2), ItemPair("Wrong answer", 1)), pie.chartData)
    }

    @Test
    fun clearedAnswersBringBackTheNoDataBlock() {
        runBlocking { ratings.saveRating(rating("Q1", "Stop", "Stop")) }
        val activity = openStatistics()
        waitFor(activity, "answerslist")
        // Cleared while the screen is open: the no-data block must appear without reopening it.
        runBlocking { ratings.clearRatings() }
        waitFor(activity, "nodatablock")
        // The answer list is gone from every window.
        assertTrue(AppStart.windows(activity).none { AppStart.find(it, "answerslist") != null })
    }
}
