/*
 * Acts as the fragment-level graph for seven fragment types: every inject method leaves its
 * fragment untouched, and view-model creation is delegated to the owning ActivityComponent.
 * Fragments therefore resolve the same seven view-model names, built from the same app-wide
 * repositories, as their activity.
 */
package app.base;

import androidx.fragment.app.Fragment;

import belmeria.exam.project.examination.list.ExaminationFragment;
import belmeria.exam.project.examination.questions.QuestionsFragment;
import belmeria.exam.project.examination.ralrolix.RalroLixFragment;
import belmeria.exam.project.favorite.info.FavoriteInfoDialogFragment;
import belmeria.exam.project.favorite.list.FavoriteFragment;
import belmeria.exam.project.profile.ProfileFragment;
import belmeria.exam.project.statistic.StatisticFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// the fragments need no injected members, so the inject methods are empty
public final class FragmentInjector extends BaseScreen {

    /**
     * The only constructor argument kept; the app and scope components and the fragment are
     * accepted but not stored.
     */
    public final ActivityComponent activityComponent;

    public FragmentInjector(AppComponent component, ScopeComponent scopeComponent, ActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment fragment) {}

    @Override
    public void injectExaminationFragment(ExaminationFragment fragment) {}

    @Override
    public void injectQuestionsFragment(QuestionsFragment fragment) {}

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {}

    @Override
    public void injectStatisticFragment(StatisticFragment fragment) {}

    @Override
    public void injectRalroLixFragment(RalroLixFragment fragment) {}

    @Override
    public void injectFavoriteInfoDialogFragment(FavoriteInfoDialogFragment fragment) {}



    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call goes through ActivityComponent, which builds a new name set and a new
        // ViewModelComponentBuilder every time, so calls share no factory instance.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
