/*
 * Holds the application-wide object graph: fourteen cached providers for preferences, the worker
 * factory, the bundled question lists, Gson, the two Room databases with their DAOs and
 * repositories, and the application context. Each provider is a SwitchProvider whose numeric id
 * picks a recipe in get(), wrapped so that its first result is reused afterwards. Recipes fetch
 * their dependencies from sibling provider fields when get() runs, so every field must be assigned
 * before any get() is called. The component also injects the worker factory into MainApp and hands
 * out the builder for the retained scope.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.data.favorite.FavoriteRepository;
import app.data.favorite.FavoriteRepositoryImpl;
import app.data.preference.PreferenceStorage;
import app.data.preference.PreferenceStorageImpl;
import app.data.rating.RatingRepository;
import app.data.rating.RatingRepositoryImpl;
import app.examination.model.ExamData;
import app.examination.model.TheoreticalModel;
import app.examination.types.AdditionalListType;
import app.examination.types.ExamListType;
import app.favorites.data.FavoriteDao;
import app.rating.data.RatingDao;

import belmeria.exam.core.database.favorite.FavoriteDataBase;
import belmeria.exam.core.database.rating.RatingDataBase;
import belmeria.exam.core.examinationdata.AdditionalParsed;
import belmeria.exam.project.MainApp;
import belmeria.exam.project.MainService;
import belmeria.exam.project.R;

import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppComponent extends BaseInjectedActivity {

    public final ApplicationContextModule contextModule;

    public AppComponent(ApplicationContextModule appModule, ActivityModule activityRetainedModule) {
        this.contextModule = appModule;

        // The assignment order is not required for correctness, because get() reads sibling fields
        // lazily. For example, examRepositoryProvider (id 3) is assigned after examListProvider
        // (id 4), and either order works as long as no get() runs before the constructor returns.
        Provider source = new SwitchProvider<>(this, 2);
        // DoubleCheck caches the first result behind a lock, so every later get() returns the same
        // SharedPreferences instance, even across threads.
        this.sharedPreferencesProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 1);
        this.preferenceStorageProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 0);
        // SingleCheck also caches, but without locking. Two threads racing on the first get() can
        // each build a factory, and later calls return whichever one was stored.
        this.workerFactoryProvider = SingleCheck.provider(source);
        source = new SwitchProvider<>(this, 5);
        this.gsonProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 4);
        this.examListProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 6);
        this.additionalListProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 3);
        this.examRepositoryProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 9);
        this.favoriteDatabaseProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 8);
        this.favoriteDaoProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 7);
        this.favoriteRepositoryProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 13);
        this.contextProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 12);
        this.ratingDatabaseProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 11);
        this.ratingDaoProvider = DoubleCheck.provider(source);
        source = new SwitchProvider<>(this, 10);
        this.ratingRepositoryProvider = DoubleCheck.provider(source);

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set on every call, so no value is contributed for this flag.
        return Collections.emptySet();
    }

    @Override
    public void inject(MainApp mainApplication) {
        // The key is MainService's fully qualified class name, which the worker factory uses to
        // pick a WorkerAssistedFactory. Renaming or moving MainService requires changing this
        // string too.
        Map workerFactoryMap =
                Collections.singletonMap("belmeria.exam.project.MainService", workerFactoryProvider);
        // Runs on each inject call. The map holds the cached provider, so every worker made
        // through this factory goes through one WorkerAssistedFactory.
        mainApplication.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build() on it creates a separate
        // ScopeComponent with its own retained lifecycle.
        return new ServiceComponentBuilder(this, null);
    }

    public final AppComponent self = this;


    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<PreferenceStorage> preferenceStorageProvider;

    /**
     * Wildcard type: holds the WorkerAssistedFactory from id 0 and is reached only through the
     * worker factory map built in inject.
     */
    public Provider<?> workerFactoryProvider;

    public Provider<Gson> gsonProvider;

    /**
     * Parsed from R.raw.questions; empty when reading or parsing fails.
     */
    public Provider<ArrayList<TheoreticalModel>> examListProvider;

    public Provider<ArrayList<AdditionalParsed>> additionalListProvider;

    /**
     * ExamData combines both lists and is built once, so the two raw resources are read and parsed
     * at most once per AppComponent.
     */
    public Provider<ExamData> examRepositoryProvider;

    public Provider<FavoriteDataBase> favoriteDatabaseProvider;

    public Provider<FavoriteDao> favoriteDaoProvider;

    public Provider<FavoriteRepository> favoriteRepositoryProvider;

    /**
     * Cached application context, used by the rating database and StatisticViewModel. The favorite
     * database recipe asks the module directly instead.
     */
    public Provider<Context> contextProvider;

    public Provider<RatingDataBase> ratingDatabaseProvider;

    public Provider<RatingDao> ratingDaoProvider;

    public Provider<RatingRepository> ratingRepositoryProvider;

    /**
     * One class serves every binding: id selects the recipe, and the appComponent reference lets
     * recipes pull dependencies through the cached provider fields instead of building them again.
     * Ids outside 0 to 13 reach the default branch.
     */
    public static final class SwitchProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int id;

        public SwitchProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (this.id) {

                case 0:
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public ListenableWorker create(Context context, WorkerParameters parameters) {
                            // Each worker is a new MainService, but preferenceStorageProvider is
                            // cached, so all workers share one PreferenceStorageImpl.
                            return new MainService(context, parameters, appComponent.preferenceStorageProvider.get());
                        }
                    };

                case 1:
                    // On the first call this resolves id 2 through sharedPreferencesProvider;
                    // after that, both results are cached.
                    return (T) new PreferenceStorageImpl(appComponent.sharedPreferencesProvider.get());

                case 2: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    // Renaming this file starts from empty preferences.
                    return (T) context.getSharedPreferences("PERSISTANT_STORAGE_NAME", Context.MODE_PRIVATE);
                }

                case 3:
                    // First call traces id 3 to id 4, which pulls Gson from id 5, then to id 6,
                    // which reuses that cached Gson. The finished ExamData is cached.
                    return (T) new ExamData(appComponent.examListProvider.get(), appComponent.additionalListProvider.get());

                case 4: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    Gson gson = appComponent.gsonProvider.get();
                    // openRawResource runs outside the try, so a missing resource throws
                    // Resources.NotFoundException out of get() instead of producing an empty list.
                    InputStream stream = context.getResources().openRawResource(R.raw.questions);
                    // any failure while reading or parsing yields an empty list
                    try {
                        // UTF-8 decoding is fixed regardless of the device locale; 8192 is the
                        // buffer size in chars.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                        String content;
                        try {
                            // If readText throws, the reader is closed with the error attached and
                            // the error is rethrown. An Exception then lands in the outer catch,
                            // while other Throwables leave get() uncaught.
                            content = TextStreamsKt.readText(reader);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(reader, error);
                            throw error;
                        }
                        // Normal path: closing the reader also closes the resource stream.
                        CloseableKt.closeFinally(reader, null);
                        String decoded = content;
                        // Every occurrence of the literal is removed before Gson parses the text
                        // into the type captured by ExamListType. Empty text makes Gson return
                        // null, so isEmpty() throws NullPointerException, which the outer catch
                        // turns into an empty list.
                        ArrayList<TheoreticalModel> list = gson.fromJson(decoded.replace("69WtF96", ""), new ExamListType().getType());
                        // An empty parsed list is replaced by a new empty ArrayList, so the caller
                        // gets an empty list either way.
                        if (!list.isEmpty()) {
                            return (T) list;
                        }
                        return (T) new ArrayList<>();
                    } catch (Exception e) {
                        return (T) new ArrayList<>();
                    }
                }
                case 5:
                    // A default Gson instance, shared by the two list recipes through the cache.
                    return (T) new Gson();
                case 6: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    Gson gson = appComponent.gsonProvider.get();
                    // Same read, strip and parse steps as id 4, but for R.raw.questionsv2 with
                    // AdditionalListType. The same failures end in an empty list.
                    InputStream stream = context.getResources().openRawResource(R.raw.questionsv2);
                    // any failure while reading or parsing yields an empty list
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                        String content;
                        try {
                            content = TextStreamsKt.readText(reader);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(reader, error);
                            throw error;
                        }
                        CloseableKt.closeFinally(reader, null);
                        String decoded = content;
                        ArrayList<AdditionalParsed> list = gson.fromJson(decoded.replace("69WtF96", ""), new AdditionalListType().getType());
                        if (!list.isEmpty()) {
                            return (T) list;
                        }
                        return (T) new ArrayList<>();
                    } catch (Exception e) {
                        return (T) new ArrayList<>();
                    }
                }

                case 7:
                    // First call chains id 7 to id 8 to id 9; the repository, DAO and database are
                    // each cached from then on.
                    return (T) new FavoriteRepositoryImpl(appComponent.favoriteDaoProvider.get());

                case 8: {
                    FavoriteDataBase base = appComponent.favoriteDatabaseProvider.get();
                    FavoriteDao dao = base.favoriteDao();
                    // A null DAO throws NullPointerException with this message instead of being
                    // cached.
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }

                case 9:
                    // Creates the favorite.db file in app storage. Room opens the database lazily,
                    // on first access rather than at build().
                    return (T) Room.databaseBuilder(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule), FavoriteDataBase.class, "favorite.db"
                    ).build();

                case 10:
                    return (T) new RatingRepositoryImpl(appComponent.ratingDaoProvider.get());

                case 11: {
                    RatingDataBase base = appComponent.ratingDatabaseProvider.get();
                    RatingDao dao = base.ratingDao();
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }

                case 12:
                    // Ratings go to result.db, a file separate from favorite.db, so clearing
                    // ratings never touches favorites.
                    return (T) Room.databaseBuilder(appComponent.contextProvider.get(), RatingDataBase.class, "result.db").build();

                case 13:
                    // The same context the module yields; contextProvider caches it after the
                    // first call.
                    return (T) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);

                default:
                    // Reached only if an id outside 0 to 13 was given to the constructor; the id
                    // becomes the error message.
                    throw new AssertionError(this.id);
            }
        }
    }

}
