package app.base;

/**
 * Being an AppInjector, a concrete subclass must implement inject(MainApp) alongside the other
 * interfaces.
 */
public abstract class BaseInjectedActivity implements AppInjector, g.a.a.d.a, g.a.a.e.c.c_2.a, g.a.b.a {

}
