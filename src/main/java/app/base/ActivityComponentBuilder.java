package app.base;

import android.app.Activity;

public final class ActivityComponentBuilder implements g.a.a.e.a.a {
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;
    public Activity activity;

    /**
     * Keeps both components; the module is ignored and activity is not set here.
     */
    public ActivityComponentBuilder(
            AppComponent appComponent,
            ScopeComponent scopeComponent,
            ActivityModule module) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }
}
