/*
 * Collects the activity for a new ActivityComponent: callers set it with activity(...) and then
 * call build(). Every component this builder makes shares the same app and scope components.
 */
package app.base;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;
    /**
     * Stays null if build() is called without activity(...) first.
     */
    public Activity activity;

    public ActivityComponentBuilder(
            AppComponent appComponent,
            ScopeComponent scopeComponent,
            ActivityModule module) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponent(appComponent, scopeComponent, activity);
    }
}
