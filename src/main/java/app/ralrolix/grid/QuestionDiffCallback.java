/*
 * Compares two snapshots of per-question status codes for DiffUtil.
 */
package app.ralrolix.grid;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionDiffCallback extends DiffUtil.Callback {
  public final List<Integer> newList;

  public final List<Integer> oldList;

  public QuestionDiffCallback(List<Integer> inputOldList, List<Integer> inputNewList) {
    Intrinsics.checkNotNullParameter(inputOldList, "inputOldList");
    Intrinsics.checkNotNullParameter(inputNewList, "inputNewList");
    oldList = inputOldList;
    newList = inputNewList;
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return oldList.get(oldItemPosition).intValue() == newList.get(newItemPosition).intValue();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Looks at the whole lists rather than the two positions: when they are equal every pair
    // counts as the same item, and when any element differs no pair does, so DiffUtil sees every
    // old row removed and every new row inserted.
    return oldList.equals(newList);
  }

  @Override
  public int getNewListSize() {
    return newList.size();
  }

  @Override
  public int getOldListSize() {
    return oldList.size();
  }
}
