package app.base;

import android.app.Application;

import belmeria.exam.project.MainApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * onCreate casts injector.generatedComponent() to AppInjector and this to MainApp; if either does
 * not hold, the casts throw.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
public boolean initialized = false;

public final ApplicationComponentManager injector = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule(BaseApplication.this), null);
    }
});

@Override
public final Object generatedComponent() {
    return injector.generatedComponent();
}

@Override
public void onCreate() {
    // Inject the application only once, before the framework continues its own setup.
    if (!initialized) {
        initialized = true;
        ((AppInjector) injector.generatedComponent()).inject((MainApp) this);
    }
    super.onCreate();
}


}
