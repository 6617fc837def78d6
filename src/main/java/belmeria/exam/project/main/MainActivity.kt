/*
 * Hosts the bottom-navigation screen. It wraps its base context in the stored language's locale,
 * applies the night mode saved under "theme" at startup, and binds the bottom bar to the
 * navigation host. Other screens can call animateNavBar to slide the bar's card away or back while
 * the content's bottom margin is adjusted to match. Any configuration change recreates the
 * activity, so the locale is applied again to the new context.
 */
package belmeria.exam.project.main

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import app.binding.MainContentBinding
import app.host.activity.InjectableActivity
import belmeria.exam.project.MainApp
import belmeria.exam.project.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import java.util.Locale

class MainActivity : InjectableActivity() {
    private val viewModel by viewModels<MainViewModel>()
    private lateinit var navView: BottomNavigationView
    private var binding: MainContentBinding? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Runs before onCreate. The locale built from MainApp.language becomes the JVM default and is
     * set on the configuration, layout direction included, and the derived context becomes the
     * activity's base.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = MainApp.language
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config: Configuration = newBase.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<MainContentBinding>(this, R.layout.activity_main)
        viewModel.run {
            // The preference is read in a coroutine. A failure goes to exceptionHandler, which
            // only prints it, so the night mode stays unchanged instead of the activity crashing.
            viewModelScope.launch(exceptionHandler) {
                val theme = preferenceStorage.getInt("theme")
                when(theme){
                    1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
            navView = findViewById<BottomNavigationView>(R.id.bottomnavigation)!!

            val host = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            // The !! throws if nav_host_fragment is not a NavHostFragment, because the bar needs a
            // controller to bind to.
            navView.setupWithNavController(navController = host?.navController!!)
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
    }
    fun animateNavBar(visible:Boolean){

        binding?.cardView!!.apply {
            val contentLayoutParams = binding?.contentBinding?.constraintLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            val cardHeight = this.height.toFloat()
            val childCount = binding?.cardView?.childCount?.toFloat()!!

            // The hidden offset is the card height times its child count. For example, a 120 px
            // card with one child moves 120 px down, out of view.
            val translationY = childCount * cardHeight

            this.animate().apply {
                if (!visible) {
                    contentLayoutParams?.setMargins(0,0,0,0)
                    this.translationY(translationY)
                }else {
                    // When visible, 100 pixels of bottom margin (setMargins takes pixels) keep the
                    // content clear of the bar. When hidden, a margin of 0 lets the content fill
                    // that space.
                    contentLayoutParams?.setMargins(0,0,0,100)

                    this.translationY(0f)
                }
                binding?.contentBinding?.constraintLayout?.layoutParams = contentLayoutParams
                setInterpolator(DecelerateInterpolator())
                duration = 500L
                start()
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        recreate()
    }
}
