/*
 * Builds the per-activity object graph: it keeps the app-wide AppComponent and the retained
 * ScopeComponent, hands out fragment builders tied to itself, and produces the factory that
 * creates the seven listed view models. That factory combines the Application, the set of
 * view-model class names and a ViewModelComponentBuilder. As a result, each view model is built
 * from AppComponent's cached repositories rather than from anything scoped to the activity.
 */
package app.base;

import android.app.Activity;
import android.app.Application;

import belmeria.exam.project.main.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ActivityComponent extends BaseComponent {
    /**
     * Self-reference handed to FragmentComponentBuilder, so fragment graphs reach this component's
     * view-model factory.
     */
    public final ActivityComponent activityComponent = this;
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;

    public ActivityComponent(
            AppComponent appComponent,
            ScopeComponent scopeComponent,
            Activity activity) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule);
        // If the context module yields no Application, this throws NullPointerException with this
        // message, before any names or builders are created.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // class names of the view models the factory can create
        ArrayList<String> list = new ArrayList<>(7);
        list.add("belmeria.exam.project.examination.list.ExaminationViewModel");
        list.add("belmeria.exam.project.favorite.list.FavoriteViewModel");
        list.add("belmeria.exam.project.main.MainViewModel");
        list.add("belmeria.exam.project.profile.ProfileViewModel");
        list.add("belmeria.exam.project.examination.questions.QuestionsViewModel");
        list.add("belmeria.exam.project.examination.ralrolix.RalroLixViewModel");
        list.add("belmeria.exam.project.statistic.StatisticViewModel");
        // Seven names take the last branch: an unmodifiable HashSet, so order is not kept and
        // duplicates collapse. Keep these names in step with the keys in
        // ViewModelComponent.getHiltViewModelMap.
        Set<String> set = list.isEmpty() ? Collections.emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet<>(list));
        // A fresh builder on every call, with no SavedStateHandle until the factory sets one.
        // Every ViewModelComponent it builds shares the same AppComponent, so repositories stay
        // app-wide singletons.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent, scopeComponent, null);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, builder);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Passing activityComponent lets every fragment injector delegate view-model creation back
        // to this component.
        return new FragmentComponentBuilder(appComponent, scopeComponent, activityComponent, null);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {}
}
