package app.base;

/**
 * Declares nothing itself; a concrete subclass must implement every listed interface.
 */
public abstract class BaseService implements g.a.a.c.a, g.a.a.e.c.a.a_2, g.a.a.e.c.c_2.c_3, g.a.b.a {

}
