/*
 * Click handler for one answer button: it reports the row's position to the adapter's listener,
 * then turns the text red for a wrong answer.
 */
package app.exam.questions;

import android.view.View;

import androidx.core.content.ContextCompat;

import belmeria.exam.project.R;

import app.examination.model.AnswerModel;

public final class AnswerClickListener implements View.OnClickListener {
    public final AnswersAdapter adapter;
    public final AnswersAdapter.AnswerViewHolder holder;
    public final AnswerModel answer;

    public AnswerClickListener(AnswersAdapter adapter, AnswersAdapter.AnswerViewHolder holder, AnswerModel answer) {
        this.adapter = adapter;
        this.holder = holder;
        this.answer = answer;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, so it reflects moves made since binding, and it can
        // be NO_POSITION (-1) while the row is being removed.
        adapter.listener.invoke(holder.getAdapterPosition());
        if (!answer.isCorrect) {
            holder.binding.button.setTextColor(ContextCompat.getColor(adapter.context, R.color.red_200));
        }
    }
}
