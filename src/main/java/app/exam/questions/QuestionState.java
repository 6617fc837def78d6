/*
 * Closed set of states for the questions screen. NotificationState and InvalidAnswerState each
 * carry a DefaultDialogueModel, QuestionItemState carries a TheoreticalModel, and FinishedState
 * carries a FinishExaminationTypes value, and each of these compares and hashes by its payload.
 * IdleState and LoadingState are shared instances without equals overrides, so they compare by
 * identity. Every payload constructor rejects null through checkNotNullParameter, which throws
 * before the field is set.
 */
package app.exam.questions;

import belmeria.exam.project.components.dialogs.DefaultDialogueModel;
import belmeria.exam.project.examination.questions.FinishExaminationTypes;

import app.examination.model.TheoreticalModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuestionState {

    public QuestionState() {

    }

    public static final class NotificationState extends QuestionState {
        public final DefaultDialogueModel dialogueModel;

        public NotificationState(final DefaultDialogueModel dialogueModel) {
            Intrinsics.checkNotNullParameter(dialogueModel, "dialogueModel");
            this.dialogueModel = dialogueModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NotificationState)) {
                return false;
            }

            NotificationState that = (NotificationState) other;
            // areEqual handles nulls and otherwise defers to the model's equals, so equality is
            // only as fine as DefaultDialogueModel defines it.
            if (!Intrinsics.areEqual(dialogueModel, that.dialogueModel)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // This calls dialogueModel.hashCode() directly, so a null model would throw here.
            return dialogueModel.hashCode();
        }

        @Override
        public String toString() {
            // The toString label NotificationDisplay differs from the class name, so log searches
            // must use the label.
            return "NotificationDisplay(dialogueModel=" + dialogueModel + ')';
        }
    }

    public static final class InvalidAnswerState extends QuestionState {
        public final DefaultDialogueModel dialogueModel;

        public InvalidAnswerState(final DefaultDialogueModel dialogueModel) {
            Intrinsics.checkNotNullParameter(dialogueModel, "dialogueModel");
            this.dialogueModel = dialogueModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // This carries the same payload type as NotificationState, but the two never compare
            // equal because the instanceof check is per class.
            if (!(other instanceof InvalidAnswerState)) {
                return false;
            }

            InvalidAnswerState that = (InvalidAnswerState) other;
            if (!Intrinsics.areEqual(dialogueModel, that.dialogueModel)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return dialogueModel.hashCode();
        }

        @Override
        public String toString() {
            return "InvalidAnswer(dialogueModel=" + dialogueModel + ')';
        }
    }

    public static final class IdleState extends QuestionState {
        /**
         * Reuse INSTANCE, because without an equals override a new IdleState never equals it.
         */
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
        }
    }

    public static final class LoadingState extends QuestionState {
        /**
         * LoadingState follows the same identity rule as IdleState.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
        }
    }

    public static final class QuestionItemState extends QuestionState {
        public final TheoreticalModel question;

        public QuestionItemState(final TheoreticalModel question) {
            Intrinsics.checkNotNullParameter(question, "question");
            this.question = question;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof QuestionItemState)) {
                return false;
            }

            QuestionItemState that = (QuestionItemState) other;
            // The question is compared with TheoreticalModel.equals, so a reloaded copy of the
            // same question matches only if that model defines value equality.
            if (!Intrinsics.areEqual(question, that.question)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return question.hashCode();
        }

        @Override
        public String toString() {
            return "QuestionItem(question=" + question + ')';
        }
    }

    public static final class FinishedState extends QuestionState {
        public final FinishExaminationTypes state;

        public FinishedState(final FinishExaminationTypes state) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof FinishedState)) {
                return false;
            }

            FinishedState that = (FinishedState) obj;
            // This compares by reference with ==, not equals, so two FinishedStates match only
            // when they hold the same FinishExaminationTypes instance.
            return state == that.state;
        }

        @Override
        public int hashCode() {
            // The same instance always gives the same hash, so this stays consistent with the ==
            // check in equals.
            return state.hashCode();
        }

        @Override
        public String toString() {
            return "FinishedExamination(state=" + state + ')';
        }
    }
}
