/*
 * Collects the fragment for a new FragmentInjector and passes on the app, scope and activity
 * components fixed at construction. If fragment(...) is not called before build(), the injector
 * receives null.
 */
package app.base;

import androidx.fragment.app.Fragment;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;
    /**
     * Carried into each FragmentInjector so that its view-model factory is the activity's.
     */
    public final ActivityComponent activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(
            AppComponent appComponent,
            ScopeComponent scopeComponent,
            ActivityComponent activityComponent,
            ActivityModule module) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentInjector build() {
        return new FragmentInjector(appComponent, scopeComponent, activityComponent, fragment);
    }
}
