/*
 * Immutable value pairing an answer's text with a flag marking it correct; equality, hashing and
 * the text form all use both fields, so lists of these answers compare element by element.
 */
package app.examination.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerModel {
    public final String answerText;

    public final boolean isCorrect;

    public AnswerModel(String answerText,
            boolean isCorrect) {
        // Rejecting null text here lets hashCode call answerText.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(answerText, "answer_text");
        this.answerText = answerText;
        this.isCorrect = isCorrect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerModel)) {
            return false;
        }
        AnswerModel answerModel = (AnswerModel) obj;
        if (!Intrinsics.areEqual(this.answerText, answerModel.answerText)) {
            return false;
        }
        if (this.isCorrect != answerModel.isCorrect) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Text hash times 31, plus 1 if correct: text "a" (hash 97) gives 3008 when correct and
        // 3007 when not.
        int hashCode = this.answerText.hashCode() * 31;
        return hashCode + (this.isCorrect ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AnswerModel(answer_text=");
        builder.append(this.answerText);
        builder.append(", is_correct=");
        builder.append(this.isCorrect);
        builder.append(")");
        return builder.toString();
    }
}
