package app.favorite.list;

import belmeria.exam.project.favorite.list.FavoriteFragment;

/**
 * Gives an implementation the favorite fragment once it is ready.
 */
public interface FavoriteListCallback {

  void onFragmentReady(FavoriteFragment fragment);

}
