/*
 * Creates the seven view models on demand: each provider is a ViewModelFactoryProvider whose id
 * selects a constructor in get(), and getHiltViewModelMap exposes the providers keyed by class
 * name. The providers are not cached, so each get() makes a new view model. The repositories,
 * preference storage and context passed in come from AppComponent's cached providers and are
 * shared app-wide. ViewModelComponentBuilder creates one component per build() call.
 */
package app.base;

import belmeria.exam.project.examination.list.ExaminationViewModel;
import belmeria.exam.project.examination.questions.QuestionsViewModel;
import belmeria.exam.project.examination.ralrolix.RalroLixViewModel;
import belmeria.exam.project.favorite.list.FavoriteViewModel;
import belmeria.exam.project.main.MainViewModel;
import belmeria.exam.project.profile.ProfileViewModel;
import belmeria.exam.project.statistic.StatisticViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.MapBuilder;

import javax.inject.Provider;

import java.util.Map;

/**
 * Holds the providers of the app's view models.
 */
public final class ViewModelComponent extends BaseAdapter {
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;
    public final ViewModelComponent viewModelComponent = this;
    /**
     * Plain providers with no DoubleCheck wrap, so two get() calls return two distinct view
     * models.
     */
    public Provider<ExaminationViewModel> examinationViewModelProvider;
    public Provider<FavoriteViewModel> favoriteViewModelProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<QuestionsViewModel> questionsViewModelProvider;
    public Provider<RalroLixViewModel> ralroLixViewModelProvider;
    public Provider<StatisticViewModel> statisticViewModelProvider;

    /**
     * The SavedStateHandle and module arguments are not kept, so no view model here receives a
     * SavedStateHandle.
     */
    public ViewModelComponent(
            AppComponent appComponent,
            ScopeComponent scopeComponent,
            SavedStateHandle savedStateHandle,
            ActivityModule module) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
        // Ids 0 to 6 must match the case labels in ViewModelFactoryProvider.get(). Because the (T)
        // cast is unchecked, a mismatched id builds the wrong type and fails only later, with
        // ClassCastException where the result is used.
        this.examinationViewModelProvider = new ViewModelFactoryProvider<ExaminationViewModel>(appComponent, scopeComponent, this, 0);
        this.favoriteViewModelProvider = new ViewModelFactoryProvider<FavoriteViewModel>(appComponent, scopeComponent, this, 1);
        this.mainViewModelProvider = new ViewModelFactoryProvider<MainViewModel>(appComponent, scopeComponent, this, 2);
        this.profileViewModelProvider = new ViewModelFactoryProvider<ProfileViewModel>(appComponent, scopeComponent, this, 3);
        this.questionsViewModelProvider = new ViewModelFactoryProvider<QuestionsViewModel>(appComponent, scopeComponent, this, 4);
        this.ralroLixViewModelProvider = new ViewModelFactoryProvider<RalroLixViewModel>(appComponent, scopeComponent, this, 5);
        this.statisticViewModelProvider = new ViewModelFactoryProvider<StatisticViewModel>(appComponent, scopeComponent, this, 6);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class names and must stay in step with the seven names in
        // ActivityComponent.getHiltInternalFactoryFactory.
        MapBuilder builder = MapBuilder.newMapBuilder(7);
        // A lookup with the ExaminationViewModel name returns examinationViewModelProvider, whose
        // get() takes case 0.
        builder.put("belmeria.exam.project.examination.list.ExaminationViewModel", examinationViewModelProvider);
        builder.put("belmeria.exam.project.favorite.list.FavoriteViewModel", favoriteViewModelProvider);
        builder.put("belmeria.exam.project.main.MainViewModel", mainViewModelProvider);
        builder.put("belmeria.exam.project.profile.ProfileViewModel", profileViewModelProvider);
        builder.put("belmeria.exam.project.examination.questions.QuestionsViewModel", questionsViewModelProvider);
        builder.put("belmeria.exam.project.examination.ralrolix.RalroLixViewModel", ralroLixViewModelProvider);
        builder.put("belmeria.exam.project.statistic.StatisticViewModel", statisticViewModelProvider);
        // The map holds the provider objects themselves, so a view model is built only when a
        // caller invokes get() on an entry.
        return builder.build();
    }

    /**
     * One class for all seven view models. Only appComponent and id are stored, since every
     * dependency comes from AppComponent.
     */
    public static final class ViewModelFactoryProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int id;

        public ViewModelFactoryProvider(
                AppComponent appComponent,
                ScopeComponent scopeComponent,
                ViewModelComponent viewModelComponent,
                int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {

                case 0:
                    // examRepositoryProvider is cached, so every ExaminationViewModel shares one
                    // ExamData. The first view model that needs it triggers reading both raw
                    // files.
                    return (T) new ExaminationViewModel(appComponent.examRepositoryProvider.get());

                case 1:
                    // Shares the single FavoriteRepositoryImpl backed by favorite.db.
                    return (T) new FavoriteViewModel(appComponent.favoriteRepositoryProvider.get());

                case 2:
                    // MainViewModel and ProfileViewModel receive the same PreferenceStorageImpl,
                    // so both read and write one SharedPreferences file.
                    return (T) new MainViewModel(appComponent.preferenceStorageProvider.get());

                case 3:
                    return (T) new ProfileViewModel(appComponent.preferenceStorageProvider.get());
                case 4:
                    // QuestionsViewModel and RalroLixViewModel share the same exam data, rating
                    // and favorite repositories.
                    return (T) new QuestionsViewModel(appComponent.examRepositoryProvider.get(), appComponent.ratingRepositoryProvider.get(), appComponent.favoriteRepositoryProvider.get());
                case 5:
                    return (T) new RalroLixViewModel(appComponent.examRepositoryProvider.get(), appComponent.ratingRepositoryProvider.get(), appComponent.favoriteRepositoryProvider.get());

                case 6:
                    // The only view model given a Context: the application context from the
                    // module, not an activity.
                    return (T) new StatisticViewModel(appComponent.ratingRepositoryProvider.get(),
                            appComponent.contextProvider.get());

                default:
                    // Reached only for an id outside 0 to 6.
                    throw new AssertionError(id);
            }
        }
    }
}
