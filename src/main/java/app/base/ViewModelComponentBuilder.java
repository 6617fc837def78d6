package app.base;

import c.q.c0;

public final class ViewModelComponentBuilder implements g.a.a.e.a.d_2 {
    public final AppComponent appComponent;
    public final ScopeComponent activityComponent;
    public c0 viewModelStore;

    public ViewModelComponentBuilder(
            AppComponent appComponent, ScopeComponent activityComponent, ActivityModule module) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
