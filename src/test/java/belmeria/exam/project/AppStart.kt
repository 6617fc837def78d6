/*
 * Runs the app under Robolectric as a scriptable session: it starts MainActivity, taps each named
 * view in turn, then prints the visible texts and draws each window to a PNG. Other tests reuse
 * the companion helpers to wait for queued work, list windows and find views.
 */
package belmeria.exam.project

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import belmeria.exam.project.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): launches the app under Robolectric, taps what `-Dtap` names
 * (texts or id names, separated by `;`), prints the texts on the screen and saves a screenshot of
 * each window under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Blank pieces are dropped, so an unset property taps nothing; each lookup retries up to
        // 40 times, idling about 150 ms between tries.
        System.getProperty("tap").orEmpty().split(';').filter { it.isNotBlank() }.forEach { name ->
            // What loads from the database or the question bank may take a moment to show.
            val view = (1..40).firstNotNullOfOrNull { _ ->
                windows(activity).firstNotNullOfOrNull { find(it, name.trim()) }.also { if (it == null) idle() }
            } ?: error("nothing to tap named '$name'")
            // The match may be a label inside a row, so the nearest clickable ancestor is clicked;
            // if none is clickable, first() throws.
            generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
            idle()
        }
        windows(activity).forEachIndexed { index, root ->
            println("--- window $index")
            printTexts(root)
            // A window not laid out yet is 0 wide, which createBitmap rejects, hence the minimum
            // of 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen-$index.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    companion object {
        fun idle() {
            // Each round runs the main looper's queued tasks, then sleeps 50 ms so work on other
            // threads can post results for the next round.
            repeat(3) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        /** The activity's window, then the window of every dialog fragment that is showing. */
        fun windows(activity: FragmentActivity): List<View> {
            fun dialogs(fragments: List<Fragment>): List<View> = fragments.flatMap { fragment ->
                val own = (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
                listOfNotNull(own) + dialogs(fragment.childFragmentManager.fragments)
            }
            return listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager.fragments)
        }

        fun find(view: View, name: String): View? {
            // View.NO_ID is -1, so views without an id are skipped; runCatching covers ids that
            // are not resources, for which the lookup throws.
            val idName = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            // isShown also checks the ancestors, so nothing inside a hidden view matches.
            if (view.isShown && (idName == name || (view is TextView && view.text.toString() == name))) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), name)?.let { return it }
            return null
        }

        fun printTexts(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println(view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
