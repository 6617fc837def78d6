package app.favorite.info;

import belmeria.exam.project.favorite.info.FavoriteInfoDialogFragment;

/**
 * Notified with the dialog instance when the favorite-info dialog is dismissed.
 */
public interface FavoriteInfoCallback {

  void onDismiss(FavoriteInfoDialogFragment dialog);

}
