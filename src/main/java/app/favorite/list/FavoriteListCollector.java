/*
 * Receives each emitted favorites list from a flow and brings the favorite screen up to date. A
 * non-empty list is diffed against the adapter's current contents, copied into it and dispatched
 * as item-level updates, then the list is shown and the empty view hidden. An empty list only
 * swaps that visibility and leaves the adapter contents as they were. The swipe-to-delete touch
 * helper is created and attached lazily, on the first non-empty emission, and reused afterward.
 */
package app.favorite.list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.favorite.list.FavoriteFragment;

import app.favorites.data.FavoriteEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteListCollector<T> implements FlowCollector<T> {
  public final FavoriteFragment fragment;
  /**
   * Stays null until the first non-empty list arrives; after that it is never replaced, so the
   * swipe callback keeps the adapter and context it was built with.
   */
  public ItemTouchHelper itemTouchHelper;

  public FavoriteListCollector(FavoriteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object emit(Object value, Continuation completion) {
    List items = (List) value;
    if (!items.isEmpty()) {
      final FavoriteListAdapter listAdapter = this.fragment.adapter;
      if (listAdapter == null) {
        // Raised when the fragment's adapter has not been assigned yet, so the fragment must
        // create its adapter before collection starts.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      Intrinsics.checkNotNullParameter(items, "newList");
      final ArrayList<FavoriteEntity> oldList = listAdapter.favList;
      // The diff must be computed before the clear below, because oldList is the adapter's own
      // favList; clearing first would leave the callback comparing an empty list.
      final DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new FavoriteDiffCallback(oldList, items));
      Intrinsics.checkNotNullExpressionValue(calculateDiff, "calculateDiff(dffutil)");
      listAdapter.favList.clear();
      listAdapter.favList.addAll(items);
      calculateDiff.dispatchUpdatesTo(listAdapter);
      final FavoriteFragment fragment = this.fragment;
      final FavoriteListAdapter adapter = fragment.adapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      final Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The touch helper and swipe callback are built on the first non-empty emission only.
      if (itemTouchHelper == null) {
        itemTouchHelper = new ItemTouchHelper(new FavoriteSwipeCallback(adapter, context));
        // attach the touch helper to the favorite list
        final RecyclerView favoriteRecycler = this.fragment.getBinding().recyclerList;
        itemTouchHelper.attachToRecyclerView(favoriteRecycler);
      }
      final View favoriteList = this.fragment.getBinding().recyclerList;
      Intrinsics.checkNotNullExpressionValue(favoriteList, "mainview.favoritelist");
      favoriteList.setVisibility(View.VISIBLE);
      final View noDataBlock = this.fragment.getBinding().emptyView;
      Intrinsics.checkNotNullExpressionValue(noDataBlock, "mainview.nodatablock");
      noDataBlock.setVisibility(View.GONE);
    } else {
      final View favoriteList2 = this.fragment.getBinding().recyclerList;
      Intrinsics.checkNotNullExpressionValue(favoriteList2, "mainview.favoritelist");
      favoriteList2.setVisibility(View.GONE);
      final View noDataBlock2 = this.fragment.getBinding().emptyView;
      Intrinsics.checkNotNullExpressionValue(noDataBlock2, "mainview.nodatablock");
      noDataBlock2.setVisibility(View.VISIBLE);
    }
    return Unit.INSTANCE;
  }

}
