/*
 * Click handler bound to one favorite row: it forwards that row's entity to the adapter's
 * onItemClick function, so the adapter's owner decides what a tap does.
 */
package app.favorite.list;

import android.view.View;

import app.favorites.data.FavoriteEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItemClickListener implements View.OnClickListener {
  public final FavoriteListAdapter adapter;

  public final FavoriteEntity item;

  public FavoriteItemClickListener(FavoriteListAdapter adapter, FavoriteEntity item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    adapter.onItemClick.invoke(item);
  }

}
