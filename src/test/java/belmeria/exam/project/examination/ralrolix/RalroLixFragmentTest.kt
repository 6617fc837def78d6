/*
 * Launches the whole MainActivity under Robolectric and drives the exam screen through its views.
 * Views are found by text or name through AppStart and tapped at their nearest clickable ancestor.
 * Right and wrong answers are looked up in the raw questionsv2 bank, limited to entries whose lang
 * is "az", by matching whichever question text is on screen. One test passes a ten-question exam
 * and stars a question along the way; the other checks that a wrong pick's red colour stays with
 * that answer while recycled rows scroll.
 */
package belmeria.exam.project.examination.ralrolix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.AppComponent
import app.base.BaseApplication
import belmeria.exam.project.AppStart
import belmeria.exam.project.R
import belmeria.exam.project.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // tall enough that every answer of a question is laid out
class RalroLixFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * Returns the first match across the activity's windows, as AppStart.windows lists them, or
     * null when the text is on none of them.
     */
    private fun shown(text: String) = AppStart.windows(activity).firstNotNullOfOrNull { AppStart.find(it, text) }
    private fun tap(text: String) {
        val view = shown(text) ?: error("nothing to tap named '$text'")
        // Walks up the parents; first throws NoSuchElementException when no ancestor is clickable.
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        AppStart.idle()
        // Advances the main looper clock by a second, so that tasks posted with a delay also run,
        // which idle alone would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
    /**
     * Lazy because it needs the activity's resources, which exist only after the test has built
     * the activity.
     */
    private val az by lazy {
        val bank = JSONArray(activity.resources.openRawResource(R.raw.questionsv2).bufferedReader().readText())
        (0 until bank.length()).map { bank.getJSONObject(it) }.filter { it.getString("lang") == "az" }
    }

    @Test
    fun realExamIsPassedByAnsweringTenQuestionsRight() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        val navBar = activity.findViewById<View>(R.id.bottomAppBar)!!

        tap("Take the exam")
        // During the exam the bottom bar is translated downwards.
        assertTrue(navBar.translationY > 0f)
        // The starred question is stored with its hint as the favourite's answer tip.
        val starred = az.first { shown(it.getString("question")) != null }
        tap("addtofavorite")
        // The confirmation message must appear after starring.
        assertNotNull(shown("Операция успешно завершена"))
        // Reads the favourites straight from the app's own repository, taking the first emission
        // of its flow.
        val component = (activity.application as BaseApplication).generatedComponent() as AppComponent
        assertEquals(listOf(starred.getString("hint")),
            runBlocking { component.favoriteRepositoryProvider.get().getFavorites().first() }.map { it.answerTip })
        activity.onBackPressed()
        AppStart.idle()

        // Each pass finds the question on screen and taps its right answer: with right = 2 the
        // text under key "a2" is tapped.
        repeat(10) {
            val question = az.first { shown(it.getString("question")) != null }
            tap(question.getString("a" + question.getInt("right")))
        }
        assertNotNull(shown(activity.getString(R.string.title_successfull_end_examination)))
        tap("Finish")
        // Finish returns to the start screen and the bottom bar is back at translation 0.
        assertNotNull(shown("Take the exam"))
        assertEquals(0f, navBar.translationY)
    }

    @Test
    @Config(qualifiers = "h330dp") // short: one answer at a time shows, the others scroll
    fun aWrongPicksRedStaysWithThatAnswer() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        tap("Take the exam")
        val question = az.first { shown(it.getString("question")) != null }
        // Keys a1 to a5 are the answers, with empty ones dropped; "right" counts from 1, hence the
        // minus one below.
        val answers = (1..5).map { question.getString("a$it") }.filter { it.isNotEmpty() }
        // A row that scrolls away is reused at once for the next answer that scrolls in: the wrong
        // pick is one with two answers beyond it in the direction of the scroll.
        val right = question.getInt("right") - 1
        // The list scrolls up only when the right answer is first and there are at most three
        // answers. For example, right = 0 with three answers gives down false and wrong = 2; right
        // = 1 gives down true and wrong = 0.
        val down = right != 0 || answers.size > 3
        val wrong = if (down) answers.indices.first { it != right } else answers.lastIndex
        val list = shown("questionAnswers") as RecyclerView
        // With no item view cache, a row that scrolls out goes straight to the recycled pool and
        // is rebound, which is the case under test.
        list.setItemViewCacheSize(0)
        list.scrollToPosition(wrong)
        AppStart.idle()
        tap(answers[wrong])
        activity.onBackPressed()
        AppStart.idle()
        val red = activity.getColor(R.color.red_200)
        // Twenty steps of 10 px; after each step, any row whose first child's text is red must
        // hold the wrong answer that was picked.
        repeat(20) {
            list.scrollBy(0, if (down) 10 else -10)
            val redRows = (0 until list.childCount).map { list.getChildAt(it) }
                .filter { ((it as ViewGroup).getChildAt(0) as TextView).currentTextColor == red }
            assertEquals(emptyList<String>(), redRows.map { answers[list.getChildAdapterPosition(it)] }.filter { it != answers[wrong] })
        }
    }
}
