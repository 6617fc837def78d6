package app.base;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ScopeComponent activityComponent;
    public SavedStateHandle viewModelStore;

    public ViewModelComponentBuilder(
            AppComponent appComponent, ScopeComponent activityComponent, ActivityModule module) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.viewModelStore = handle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(appComponent, activityComponent, viewModelStore, null);
    }
}
