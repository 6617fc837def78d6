/*
 * Plays the Road signs topic through the UI. It opens the topic, answers wrongly twice to check
 * the tip sheet, stars the shown question and checks the stored favourites, then answers all four
 * questions rightly to reach the result sheet. Finally it checks the topics view model's
 * subscriber count.
 */
package belmeria.exam.project.examination.questions

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.AppComponent
import app.base.BaseApplication
import belmeria.exam.project.AppStart
import belmeria.exam.project.R
import belmeria.exam.project.examination.list.ExaminationViewModel
import belmeria.exam.project.main.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PracticeByTopicTest {
    /**
     * Which question is shown is never assumed: each step looks for any of these on screen.
     */
    private val rightAnswers = listOf(
        "Come to a complete stop before the stop line", "A warning of a hazard ahead",
        "A mandatory instruction that must be followed", "No entry for vehicles"
    )
    private val wrongAnswers = listOf("Sound the horn and proceed", "The end of a restriction", "A tourist attraction", "Parking area")

    @Test
    fun roadSignsIsPractisedToItsResultWithTipAndFavouriteSheets() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        fun windows() = AppStart.windows(activity)
        // Looks in every window, so text inside a dialog counts.
        fun shown(name: String) = windows().any { AppStart.find(it, name) != null }
        // Answers and the favourite are saved through Room before the next state comes: poll.
        fun waitFor(condition: () -> Boolean) {
            // Checks before each of up to 40 idles, about 6 s of sleep in all.
            repeat(40) { if (condition()) return; AppStart.idle() }
            assertTrue("timed out", condition())
        }
        fun tap(name: String) {
            waitFor { shown(name) }
            val view = windows().firstNotNullOf { AppStart.find(it, name) }
            generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
            AppStart.idle()
        }

        assertTrue(shown("Road signs") && shown("Questions: 4"))
        tap("Road signs")
        waitFor { rightAnswers.any(::shown) }

        // A wrong answer opens the tip sheet, which names the right answer; Close closes it. The
        // same wrong answer again opens the same sheet again.
        val wrong = wrongAnswers.first(::shown)
        repeat(2) {
            tap(wrong)
            // Two windows: the activity and the tip sheet.
            waitFor { windows().size == 2 }
            // The right answer is looked for only inside the sheet's window.
            assertTrue(rightAnswers.any { AppStart.find(windows()[1], it) != null })
            tap("closedialog")
            assertEquals(1, windows().size)
        }

        // The star saves the question shown and says so.
        val question = (AppStart.find(windows()[0], "questiontitle") as android.widget.TextView).text.toString()
        // The title read just above is what the stored favourite must hold.
        tap("addtofavorite")
        waitFor { shown("Операция успешно завершена") }
        tap("closedialog")
        // The favourite is read from the repository the application's component provides, not from
        // the screen.
        val component = (activity.application as BaseApplication).generatedComponent() as AppComponent
        val favourites = runBlocking { component.favoriteRepositoryProvider.get().getFavorites().first() }
        assertEquals(listOf(question), favourites.map { it.question })

        // Every one of the four questions is asked before the result sheet.
        repeat(4) {
            // The result sheet must not appear before the fourth answer.
            assertFalse(shown("endexam"))
            val answer = rightAnswers.first(::shown)
            tap(answer)
            // Either the result sheet shows or the tapped answer is gone, meaning the next
            // question is up.
            waitFor { shown("endexam") || !shown(answer) }
        }
        assertTrue(shown(activity.getString(R.string.title_successfull_end_examination)))
        tap("endexam")
        assertEquals(1, windows().size)
        assertTrue(shown("Road signs"))

        // The topics' view is new now: only its own collector watches the list state.
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        // With the fragment as owner, the provider returns the view model already stored for it.
        val model = ViewModelProvider(home)[ExaminationViewModel::class.java]
        val state = ExaminationViewModel::class.java.getDeclaredField("mutableState").apply { isAccessible = true }
        // A count of 2 would mean a collector from the view shown before practice still runs.
        assertEquals(1, (state.get(model) as MutableStateFlow<*>).subscriptionCount.value)
    }
}
