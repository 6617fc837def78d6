/*
 * Runs member injection for an InjectableActivity once its context becomes available, guarded by
 * the activity's injected flag.
 */
package app.host.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import belmeria.exam.project.main.MainActivity;

public class ActivityContextListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the cast and the call, so a second callback, or one arriving
            // after a ClassCastException here, does not inject again.
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
