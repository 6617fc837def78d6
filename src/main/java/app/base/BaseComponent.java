package app.base;

import app.host.activity.MainActivityInjector;

/**
 * Declares nothing itself; a concrete subclass must implement every listed interface.
 */
public abstract class BaseComponent implements MainActivityInjector, g.a.a.e.b.a, g.a.a.e.c.f_2.a, g.a.b.a {
}
