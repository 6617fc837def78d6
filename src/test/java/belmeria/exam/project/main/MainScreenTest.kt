/*
 * Launches MainActivity and checks that the start screen shows "Road signs". It then clicks each
 * bottom-navigation item in turn and checks both the NavController's current destination and the
 * class of the fragment the NavHostFragment shows.
 */
package belmeria.exam.project.main

import androidx.navigation.fragment.NavHostFragment
import belmeria.exam.project.AppStart
import belmeria.exam.project.MainApp
import belmeria.exam.project.R
import belmeria.exam.project.examination.list.ExaminationFragment
import belmeria.exam.project.favorite.list.FavoriteFragment
import belmeria.exam.project.profile.ProfileFragment
import belmeria.exam.project.statistic.StatisticFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun appStartsOnTheTopicsAndTheBottomNavigationSwitchesScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        // This class keeps the default application, so the real MainApp is used.
        assertTrue(activity.application is MainApp)
        val root = activity.window.decorView
        assertNotNull(AppStart.find(root, "Road signs"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screens = listOf(
            R.id.favoriteFragment to FavoriteFragment::class.java,
            R.id.statisticFragment to StatisticFragment::class.java,
            R.id.profileFragment to ProfileFragment::class.java,
            R.id.examinationFragment to ExaminationFragment::class.java,
        )
        // The order ends on examinationFragment after the other three, so returning to it is
        // checked as well.
        for ((item, screen) in screens) {
            root.findViewById<android.view.View>(item)!!.performClick()
            AppStart.idle()
            assertEquals(item, host.navController.currentDestination?.id)
            // primaryNavigationFragment is the fragment the host marks as current; the !! fails
            // the test when there is none.
            assertEquals(screen, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        }
    }
}
