package app.favorite.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import app.binding.SingleTextBinding;
import app.favorites.data.FavoriteEntity;

import i.e_2;
import i.i.a.l_2;
import i.i.b.g_2;

import java.util.ArrayList;

/**
 * Adapter over a mutable favList that is replaced in place; the item count always equals
 * favList.size().
 */
public final class FavoriteListAdapter extends RecyclerView.e_2 {
  /**
   * Also written from outside, by the list collector and the swipe callback; each change there is
   * followed by an adapter notification.
   */
  public final ArrayList<FavoriteEntity> favList;

  public final l_2<FavoriteEntity, e_2> onItemClick;

  public final l_2<FavoriteEntity, e_2> onItemDelete;

  /**
   * Each bind shows the favorite's question and attaches a fresh listener holding that exact item.
   */
  public void d(RecyclerView.a0 holder, int position) {
    final var favoriteViewHolder = (FavoriteViewHolder) holder;
    g_2.f(favoriteViewHolder, "holder");
    final var item = this.favList.get(position);
    g_2.e(item, "favList[position]");
    final var favoriteItem = item;
    g_2.f(favoriteItem, "item");
    favoriteViewHolder.binding.setTitleText(favoriteItem.question);
    favoriteViewHolder.binding.g.setOnClickListener(new FavoriteItemClickListener(this, favoriteItem));
  }

  public RecyclerView.a0 e(ViewGroup parent, int viewType) {
    g_2.f(parent, "parent");
    final SingleTextBinding binding = (SingleTextBinding) ViewDataBinding.g(LayoutInflater.from(parent.getContext()), R.layout._rcl_favorite_item, parent, false, null);
    g_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new FavoriteViewHolder(binding);
  }

  /**
   * onItemDelete is not called here; the swipe callback calls it before removing a row.
   */
  public FavoriteListAdapter(l_2<? super FavoriteEntity, e_2> listener, l_2<? super FavoriteEntity, e_2> delete) {
    g_2.f(listener, "listener");
    g_2.f(delete, "delete");
    this.onItemClick = (l_2<FavoriteEntity, e_2>) listener;
    this.onItemDelete = (l_2<FavoriteEntity, e_2>) delete;
    this.favList = new ArrayList<>();
  }

  @Override
  public int a() {
    return this.favList.size();
  }

  public final class FavoriteViewHolder extends RecyclerView.a0 {
    public final SingleTextBinding binding;

    public FavoriteViewHolder(SingleTextBinding v) {
      super(v.g);
      g_2.f(v, "v");
      this.binding = v;
    }
  }
}
