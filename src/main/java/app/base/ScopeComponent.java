package app.base;

import g.b.DoubleCheck;
import h.a.Provider;

public final class ScopeComponent extends BaseService {

    public final ScopeComponent scopeComponent = this;

    public final AppComponent singletonComponent;

    public Provider provider;

    @SuppressWarnings("unchecked")
    public ScopeComponent(
            AppComponent singletonComponent, ActivityModule activityRetainedModule) {

        this.singletonComponent = singletonComponent;


        // ComponentProvider ignores its arguments and builds a new d_2 on each get(). The
        // DoubleCheck wrap makes getScopedInstance return one instance for the life of this
        // ScopeComponent.
        Provider providerA = new ComponentProvider<>(singletonComponent, this, 0);
        // loads DoubleCheck's static state
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        this.provider = !(providerA instanceof DoubleCheck) ? new DoubleCheck(providerA) : providerA;
    }

    @Override
    public g.a.a.e.a.a getActivityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, scopeComponent, null);
    }

    @Override
    public g.a.a.a getScopedInstance() {
        return (g.a.a.a) provider.get();
    }

    public static final class ComponentProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new g.a.a.e.c.c_2.d_2();
        }

        public ComponentProvider(AppComponent appComponent, ScopeComponent scopeComponent, int id) {}
    }
}
