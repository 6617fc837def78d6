package app.favorite.info;

import belmeria.exam.project.favorite.info.FavoriteInfoDialogFragment;

/**
 * Callers pass the favorite-info dialog here once it is attached, to have its dependencies injected.
 */
public interface FavoriteInfoCallback {

  void injectFavoriteInfoDialogFragment(FavoriteInfoDialogFragment dialog);

}
