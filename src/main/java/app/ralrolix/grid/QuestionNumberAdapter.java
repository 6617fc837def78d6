/*
 * Shows a fixed grid of ten numbered question cells and colours each one by its answer state.
 * states holds one code per cell, 0 unanswered, 1 wrong and 2 correct, set through updateState.
 * Unanswered cells get a click listener that reports their index through onItemSelected; answered
 * cells get a red or green circle instead.
 */
package app.ralrolix.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.collections.ArraysKt;

import app.binding.FrameTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionNumberAdapter extends RecyclerView.Adapter {
  /**
   * Fixed at 10 and must match the length of states, since binding indexes states by position.
   */
  public final int itemCount;

  public final Function1<Integer, Unit> onItemSelected;

  public int[] states;

  public QuestionNumberAdapter(Function1<? super Integer, Unit> onItemSelected) {
    this.onItemSelected = (Function1<Integer, Unit>) onItemSelected;
    this.itemCount = 10;
    this.states = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final var questionViewHolder = (QuestionViewHolder) holder;
    Intrinsics.checkNotNullParameter(questionViewHolder, "holder");
    final var number = position + 1;
    questionViewHolder.binding.setTitleText(String.valueOf(number));
    // Only the unanswered branch sets a listener; the answered branches only change the
    // background.
    if (states[position] == 2)
      questionViewHolder.binding.container.setBackgroundResource(R.drawable.bordered_circle_green);
    else if (states[position] == 1)
      questionViewHolder.binding.container.setBackgroundResource(R.drawable.bordered_circle_red);
    else
      questionViewHolder.binding.getRoot().setOnClickListener(new QuestionClickListener(this, number));
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final FrameTextBinding binding = (FrameTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout._rcl_question_numbers, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new QuestionViewHolder(binding);
  }

  /**
   * position is a 0-based index from 0 to 9; anything else throws ArrayIndexOutOfBoundsException.
   */
  public final void updateState(int position, boolean isCorrect) {
    // The old states are copied first because states is changed in place and both snapshots are
    // needed for the diff.
    final var previousStates = this.states.clone();

    final var status = isCorrect ? 2 : 1;
    this.states[position] = status;
    // If the cell already had this status the two lists are equal and no change is dispatched;
    // otherwise all ten cells are reported as removed and inserted again.
    final DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new QuestionDiffCallback(ArraysKt.toList(this.states), ArraysKt.toList(previousStates)));
    Intrinsics.checkNotNullExpressionValue(calculateDiff, "calculateDiff(dd)");
    calculateDiff.dispatchUpdatesTo(this);
  }

  public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final FrameTextBinding binding;

    public QuestionViewHolder(FrameTextBinding v) {
      super(v.getRoot());
      Intrinsics.checkNotNullParameter(v, "v");
      this.binding = v;
    }
  }

}
