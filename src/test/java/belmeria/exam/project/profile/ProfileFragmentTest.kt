/*
 * Drives the profile settings screen: it turns on the daily reminder and picks a theme and a
 * language from their list dialogs. It checks the stored SharedPreferences values and the app-wide
 * state those picks set. A new activity is then built to check that the choices survive a restart:
 * framework strings come in Russian, the summaries match and the switch is checked.
 */
package belmeria.exam.project.profile

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import belmeria.exam.project.AppStart
import belmeria.exam.project.MainApp
import belmeria.exam.project.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private fun view(activity: MainActivity, name: String): View =
        AppStart.windows(activity).firstNotNullOfOrNull { AppStart.find(it, name) } ?: error("no '$name' on screen")

    private fun tap(activity: MainActivity, name: String) {
        generateSequence(view(activity, name)) { it.parent as? View }.first { it.isClickable }.performClick()
        AppStart.idle()
    }

    /** Taps the setting, then the entry in its list dialog. */
    private fun choose(activity: MainActivity, setting: String, entry: String) {
        tap(activity, setting)
        // The list dialog is the activity's last window; the entry's row is the ancestor whose
        // parent is the AdapterView.
        val row = generateSequence(AppStart.find(AppStart.windows(activity).last(), entry)) { it.parent as? View }.first { it.parent is AdapterView<*> }
        val list = row.parent as AdapterView<*>
        val position = list.getPositionForView(row)
        // The item is clicked with the row's own position and id, as a real tap on a list item
        // would report it.
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        AppStart.idle()
    }

    /** The summary shown under a setting's title. */
    private fun summary(activity: MainActivity, setting: String): String =
        ((view(activity, setting).parent as View).findViewById<TextView>(android.R.id.summary))!!.text.toString()

    @Test
    fun chosenSettingsAreStoredAndShownAfterRestart() {
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        tap(activity, "profileFragment")
        tap(activity, "Daily reminder")
        choose(activity, "Theme", "Light")
        choose(activity, "Language", "Russian")

        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("PERSISTANT_STORAGE_NAME", 0)
        // Stored as ints: notification 1, theme 1 (Light) and LANGUAGE 2 (Russian), each read with
        // -1 as the default for a missing key.
        assertEquals(listOf(1, 1, 2), listOf("notification", "theme", "LANGUAGE").map { stored.getInt(it, -1) })
        // Light corresponds to MODE_NIGHT_NO, set globally on AppCompatDelegate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals("ru", MainApp.language)

        // A second activity, built after the settings were stored, stands in for a restart.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        // The new activity's resources are in the stored language: the framework's "Cancel" in Russian.
        assertEquals("Отмена", activity.getString(android.R.string.cancel))
        tap(activity, "profileFragment")
        // The Version summary is "2.3".
        assertEquals(listOf("Light", "Russian", "2.3"), listOf("Theme", "Language", "Version").map { summary(activity, it) })
        // The switch sits two parents up from the title, in the preference's widget area.
        assertEquals(true, (view(activity, "Daily reminder").parent.parent as View)
            .findViewById<android.widget.CompoundButton>(androidx.preference.R.id.switchWidget)!!.isChecked)
    }
}
