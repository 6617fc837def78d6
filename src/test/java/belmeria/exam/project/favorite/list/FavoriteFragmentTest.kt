/*
 * Launches the whole MainActivity and drives the favourites screen against the app's real
 * favourite repository. The tests cover the empty message, a stored favourite appearing as a row,
 * opening its tip, and swiping rows away. Screen checks go through AppStart, and data written on
 * Room's threads is awaited by polling with await.
 */
package belmeria.exam.project.favorite.list

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.AppComponent
import app.favorites.data.FavoriteEntity
import belmeria.exam.project.AppStart
import belmeria.exam.project.MainApp
import belmeria.exam.project.R
import belmeria.exam.project.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    /**
     * Built when the test instance is created, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val repository = ((activity.application as MainApp).generatedComponent() as AppComponent)
        .favoriteRepositoryProvider.get()

    private fun tap(name: String) {
        val view = AppStart.windows(activity).firstNotNullOfOrNull { AppStart.find(it, name) }
            ?: error("nothing named '$name'")
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        AppStart.idle()
    }

    /** Room answers on its own threads: idle until the screen shows what is awaited. */
    private fun <T> await(value: () -> T?): T {
        // Up to 40 idles; a final check after them either returns the value or fails with "not
        // shown".
        repeat(40) { value()?.let { return it }; AppStart.idle() }
        return value() ?: error("not shown")
    }

    private fun screen(name: String) = AppStart.windows(activity).firstNotNullOfOrNull { AppStart.find(it, name) }

    /**
     * Takes the first emission of the favourites flow and keeps only the question texts.
     */
    private fun stored() = runBlocking { repository.getFavorites().first().map { it.question } }

    /** Drags the row of this text towards the start, as a finger would, and lets the touch helper finish. */
    private fun swipe(text: View) {
        // The row is the ancestor whose parent is the RecyclerView itself.
        val row = generateSequence(text) { it.parent as? View }.first { it.parent is RecyclerView }
        val list = row.parent as RecyclerView
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // A touch goes down at 90% of the width, then moves through 80%, 50%, 20% and 5%, 100 ms
        // apart, towards the start.
        listOf(0.9f, 0.8f, 0.5f, 0.2f, 0.05f).forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 100L, action, list.width * x, y, 0))
        }
        // Lifted where the last move ended, 500 ms after the touch went down.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 500L, MotionEvent.ACTION_UP, list.width * 0.05f, y, 0))
        // Gives the touch helper a second of main looper time to finish its swipe animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppStart.idle()
    }

    @Test
    fun savedQuestionShowsOpensAndIsSwipedAway() {
        tap("favoriteFragment")
        await { screen(activity.getString(R.string.no_favorites)) }
        // The drawable is stored as the resource id in text form, which is what makes
        // questionImage appear when the row is opened.
        runBlocking { repository.addFavorite(FavoriteEntity(0, R.drawable.ic_help.toString(), "Why stop?", "Because of the sign.", "")) }
        val row = await { screen("Why stop?") }

        tap("Why stop?")
        assertNotNull(screen("Because of the sign."))
        assertNotNull(screen("questionImage"))
        // Closing the window hides the tip again.
        tap("closeWindow")
        assertNull(screen("Because of the sign."))

        // The row view captured before the tip was opened is the one swiped away.
        swipe(row)
        await { screen(activity.getString(R.string.no_favorites)) }
        assertNull(screen("Why stop?"))
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun swipeDeletesThatRowOnlyAndTheListStays() {
        runBlocking {
            // Stored as "older", then "newer".
            repository.addFavorite(FavoriteEntity(0, "", "older", "", ""))
            repository.addFavorite(FavoriteEntity(0, "", "newer", "", ""))
        }
        tap("favoriteFragment")
        val older = await { screen("older") }
        swipe(older)
        // Waits until the database holds only "newer", which shows the swipe deleted just the
        // swiped row.
        await { stored().takeIf { it == listOf("newer") } }
        AppStart.idle()
        assertNotNull(screen("newer"))
        assertNull(screen("older"))
        assertNull(screen(activity.getString(R.string.no_favorites)))
        // Refilled twice, the list still has its divider and one touch helper.
        val list = generateSequence(screen("newer")) { it.parent as? View }.first { it is RecyclerView } as RecyclerView
        // ItemTouchHelper registers itself as an item decoration, so a count of 2 means one
        // divider and one helper even after two refills.
        assertEquals(2, list.itemDecorationCount)
    }

    @Test
    fun questionSavedWithoutDrawableOpensWithoutImage() {
        // An empty drawable string means the opened tip shows no questionImage.
        runBlocking { repository.addFavorite(FavoriteEntity(0, "", "No picture", "Tip only.", "")) }
        tap("favoriteFragment")
        await { screen("No picture") }
        tap("No picture")
        assertNotNull(screen("Tip only."))
        assertNull(screen("questionImage"))
    }
}
