/*
 * Builds a fresh ScopeComponent from the stored AppComponent on every build() call;
 * AppComponent.retainedComponentBuilder hands out this builder.
 */
package app.base;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ServiceComponentBuilder(AppComponent appComponent, ActivityModule module) {
        this.appComponent = appComponent;
    }

    @Override
    public ScopeComponent build() {
        return new ScopeComponent(appComponent, null);
    }
}
