package app.favorite.list;

import android.view.View;

import app.favorites.data.FavoriteEntity;

import i.i.b.g_2;

/**
 * Passes its captured favorite to the adapter's onItemClick. Each bind builds a new listener, so
 * the item always matches the row's last bind.
 */
public final class FavoriteItemClickListener implements View.OnClickListener {
  public final FavoriteListAdapter adapter;

  public final FavoriteEntity item;

  public FavoriteItemClickListener(FavoriteListAdapter adapter, FavoriteEntity item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    final var _adapter = this.adapter;
    final var _dismiss = this.item;

    g_2.f(_adapter, "this$0");
    g_2.f(_dismiss, "$item");
    _adapter.onItemClick.H(_dismiss);
  }

}
