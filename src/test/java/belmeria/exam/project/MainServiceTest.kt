/*
 * Tests the reminder: starting the application enqueues one unique "reminder" work item, and the
 * MainService worker posts a notification only when the stored "notification" value is 1. Workers
 * run both through a fresh WorkManager and directly from the application's factory.
 */
package belmeria.exam.project

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import belmeria.exam.project.main.MainActivity
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainServiceTest {
    private val app = RuntimeEnvironment.getApplication() as MainApp
    /**
     * The tests steer the app by writing "notification" and "theme" into this file.
     */
    private val stored = app.getSharedPreferences("PERSISTANT_STORAGE_NAME", 0)
    /**
     * A getter, so each read sees every notification posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * WorkManager's singleton outlives the application of an earlier test: put a fresh one, built
     * from this application's own configuration, in its place, then start the application again.
     */
    private fun startWithFreshWorkManager() {
        val config = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        // Starting again makes the application enqueue its work into the new instance.
        app.onCreate()
    }

    /**
     * Clearing the delegate keeps the next test from reaching this test's instance.
     */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun reminderIsPostedWhenTheAppStartsWithTheSwitchOn() {
        stored.edit().putInt("notification", 1).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        startWithFreshWorkManager()
        // Idles only while nothing is posted, for at most 100 rounds; single() then fails unless
        // exactly one notification was posted.
        repeat(100) { if (notifications.isEmpty()) AppStart.idle() }

        val notification = notifications.single()
        assertEquals(listOf("Time to practise", "Answer a few questions today to stay ready for your exam."),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { notification.extras.getCharSequence(it).toString() })
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun workerPostsOnlyWhenTheSwitchIsOn() {
        // Runs tasks on the calling thread, so no background thread is needed.
        val direct = Executor { it.run() }
        // Both updaters throw if called, so any progress or foreground request fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            direct, WorkManagerTaskExecutor(direct), app.workerFactory,
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
        val worker = app.workerFactory.createWorker(app, MainService::class.java.name, params) as MainService

        // Nothing stored yet: the run succeeds and posts nothing.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(0, notifications.size)
        stored.edit().putInt("theme", 2).putInt("notification", 0).commit()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(0, notifications.size)
        stored.edit().putInt("notification", 1).commit()
        // Value 1 posts exactly one notification for the run.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(1, notifications.size)
    }

    @Test
    fun eachStartEnqueuesTheReminderOnce() {
        startWithFreshWorkManager()
        // A second start in the same test enqueues again, yet the unique name keeps a single work
        // item.
        app.onCreate()
        val reminders = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder").get()
        // WorkManager tags work with the worker's class name by default.
        assertEquals(listOf(setOf(MainService::class.java.name)), reminders.map { it.tags })
    }
}
