package app.favorite.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;
import belmeria.exam.project.favorite.list.FavoriteFragment;

import app.favorites.data.FavoriteEntity;

import c.u.b.n;
import c.u.b.r;

import i.e_2;
import i.g.c_2;
import i.i.b.g_2;

import j.a.v1.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collector for the favorite list: a non-empty list is diffed into the adapter and shown, an empty
 * list hides the list and shows the no-data block.
 */
public final class FavoriteListCollector<T> implements b_2 {
  public final FavoriteFragment fragment;

  public FavoriteListCollector(FavoriteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object b(Object value, c_2 completion) {
    List it = (List) value;
    if (!it.isEmpty()) {
      final FavoriteListAdapter listAdapter = this.fragment.adapter;
      // The fragment's adapter must be set before the first emission; an unset adapter ends in a
      // throw.
      if (listAdapter == null) {
        g_2.l("adapter");
        throw null;
      }
      g_2.f(it, "newList");
      final ArrayList<FavoriteEntity> oldList = listAdapter.favList;
      // The diff is taken while favList still holds the old items; oldList is the same object that
      // the next lines clear and refill.
      final n.c_2 calculateDiff = n.a(new FavoriteDiffCallback(oldList, it));
      g_2.e(calculateDiff, "calculateDiff(dffutil)");
      listAdapter.favList.clear();
      listAdapter.favList.addAll(it);
      // Change notifications go out only after favList holds the new items, so rebinding rows
      // reads the new data.
      calculateDiff.a(listAdapter);
      final FavoriteFragment fragment = this.fragment;
      final FavoriteListAdapter adapter = fragment.adapter;
      if (adapter == null) {
        g_2.l("adapter");
        throw null;
      }
      final Context context = fragment.w0();
      g_2.e(context, "requireContext()");
      // A new touch helper and swipe callback are built on every non-empty emission.
      final r itemTouchHelper = new r(new FavoriteSwipeCallback(adapter, context));
      // attach the touch helper to the favorite list
      final RecyclerView favoriteRecycler = this.fragment.getMainview().favoriteList;
      // A helper already bound to a different recycler is detached from it first, then bound to
      // the favorite list.
      final RecyclerView attached = itemTouchHelper.r_2;
      if (attached != favoriteRecycler) {
        if (attached != null) {
          attached.g0(itemTouchHelper);
          final RecyclerView previous = itemTouchHelper.r_2;
          final RecyclerView.q touchListener = itemTouchHelper.A;
          previous.H.remove(touchListener);
          if (previous.I == touchListener) {
            previous.I = null;
          }
          final List<RecyclerView.o> attachListeners = itemTouchHelper.r_2.U;
          if (attachListeners != null) {
            attachListeners.remove(itemTouchHelper);
          }
          for (int index = itemTouchHelper.p.size() - 1; index >= 0; index--) {
            final r.f_2 recoverAnimation = itemTouchHelper.p.get(0);
            itemTouchHelper.m.a(recoverAnimation.e);
          }
          itemTouchHelper.p.clear();
          itemTouchHelper.w = null;
          itemTouchHelper.x = -1;
          final VelocityTracker velocityTracker = itemTouchHelper.t;
          if (velocityTracker != null) {
            velocityTracker.recycle();
            itemTouchHelper.t = null;
          }
          final r.e_2 gestureListener = itemTouchHelper.z;
          if (gestureListener != null) {
            gestureListener.m = false;
            itemTouchHelper.z = null;
          }
          if (itemTouchHelper.y != null) {
            itemTouchHelper.y = null;
          }
        }
        // Rebinding takes swipe velocity limits and touch slop from the new recycler's resources
        // and context.
        itemTouchHelper.r_2 = favoriteRecycler;
        if (favoriteRecycler != null) {
          final Resources resources = favoriteRecycler.getResources();
          // getDimension returns pixels, so both escape velocities scale with screen density.
          itemTouchHelper.f_4 = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
          itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
          itemTouchHelper.q_2 = ViewConfiguration.get(itemTouchHelper.r_2.getContext()).getScaledTouchSlop();
          itemTouchHelper.r_2.g(itemTouchHelper);
          final RecyclerView attachedRecycler = itemTouchHelper.r_2;
          final RecyclerView.q touchListener = itemTouchHelper.A;
          attachedRecycler.H.add(touchListener);
          final RecyclerView recycler = itemTouchHelper.r_2;
          // The recycler's attach-listener list is created lazily, on first use.
          if (recycler.U == null) {
            recycler.U = new ArrayList<>();
          }
          recycler.U.add(itemTouchHelper);
          itemTouchHelper.z = itemTouchHelper.new e_2();
          final Context recyclerContext = itemTouchHelper.r_2.getContext();
          final r.e_2 gestureListener = itemTouchHelper.z;
          // Gesture detection is set up last, after the gesture listener it wraps exists.
          itemTouchHelper.y = new c.h.j.e_2(recyclerContext, gestureListener);
        }
      }
      // Visibility 0 is View.VISIBLE and 8 is View.GONE; GONE also removes the view from layout.
      final View favoriteList = this.fragment.getMainview().favoriteList;
      final CharSequence charSequence = (CharSequence) "mainview.favoritelist";
      g_2.e(favoriteList, charSequence.toString());
      (favoriteList).setVisibility(0);
      final View noDataBlock = this.fragment.getMainview().noDataBlock;
      final CharSequence charSequence2 = (CharSequence) "mainview.nodatablock";
      g_2.e(noDataBlock, charSequence2.toString());
      (noDataBlock).setVisibility(8);
    } else {
      // An empty list leaves the adapter and its data unchanged; only visibility switches.
      final View favoriteList2 = this.fragment.getMainview().favoriteList;
      final CharSequence charSequence3 = (CharSequence) "mainview.favoritelist";
      g_2.e(favoriteList2, charSequence3.toString());
      (favoriteList2).setVisibility(8);
      final View noDataBlock2 = this.fragment.getMainview().noDataBlock;
      final CharSequence charSequence4 = (CharSequence) "mainview.nodatablock";
      g_2.e(noDataBlock2, charSequence4.toString());
      (noDataBlock2).setVisibility(0);
    }
    return e_2.a;
  }

}
