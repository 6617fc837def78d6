package app.exam.questions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import app.binding.ButtonTextBinding;

import app.examination.model.AnswerModel;

import i.i.a.l_2;
import i.i.b.g_2;

import java.util.ArrayList;

/**
 * Shows answer choices as buttons. Clicks are reported through listener, and wrong picks turn red.
 */
public final class AnswersAdapter extends RecyclerView.e_2 {
    public final l_2<Integer, i.e_2> listener;
    public ArrayList<AnswerModel> answers;
    public Context context;

    public AnswersAdapter(l_2<? super Integer, i.e_2> listener) {
        g_2.f(listener, "listener");
        // This unchecked cast holds because a listener that accepts any supertype of Integer also
        // accepts Integer.
        this.listener = (l_2<Integer, i.e_2>) listener;
        this.answers = new ArrayList<>();
    }

    @Override
    public int a() {
        return answers.size();
    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        AnswerViewHolder _holder = (AnswerViewHolder) holder;
        final AnswerModel answer = (AnswerModel) answers.get(position);
        _holder.fill(answer);
    }

    @Override
    public RecyclerView.a0 e(ViewGroup parent, int viewType) {
        g_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ButtonTextBinding binding = (ButtonTextBinding) ViewDataBinding.g(inflater, R.layout._rcl_questionanswers_item, parent, false, null);
        Context context = parent.getContext();
        g_2.e(context, "parent.context");
        // context stays null until the first row is created here, and each new row overwrites it
        // with its parent's context. AnswerClickListener reads it.
        this.context = context;
        return new AnswerViewHolder(binding);
    }

    public final class AnswerViewHolder extends RecyclerView.a0 {
        public final ButtonTextBinding binding;

        public AnswerViewHolder(ButtonTextBinding v) {
            super(v.g);
            g_2.f(v, "v");
            this.binding = v;
        }

        public final void fill(AnswerModel answer) {
            g_2.f(answer, "answer");
            binding.setButtonText(answer.answerText);

            // A new listener is set on every bind so that a recycled button refers to the answer
            // it now shows.
            binding.button.setOnClickListener(new AnswerClickListener(AnswersAdapter.this, this, answer));
        }
    }
}
