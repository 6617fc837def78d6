/*
 * Tells DiffUtil how an old and a new favorites list relate, so a RecyclerView adapter can apply
 * item-level changes instead of a full refresh.
 */
package app.favorite.list;

import androidx.recyclerview.widget.DiffUtil;

import app.favorites.data.FavoriteEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Diff callback for favorites: areContentsTheSame compares whole entities with equals(), areItemsTheSame compares only their ids.
 */
public final class FavoriteDiffCallback extends DiffUtil.Callback {
  public final List<FavoriteEntity> newList;

  public final List<FavoriteEntity> oldList;

  /**
   * Both lists are kept by reference, so the caller must not change the old list until the diff
   * has been calculated.
   */
  public FavoriteDiffCallback(List<FavoriteEntity> oldFavorite, List<FavoriteEntity> newFavorite) {
    Intrinsics.checkNotNullParameter(oldFavorite, "oldFavorite");
    Intrinsics.checkNotNullParameter(newFavorite, "newFavorite");
    this.oldList = oldFavorite;
    this.newList = newFavorite;
  }

  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition));
  }

  public int getNewListSize() {
    return this.newList.size();
  }

  public int getOldListSize() {
    return this.oldList.size();
  }

  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Entities with matching ids count as the same item even when other fields differ, and
    // DiffUtil then asks areContentsTheSame whether that item changed.
    return this.oldList.get(oldItemPosition).id == this.newList.get(newItemPosition).id;
  }

}
