/*
 * Gathers the SavedStateHandle for one ViewModelComponent and builds it with the app and scope
 * components fixed at construction. ActivityComponent creates a new builder each time a factory is
 * requested.
 */
package app.base;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;
    /**
     * Null until savedStateHandle(...) is called; build() passes it on either way.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(
            AppComponent appComponent, ScopeComponent scopeComponent, ActivityModule module) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(appComponent, scopeComponent, savedStateHandle, null);
    }
}
