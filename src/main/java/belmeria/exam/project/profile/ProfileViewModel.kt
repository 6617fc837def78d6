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

    fun getSettings() = viewModelScope.launch(scope) {
        // These keys must match the ones the save methods write, including the uppercase
        // "LANGUAGE".
        val active = repo.getInt("notification")

        val saveddark = repo.getInt("theme")
        val lang = repo.getInt("LANGUAGE")

        mutableSettings.emit(ProfileState.ReadyStates(saveddark,active,"2.3",lang))
    }


    // Night mode values: -1 follows the system, 1 is light, 2 is dark
    fun darkmodemaker(numbero:Int) = viewModelScope.launch(scope) {

        // Selector 0 stores -1, so "theme" holds the night-mode value rather than the selector
        // index. Any selector outside 0..2 changes nothing.
        when(numbero){

            0->{
                AppCompatDelegate.setDefaultNightMode(-1)
                repo.saveInt(-1, "theme")
            }
            1->{
                AppCompatDelegate.setDefaultNightMode(1)
                repo.saveInt(1, "theme")
            }
            2->{
                AppCompatDelegate.setDefaultNightMode(2)
                repo.saveInt(2, "theme")
            }


        }
    }

    fun saveNotification(state:Boolean) = viewModelScope.launch(scope) {

        repo.saveInt(if (state) {
             1
        }else{
            0
        }, "notification")

    }

    fun languageChanger(number: Int,context: Context) = viewModelScope.launch(scope) {

        // Any number other than 0 or 1 falls back to "ru", but the raw number is what gets stored
        // under "LANGUAGE".
        val langCode = when (number) {
            0 -> "az"
            1 -> "en"
            else -> "ru"
        }
        repo.saveInt(number, "LANGUAGE")
        MainApp.language = langCode
        // The context must be a MainActivity, or this cast throws.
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

    private val scope = CoroutineExceptionHandler{
            context, exception ->
        exception.printStackTrace()
    }
}
