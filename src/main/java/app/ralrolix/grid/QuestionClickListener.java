package app.ralrolix.grid;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {
  public final QuestionNumberAdapter adapter;

  /**
   * One-based question number, the same value shown on the button.
   */
  public final int to;

  public QuestionClickListener(QuestionNumberAdapter adapter, int to) {
    this.adapter = adapter;
    this.to = to;
  }

  @Override
  public final void onClick(View v) {
    final var _adapter = this.adapter;
    final var _to = this.to;

    Intrinsics.checkNotNullParameter(_adapter, "this$0");
    // Converted back to a zero-based position, so button 3 reports index 2.
    _adapter.onItemSelected.invoke(Integer.valueOf(_to - 1));
  }

}
