/*
 * Models what the favorite list screen shows: either DisplayList, holding a flow of favorite lists
 * to collect, or EmptyState, one shared instance for when there is nothing to display.
 */
package app.favorite.list;

import app.favorites.data.FavoriteEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ListState {
  public static final class DisplayList extends ListState {
    public kotlinx.coroutines.flow.Flow<? extends List<FavoriteEntity>> list;

    public DisplayList(kotlinx.coroutines.flow.Flow<? extends List<FavoriteEntity>> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.list = list;
    }

    /**
     * Two DisplayList values are equal only when their flow objects are equal by the flow's own
     * equals, not by what the flows would emit.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof DisplayList)) {
        return false;
      } else {
        DisplayList displayList = (DisplayList) other;
        if (!Intrinsics.areEqual(this.list, displayList.list)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.list.hashCode();
    }

    @Override
    public String toString() {
      return "DisplayList(list=" + this.list + ')';
    }
  }

  public static final class EmptyState extends ListState {
    public static final EmptyState instance;

    public EmptyState() {
    }

    static {
      instance = new EmptyState();
    }
  }
}
