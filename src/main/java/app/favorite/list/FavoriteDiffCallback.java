package app.favorite.list;

import c.u.b.n;

import app.favorites.data.FavoriteEntity;

import i.i.b.g_2;

import java.util.List;

/**
 * Diff callback for favorites: a compares whole entities with equals(), b compares only their ids.
 */
public final class FavoriteDiffCallback extends n.b_2 {
  public final List<FavoriteEntity> newList;

  public final List<FavoriteEntity> oldList;

  public FavoriteDiffCallback(List<FavoriteEntity> oldFavorite, List<FavoriteEntity> newFavorite) {
    g_2.f(oldFavorite, "oldFavorite");
    g_2.f(newFavorite, "newFavorite");
    this.oldList = oldFavorite;
    this.newList = newFavorite;
  }

  public boolean a(int oldItemPosition, int newItemPosition) {
    // equals is called on the old entity, so a null entry in oldList throws here.
    return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition));
  }

  public int c() {
    return this.newList.size();
  }

  public int d() {
    return this.oldList.size();
  }

  public boolean b(int oldItemPosition, int newItemPosition) {
    return this.oldList.get(oldItemPosition).id == this.newList.get(newItemPosition).id;
  }

}
