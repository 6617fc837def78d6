/*
 * Click handler for one question cell. It stores the 1-based number shown in the cell and hands
 * onItemSelected the 0-based index, so the cell labelled 3 reports 2.
 */
package app.ralrolix.grid;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {
  public final QuestionNumberAdapter adapter;

  public final int questionNumber;

  public QuestionClickListener(QuestionNumberAdapter adapter, int questionNumber) {
    this.adapter = adapter;
    this.questionNumber = questionNumber;
  }

  @Override
  public final void onClick(View v) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    adapter.onItemSelected.invoke(Integer.valueOf(questionNumber - 1));
  }

}
