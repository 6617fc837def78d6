package app.base;

/**
 * Declares nothing itself; a concrete subclass must implement every listed interface.
 */
public abstract class BaseAdapter implements g.a.a.e.b.d_2.b_2, g.a.b.a {

}
