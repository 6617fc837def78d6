package app.ralrolix.grid;

import c.u.b.n;

import i.i.b.g_2;

import java.util.List;

/**
 * Diff callback over lists of question state codes, compared position by position.
 */
public final class QuestionDiffCallback extends n.b_2 {
  public final List<Integer> newList;

  public final List<Integer> oldList;

  public QuestionDiffCallback(List<Integer> inputOldList, List<Integer> inputNewList) {
    g_2.f(inputOldList, "inputOldList");
    g_2.f(inputNewList, "inputNewList");
    oldList = inputOldList;
    newList = inputNewList;
  }

  @Override
  public boolean a(int oldInt, int newInt) {
    // Unboxes both sides so equal codes compare by value, never by Integer identity.
    return oldList.get(oldInt).intValue() == newList.get(newInt).intValue();
  }

  @Override
  public boolean b(int oldInt, int newInt) {
    return oldList.equals(newList);
  }

  @Override
  public int c() {
    return newList.size();
  }

  @Override
  public int d() {
    return oldList.size();
  }
}
