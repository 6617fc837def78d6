/*
 * Sets up the application when it starts: reads the saved language choice into the static language
 * field and schedules a daily unique worker. It also supplies WorkManager's configuration built
 * around the HiltWorkerFactory in workerFactory, which must be set before WorkManager asks for
 * that configuration.
 */
package belmeria.exam.project;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.TimeUnit;

public final class MainApp extends BaseApplication implements Configuration.Provider {
        public static String language="";
        public HiltWorkerFactory workerFactory;
        /**
         * Coroutines launched in this scope run on the IO dispatcher.
         */
        public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        public Configuration getWorkManagerConfiguration() {
                Configuration.Builder builder = new Configuration.Builder();
                HiltWorkerFactory factory = this.workerFactory;
                if (factory != null) {
                        return builder.setWorkerFactory(factory).build();
                } else {
                        // Throws when workerFactory was never set; the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
                        throw null;
                }
        }
        public void onCreate() {
                super.onCreate();

                // A missing preference reads as 0: 0 gives az, 1 gives en, and any other stored
                // value, such as 2 or -1, gives ru.
                int languageId=getApplicationContext().getSharedPreferences("PERSISTANT_STORAGE_NAME", Context.MODE_PRIVATE).getInt("LANGUAGE", 0);
                MainApp.language=languageId==0?"az":languageId==1?"en":"ru";
                // The reminder worker runs once a day; KEEP leaves an already scheduled run alone.
                WorkManager.getInstance(this).enqueueUniquePeriodicWork("reminder", ExistingPeriodicWorkPolicy.KEEP,
                        new PeriodicWorkRequest.Builder(MainService.class, 1, TimeUnit.DAYS).build());

        }


}
