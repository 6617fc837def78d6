/*
 * Click handler that closes the favorite-info dialog it was built with by dismissing it.
 */
package app.favorite.info;

import android.view.View;

import belmeria.exam.project.favorite.info.FavoriteInfoDialogFragment;

public final class FavoriteInfoCloseListener implements View.OnClickListener {
  public final FavoriteInfoDialogFragment dialog;


  public FavoriteInfoCloseListener(FavoriteInfoDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    this.dialog.dismiss();
  }

}
