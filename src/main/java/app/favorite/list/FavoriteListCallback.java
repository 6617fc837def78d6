package app.favorite.list;

import belmeria.exam.project.favorite.list.FavoriteFragment;

/**
 * Callers pass the favorite fragment here once it is attached, to have its dependencies injected.
 */
public interface FavoriteListCallback {

  void injectFavoriteFragment(FavoriteFragment fragment);

}
