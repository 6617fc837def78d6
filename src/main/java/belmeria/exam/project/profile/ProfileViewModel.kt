/*
 * Holds the profile screen's settings as a state flow, starting at Idle, and writes the user's
 * choices back to preference storage. getSettings reads the stored theme, notification and
 * language ints and emits them as a ready state. Each change method runs in the view-model scope
 * and saves an int; the theme and language methods also apply the choice to the app at once.
 */
package belmeria.exam.project.profile

import android.content.Context
import app.data.preference.PreferenceStorage
import app.profile.state.ProfileState
import belmeria.exam.project.MainApp
import belmeria.exam.project.main.MainActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(private val repo: PreferenceStorage):ViewModel() {
    private val mutableSettings = MutableStateFlow<ProfileState>(ProfileState.Idle.INSTANCE)
    val settings: StateFlow<ProfileState> = mutableSettings

    /**
     * Keys must match those used when saving, including the upper-case language key; the version
     * string is a fixed literal.
     */
    fun getSettings() = viewModelScope.launch(exceptionHandler) {
        val notification = repo.getInt("notification")

        val theme = repo.getInt("theme")
        val lang = repo.getInt("LANGUAGE")

        mutableSettings.emit(ProfileState.ReadyStates(theme,notification,"2.3",lang))
    }


    fun changeTheme(selection:Int) = viewModelScope.launch(exceptionHandler) {

        // Index 0, 1 and 2 map to system, light and dark; any other value changes nothing. The
        // stored value is the night-mode constant, not the index.
        when(selection){

            0->{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                repo.saveInt(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "theme")
            }
            1->{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                repo.saveInt(AppCompatDelegate.MODE_NIGHT_NO, "theme")
            }
            2->{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                repo.saveInt(AppCompatDelegate.MODE_NIGHT_YES, "theme")
            }


        }
    }

    fun saveNotification(state:Boolean) = viewModelScope.launch(exceptionHandler) {

        // true is stored as 1, false as 0.
        repo.saveInt(if (state) {
             1
        }else{
            0
        }, "notification")

    }

    fun changeLanguage(number: Int,context: Context) = viewModelScope.launch(exceptionHandler) {

        // Any index other than 0 or 1, including negatives, selects ru.
        val langCode = when (number) {
            0 -> "az"
            1 -> "en"
            else -> "ru"
        }
        repo.saveInt(number, "LANGUAGE")
        MainApp.language = langCode
        // The context must be a MainActivity; otherwise the cast throws after the index and
        // language are saved, and the handler only prints it.
        val activity = context as MainActivity

        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val configuration = context.getResources().getConfiguration().apply {
            setLocale(locale)
            setLayoutDirection(locale)
        }
        context.createConfigurationContext(configuration)
        activity.onConfigurationChanged(configuration)

    }

    /**
     * It is set while the object is constructed, so it exists before any method can launch with
     * it.
     */
    private val exceptionHandler = CoroutineExceptionHandler{
            context, exception ->
        exception.printStackTrace()
    }
}
