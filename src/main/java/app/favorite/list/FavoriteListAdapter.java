/*
 * Shows favorites in a RecyclerView, one single-text row per entity with its question as the
 * title. The adapter starts empty and exposes favList, which other code changes directly: a flow
 * collector replaces its contents after computing a diff, and a swipe callback removes entries.
 * Taps and deletions are reported back through the two functions passed to the constructor.
 */
package app.favorite.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import app.binding.SingleTextBinding;
import app.favorites.data.FavoriteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FavoriteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Shared by reference with the collector and the swipe callback; item count and binding read it
   * directly, so each change must be followed by a matching notify or diff dispatch.
   */
  public final ArrayList<FavoriteEntity> favList;

  public final Function1<FavoriteEntity, Unit> onItemClick;

  /**
   * The adapter never calls this itself; the swipe callback invokes it with the entity being
   * removed.
   */
  public final Function1<FavoriteEntity, Unit> onItemDelete;

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final var favoriteViewHolder = (FavoriteViewHolder) holder;
    Intrinsics.checkNotNullParameter(favoriteViewHolder, "holder");
    final var item = this.favList.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "favList[position]");
    Intrinsics.checkNotNullParameter(item, "item");
    favoriteViewHolder.binding.setTitleText(item.question);
    // A new listener is set on every bind, so a recycled row reports the entity now at its
    // position rather than the one it first showed.
    favoriteViewHolder.binding.getRoot().setOnClickListener(new FavoriteItemClickListener(this, item));
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final SingleTextBinding binding = (SingleTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout._rcl_favorite_item, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new FavoriteViewHolder(binding);
  }

  public FavoriteListAdapter(Function1<? super FavoriteEntity, Unit> listener, Function1<? super FavoriteEntity, Unit> delete) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(delete, "delete");
    this.onItemClick = (Function1<FavoriteEntity, Unit>) listener;
    this.onItemDelete = (Function1<FavoriteEntity, Unit>) delete;
    this.favList = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return this.favList.size();
  }

  public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding binding;

    public FavoriteViewHolder(SingleTextBinding v) {
      super(v.getRoot());
      Intrinsics.checkNotNullParameter(v, "v");
      this.binding = v;
    }
  }
}
