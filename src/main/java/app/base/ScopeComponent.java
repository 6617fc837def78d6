/*
 * Represents the scope that outlives single activities: it keeps the AppComponent, hands out
 * ActivityComponentBuilders that share both components, and owns one retained lifecycle object.
 * ServiceComponentBuilder creates it, and each instance has a lifecycle of its own.
 */
package app.base;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ScopeComponent extends BaseService {

    public final ScopeComponent scopeComponent = this;

    public final AppComponent singletonComponent;

    public Provider lifecycleProvider;

    @SuppressWarnings("unchecked")
    public ScopeComponent(
            AppComponent singletonComponent, ActivityModule activityRetainedModule) {

        this.singletonComponent = singletonComponent;


        // ComponentProvider ignores its arguments and builds a new Lifecycle on each get(). The
        // DoubleCheck wrap makes getActivityRetainedLifecycle return one instance for the life of
        // this ScopeComponent.
        this.lifecycleProvider = DoubleCheck.provider(new ComponentProvider<>(singletonComponent, this, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call gives a new builder, but every ActivityComponent built from it shares this
        // ScopeComponent. Activities in this scope therefore see the same retained lifecycle.
        return new ActivityComponentBuilder(singletonComponent, scopeComponent, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on lifecycleProvider wrapping ComponentProvider, as set in the
        // constructor.
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public static final class ComponentProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }

        public ComponentProvider(AppComponent appComponent, ScopeComponent scopeComponent, int id) {}
    }
}
