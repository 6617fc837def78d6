/*
 * Adds swipe-to-delete to the favorites list. A swiped row's entity is handed to the adapter's
 * onItemDelete function, then removed from the adapter's favList and announced as a one-item
 * removal. While a row is being swiped, a red background and a delete icon are painted on the side
 * it uncovers, with the icon centred on the row's height. Dragging to reorder is refused.
 */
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSwipeCallback extends ItemTouchHelper.Callback {
  public final Context context;

  public final Drawable deleteIcon;

  public final ColorDrawable background;

  public final FavoriteListAdapter adapter;

  public FavoriteSwipeCallback(FavoriteListAdapter adapter, Context context) {
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(context, "context");
    this.adapter = adapter;
    this.context = context;
    this.deleteIcon = ContextCompat.getDrawable(this.context, R.drawable.ic_delete);
    this.background = new ColorDrawable(Color.RED);
  }

  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    final Function1<FavoriteEntity, Unit> onItemDelete = adapter.onItemDelete;
    // The entity is looked up before it is removed, so the delete function receives the swiped
    // item.
    final FavoriteEntity item = adapter.favList.get(viewHolder.getAdapterPosition());
    Intrinsics.checkNotNullExpressionValue(item, "favList[position]");
    onItemDelete.invoke(item);
    adapter.favList.remove(viewHolder.getAdapterPosition());
    // Reported as a range of one at the swiped position, so RecyclerView animates just that row
    // away.
    adapter.notifyItemRangeRemoved(viewHolder.getAdapterPosition(), 1);
  }

  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
      int actionState, boolean isCurrentlyActive) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    final View itemView = viewHolder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
    // The vertical gap that centres the icon is reused as its inset from the row edge: a row 120
    // high with a 48-high icon gives 36, so the icon sits 36 px in and 36 px below the row top.
    final int iconMarginVertical = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
    final int iconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
    final int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();
    // A positive dX means a rightward swipe; with dX = 100 the background spans from the left edge
    // to left + 120, reaching 20 px past the distance swiped.
    if (dX > 0.0f) {

      final int iconLeft = itemView.getLeft() + iconMarginVertical;
      final int iconRight = iconLeft + deleteIcon.getIntrinsicWidth();
      deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
      background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 20, itemView.getBottom());
    } else if (dX < 0.0f) {
      final int iconLeft = itemView.getRight() - iconMarginVertical - deleteIcon.getIntrinsicWidth();
      final int iconRight = itemView.getRight() - iconMarginVertical;
      deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
      background.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
    } else {
      // With no horizontal offset the background gets empty bounds, so no red is drawn.
      background.setBounds(0, 0, 0, 0);
    }

    // The background is drawn first so the icon stays visible on top.
    background.draw(c);
    deleteIcon.draw(c);
  }

  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    Intrinsics.checkNotNullParameter(target, "target");
    return false;
  }

  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    // movement flags: no drag, swipe towards start only
    return 4112;
  }
}
