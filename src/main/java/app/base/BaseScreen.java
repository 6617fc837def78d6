/*
 * Empty abstract type that gathers the callback and injector interfaces imported from the exam,
 * favorite, profile and statistic packages, plus RalroLixCallback, with Hilt's fragment component
 * and entry point. It adds no members, so a concrete subclass must implement all of them.
 */
package app.base;

import app.exam.list.ExamFragmentCallback;
import app.exam.questions.QuestionsFragmentCallback;
import app.ralrolix.grid.RalroLixCallback;
import app.favorite.info.FavoriteInfoCallback;
import app.favorite.list.FavoriteListCallback;
import app.profile.state.ProfileFragmentInjector;
import app.statistic.ui.StatisticFragmentInjector;

public abstract class BaseScreen implements ExamFragmentCallback, QuestionsFragmentCallback, RalroLixCallback, FavoriteInfoCallback, FavoriteListCallback, ProfileFragmentInjector, StatisticFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
