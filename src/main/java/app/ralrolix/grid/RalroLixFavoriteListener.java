/*
 * Click handler for the favorite action on the exam screen: it passes the fragment's current
 * drawableResId, which may be null, to the view model's setFavorite. A missing view model throws
 * NullPointerException before setFavorite is called.
 */
package app.ralrolix.grid;

import android.view.View;

import belmeria.exam.project.examination.ralrolix.RalroLixFragment;
import belmeria.exam.project.examination.ralrolix.RalroLixViewModel;

import java.util.Objects;

public final class RalroLixFavoriteListener implements View.OnClickListener {
  public final RalroLixFragment fragment;


  public RalroLixFavoriteListener(RalroLixFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    final RalroLixFragment fragment = this.fragment;
    final RalroLixViewModel viewModel = fragment.getViewModel();
    final Integer drawableResId = fragment.drawableResId;
    Objects.requireNonNull(viewModel);
    viewModel.setFavorite(drawableResId);
  }

}
