package app.ralrolix.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import c.u.b.n;

import com.google.android.material.R$style;

import app.binding.FrameTextBinding;

import i.e_2;
import i.i.a.l_2;
import i.i.b.g_2;

/**
 * Grid of ten numbered question buttons whose background follows a state code per position.
 */
public final class QuestionNumberAdapter extends RecyclerView.e_2 {
  public final int itemCount;

  public final l_2<Integer, e_2> onItemSelected;

  /**
   * State per position: 0 untouched, 1 set by updateState(false), 2 set by updateState(true);
   * length must stay equal to itemCount.
   */
  public int[] states;

  public QuestionNumberAdapter(l_2<? super Integer, e_2> selectedElement) {
    this.onItemSelected = (l_2<Integer, e_2>) selectedElement;
    this.itemCount = 10;
    this.states = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  }

  @Override
  public int a() {
    return itemCount;
  }

  /**
   * Labels are one-based, so position 0 shows "1". Green for 2, red for 1, and only state-0
   * positions attach a click listener here.
   */
  public void d(RecyclerView.a0 holder, int position) {
    final var questionViewHolder = (QuestionViewHolder) holder;
    g_2.f(questionViewHolder, "holder");
    final var number = position + 1;
    questionViewHolder.binding.setTitleText(String.valueOf(number));
    if (states[position] == 2)
      questionViewHolder.binding.container.setBackgroundResource(R.drawable.bordered_circle_green);
    else if (states[position] == 1)
      questionViewHolder.binding.container.setBackgroundResource(R.drawable.bordered_circle_red);
    else
      questionViewHolder.binding.g.setOnClickListener(new QuestionClickListener(this, number));
  }

  public RecyclerView.a0 e(ViewGroup parent, int viewType) {
    g_2.f(parent, "parent");
    final FrameTextBinding binding = (FrameTextBinding) ViewDataBinding.g(LayoutInflater.from(parent.getContext()), R.layout._rcl_question_numbers, parent, false, null);
    g_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new QuestionViewHolder(binding);
  }

  /**
   * Position must be 0..9 or the array write throws. The clone keeps the states from before this
   * change for the diff.
   */
  public final void updateState(int position, boolean isTrue) {
    final var dd = this.states.clone();

    final var status = isTrue ? 2 : 1;
    this.states[position] = status;
    final n.c_2 calculateDiff = n.a(new QuestionDiffCallback(R$style.g1(this.states), R$style.g1(dd)));
    g_2.e(calculateDiff, "calculateDiff(dd)");
    calculateDiff.a(this);
  }

  public final class QuestionViewHolder extends RecyclerView.a0 {
    public final FrameTextBinding binding;

    public QuestionViewHolder(FrameTextBinding v) {
      super(v.g);
      g_2.f(v, "v");
      this.binding = v;
    }
  }

}
