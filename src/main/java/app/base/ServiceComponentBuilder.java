package app.base;

public final class ServiceComponentBuilder implements g.a.a.e.a.b_2 {
    public final AppComponent appComponent;

    /**
     * Only the app component is kept; the module may be null.
     */
    public ServiceComponentBuilder(AppComponent appComponent, ActivityModule module) {
        this.appComponent = appComponent;
    }
}
