package belmeria.exam.project;

import androidx.work.Configuration;

import c.n.a.a;

import kotlin.jvm.internal.Intrinsics;

import j.a.h0;
import j.a.z;

/**
 * Application that supplies its own WorkManager configuration and picks the UI language at start.
 */
public final class MainApp extends BaseApplication implements Configuration.Provider {
        /**
         * Empty until onCreate runs.
         */
        public static String language="";
        public a workerFactory;
        public final z appScope = com.google.android.material.R$style.b(h0.b);

        /**
         * workerFactory must be set before WorkManager asks for its configuration, or this throws.
         */
        public Configuration getWorkManagerConfiguration() {
                Configuration.Builder builder = new Configuration.Builder();
                a factory = this.workerFactory;
                if (factory != null) {
                        builder.a = factory;
                        return new Configuration(builder);
                } else {
                        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
                        throw null;
                }
        }
        public void onCreate() {
                super.onCreate();

                int language_id=getApplicationContext().getSharedPreferences("PERSISTANT_STORAGE_NAME", 0).getInt("LANGUAGE", 0);
                // Stored 0, or no stored value, gives "az", 1 gives "en", and any other value
                // gives "ru".
                MainApp.language=language_id==0?"az":language_id==1?"en":"ru";

        }


}
