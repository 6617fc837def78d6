package app.base;

import android.app.Application;

import belmeria.exam.project.MainApp;

import g.a.a.e.c.d_2;
import g.a.a.e.c.e_2;
import g.a.b.b_2;

/**
 * onCreate casts injector.e() to AppInjector and this to MainApp; if either does not hold, the
 * casts throw.
 */
public abstract class BaseApplication extends Application implements b_2 {
public boolean initialized = false;

public final d_2 injector = new d_2(new e_2() {

});

@Override
public final Object e() {
    return injector.e();
}

@Override
public void onCreate() {
    // Inject the application only once, before the framework continues its own setup.
    if (!initialized) {
        initialized = true;
        ((AppInjector) injector.e()).inject((MainApp) this);
    }
    super.onCreate();
}


}
