/*
 * Shows the profile settings screen built from XML. When the view is created, it asks the view
 * model for settings, collects the settings flow while started, and fills in the summaries and the
 * notification switch. Theme picks, language picks and switch clicks are forwarded to the view
 * model. Listeners are attached in onViewCreated, after collection has been launched.
 */
package belmeria.exam.project.profile

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.profile.state.ProfileState
import belmeria.exam.project.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.profilesettings, rootKey)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (preference.key) {
            "theme" -> {
                // The list value string is parsed as an int and used as an index into entries, so
                // entry values must be 0-based numeric indices. For example, value "2" shows
                // entries[2] as the summary and passes 2 to changeTheme.
                val theme = newValue.toString().toInt()
                val listPreference = (preference as ListPreference)
                val entry = listPreference.entries[theme]
                listPreference.setValueIndex(theme)
                listPreference.summary = entry
                viewModel.changeTheme(theme)

            }
            "language" -> {
                val lang = newValue.toString().toInt()
                val listPreference = (preference as ListPreference)
                val entry = listPreference.entries[lang]
                listPreference.setValueIndex(lang)
                listPreference.summary = entry
                // Assumes the fragment's context is a ContextWrapper. Its base context is what
                // changeLanguage receives.
                val baseContext = (context as ContextWrapper).baseContext
                viewModel.changeLanguage(lang, baseContext)
                }
            }
        // Returning false stops the library from storing newValue itself. setValueIndex has
        // already stored it.
        return false
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (preference.key) {
            "notifications" -> {
                val switchPreference = preference as SwitchPreferenceCompat
                // isChecked is read inside the click callback and saved as it is.
                val isChecked = switchPreference.isChecked
                viewModel.saveNotification(isChecked)
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notification = findPreference<SwitchPreferenceCompat>("notifications")
        val theme = findPreference<ListPreference>("theme")
        val lang = findPreference<ListPreference>("language")
        val version = findPreference<Preference>("version")

        viewModel.run {
            getSettings()
            // Collection is tied to the view's lifecycle: it pauses below STARTED and ends when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                settings.collect{ value ->
                    if (value is ProfileState.ReadyStates) {
                        notification?.isChecked = value.notification == 1
                        // Uses the same mapping as MainActivity's night mode: 1 is light, 2 is
                        // dark, and anything else follows the system.
                        theme?.summary = when (value.theme) {
                            1 -> "Light"
                            2 -> "Dark"
                            else -> "System"
                        }

                        // 0 shows langaz, 1 shows langen, and any other value falls back to
                        // langru.
                        lang?.summary = when (value.language) {
                            0 -> requireContext().getString(R.string.langaz)
                            1 -> requireContext().getString(R.string.langen)
                            else -> requireContext().getString(R.string.langru)
                        }


                        version?.summary = value.version
                    }

                }
            }
        }
        notification?.onPreferenceClickListener = this
        theme?.onPreferenceChangeListener = this
        lang?.onPreferenceChangeListener = this

    }

}
