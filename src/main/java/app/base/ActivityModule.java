package app.base;

/**
 * The module argument of the component constructors and builders. Callers pass null and no
 * component keeps it.
 */
public final class ActivityModule {
}
