/*
 * RecyclerView adapter that lays out AnswerModel entries as buttons. Each bound button shows the
 * answer text and is reset to the text colours it had when its holder was created. On click it
 * goes through AnswerClickListener, which reports the position to the listener and, for a wrong
 * answer, turns the text red. The context taken from the parent is shared with that listener.
 */
package app.exam.questions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import app.binding.ButtonTextBinding;

import app.examination.model.AnswerModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnswersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<Integer, kotlin.Unit> listener;
    /**
     * answers is public and mutable, and this adapter makes no notify calls, so whoever changes
     * the list must notify the RecyclerView.
     */
    public ArrayList<AnswerModel> answers;
    /**
     * This is set in onCreateViewHolder, so it stays null until the first row is created.
     * AnswerClickListener reads it to get the red colour.
     */
    public Context context;

    public AnswersAdapter(Function1<? super Integer, kotlin.Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<Integer, kotlin.Unit>) listener;
        this.answers = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
        final AnswerModel answer = answers.get(position);
        answerViewHolder.fill(answer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ButtonTextBinding binding = (ButtonTextBinding) DataBindingUtil.inflate(inflater, R.layout._rcl_questionanswers_item, parent, false, null);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;
        return new AnswerViewHolder(binding);
    }

    public final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final ButtonTextBinding binding;
        /**
         * Holds the button's colours as first inflated, so fill can undo a red mark.
         */
        public final ColorStateList textColors;

        public AnswerViewHolder(ButtonTextBinding v) {
            super(v.getRoot());
            Intrinsics.checkNotNullParameter(v, "v");
            this.binding = v;
            this.textColors = v.button.getTextColors();
        }

        public final void fill(AnswerModel answer) {
            Intrinsics.checkNotNullParameter(answer, "answer");
            binding.setButtonText(answer.answerText);
            // A recycled button may still be red from a wrong pick of the answer it showed before.
            binding.button.setTextColor(textColors);

            // A fresh listener on each bind ties the click to this answer.
            binding.button.setOnClickListener(new AnswerClickListener(AnswersAdapter.this, this, answer));
        }
    }
}
