package app.favorite.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import app.favorites.data.FavoriteEntity;

import c.u.b.r;

import i.e_2;
import i.i.a.l_2;
import i.i.b.g_2;

/**
 * Swipe-to-delete for the favorite list: reports the item, removes it from favList, and paints a
 * red strip with a delete icon under the moving row.
 */
public final class FavoriteSwipeCallback extends r.d_2 {
  public final Context context;

  public final Drawable deleteIcon;

  public final ColorDrawable background;

  public final FavoriteListAdapter adapter;

  public FavoriteSwipeCallback(FavoriteListAdapter adapter, Context context) {
    g_2.f(adapter, "adapter");
    g_2.f(context, "context");
    this.adapter = adapter;
    this.context = context;
    // Loaded once per callback and reused on every draw.
    Drawable drawable = c.h.c.a.b_2.b(this.context, R.drawable.ic_delete);
    this.deleteIcon = drawable;
    this.background = new ColorDrawable(Color.RED);
  }

  /**
   * The item is read by adapter position and reported through onItemDelete before it is removed
   * from favList.
   */
  public void i(RecyclerView.a0 viewHolder, int direction) {
    g_2.f(viewHolder, "viewHolder");
    final l_2<FavoriteEntity, e_2> clear = adapter.onItemDelete;
    final FavoriteEntity o = adapter.favList.get(viewHolder.e());
    g_2.e(o, "favList[position]");
    clear.H(o);
    final var old = adapter.favList;
    old.remove(viewHolder.e());
    adapter.a_4.f(viewHolder.e(), 1);
  }

  public void g(Canvas c, RecyclerView recyclerView, RecyclerView.a0 viewHolder, float dX, float dY,
      int actionState, boolean isCurrentlyActive) {
    g_2.f(c, "c");
    g_2.f(recyclerView, "recyclerView");
    g_2.f(viewHolder, "viewHolder");
    super.g(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    final View itemView = viewHolder.b;

    final CharSequence charSequence = (CharSequence) "viewHolder.itemView";
    g_2.e(itemView, charSequence.toString());
    // Vertical gap that centres the icon, reused as its horizontal inset. Example: a 120 px row
    // and a 48 px icon give (120 - 48) / 2 = 36 px.
    final int iconMarginVertical = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
    final int iconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
    final int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();
    if (dX > 0.0f) {

      final int iconLeft = itemView.getLeft() + iconMarginVertical;
      final int iconRight = iconLeft + deleteIcon.getIntrinsicWidth();
      deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
      // Swiping right: the strip runs from the row's left edge to 20 px past the swipe offset.
      background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 20, itemView.getBottom());
    } else if (dX < 0.0f) {
      final int iconLeft = itemView.getRight() - iconMarginVertical - deleteIcon.getIntrinsicWidth();
      final int iconRight = itemView.getRight() - iconMarginVertical;
      deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
      // Swiping left: the strip starts 20 px before the shifted right edge. For dX = -100 on a row
      // ending at 1080, it spans 960..1080.
      background.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
    } else {
      // Zero bounds mean no background is painted while the row is at rest.
      background.setBounds(0, 0, 0, 0);
    }

    // Background is drawn before the icon so the icon stays on top.
    final ColorDrawable background = this.background;
    background.draw(c);
    final Drawable deleteIcon = this.deleteIcon;
    deleteIcon.draw(c);
  }

  /**
   * Reordering by drag is refused; returning false reports that no move happened.
   */
  public boolean h(RecyclerView recyclerView, RecyclerView.a0 viewHolder,
      RecyclerView.a0 target) {
    g_2.f(recyclerView, "recyclerView");
    g_2.f(viewHolder, "viewHolder");
    g_2.f(target, "target");
    return false;
  }

  public int e(RecyclerView recyclerView, RecyclerView.a0 viewHolder) {
    g_2.f(recyclerView, "recyclerView");
    g_2.f(viewHolder, "viewHolder");
    // movement flags: no drag, swipe towards start only
    return 4112;
  }
}
