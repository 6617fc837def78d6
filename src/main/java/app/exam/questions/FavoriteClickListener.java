/*
 * Click handler that fetches the QuestionsFragment's view model at click time and calls
 * setFavorite on it.
 */
package app.exam.questions;

import android.view.View;

import belmeria.exam.project.examination.questions.QuestionsFragment;
import belmeria.exam.project.examination.questions.QuestionsViewModel;

import java.util.Objects;

public final class FavoriteClickListener implements View.OnClickListener {
    public final QuestionsFragment fragment;

    public FavoriteClickListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        QuestionsViewModel viewModel = fragment.getViewModel();
        // Fails fast with NullPointerException if the fragment has no view model yet.
        Objects.requireNonNull(viewModel);
        // launches the favorite toggle in the view model's scope
        viewModel.setFavorite();
    }
}
