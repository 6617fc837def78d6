package belmeria.exam.project.examination.ralrolix

import android.os.Looper
import android.view.View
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
    @Test
    fun realExamIsPassedByAnsweringTenQuestionsRight() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        fun shown(text: String) = AppStart.windows(activity).firstNotNullOfOrNull { AppStart.find(it, text) }
        fun tap(text: String) {
            val view = shown(text) ?: error("nothing to tap named '$text'")
            generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
            AppStart.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val bank = JSONArray(activity.resources.openRawResource(R.raw.questionsv2).bufferedReader().readText())
        val az = (0 until bank.length()).map { bank.getJSONObject(it) }.filter { it.getString("lang") == "az" }
        val navBar = activity.findViewById<View>(R.id.bottomAppBar)!!

        tap("Take the exam")
        assertTrue(navBar.translationY > 0f)
        // The starred question is stored with its hint as the favourite's answer tip.
        val starred = az.first { shown(it.getString("question")) != null }
        tap("addtofavorite")
        assertNotNull(shown("Операция успешно завершена"))
        val component = (activity.application as BaseApplication).generatedComponent() as AppComponent
        assertEquals(listOf(starred.getString("hint")),
            runBlocking { component.favoriteRepositoryProvider.get().getFavorites().first() }.map { it.answerTip })
        activity.onBackPressed()
        AppStart.idle()

        repeat(10) {
            val question = az.first { shown(it.getString("question")) != null }
            tap(question.getString("a" + question.getInt("right")))
        }
        assertNotNull(shown(activity.getString(R.string.title_successfull_end_examination)))
        tap("Finish")
        assertNotNull(shown("Take the exam"))
        assertEquals(0f, navBar.translationY)
    }
}
