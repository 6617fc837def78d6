/*
 * Tests ProfileViewModel over PreferenceStorageImpl, backed by the real SharedPreferences file.
 * For each choice index it checks the stored value and the global setting it changes: the night
 * mode for theme, and MainApp.language and the default Locale for language.
 */
package belmeria.exam.project.profile

import androidx.appcompat.app.AppCompatDelegate
import app.data.preference.PreferenceStorageImpl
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
class ProfileViewModelTest {
    /**
     * The same file and key names the screen test reads.
     */
    private val stored = RuntimeEnvironment.getApplication().getSharedPreferences("PERSISTANT_STORAGE_NAME", 0)
    private val viewModel = ProfileViewModel(PreferenceStorageImpl(stored))

    @Test
    fun themeChoiceStoresAndSetsItsNightMode() {
        // Entry index -> stored value and night mode; an index outside the list changes nothing.
        for ((choice, mode) in listOf(2 to 2, 1 to 1, 0 to -1, 3 to -1)) {
            viewModel.changeTheme(choice)
            AppStart.idle()
            // For example, choice 2 stores 2 and sets night mode 2; choice 3 comes after choice 0,
            // so both values stay at -1.
            assertEquals("choice $choice", listOf(mode, mode), listOf(stored.getInt("theme", 0), AppCompatDelegate.getDefaultNightMode()))
        }
    }

    @Test
    fun languageChoiceStoresItsIndexAndSetsTheLanguage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        // Index 0 is "az", 1 is "en" and 2 is "ru"; the index itself is what gets stored, and
        // changeLanguage is given the activity.
        for ((choice, code) in listOf(1 to "en", 2 to "ru", 0 to "az")) {
            viewModel.changeLanguage(choice, activity)
            AppStart.idle()
            assertEquals("choice $choice", listOf(choice, code, code), listOf(stored.getInt("LANGUAGE", -1), MainApp.language, java.util.Locale.getDefault().language))
        }
    }
}
