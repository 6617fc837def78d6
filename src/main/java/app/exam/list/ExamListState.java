/*
 * Closed set of states for the exam list. LoadedExams carries the (title, count) pairs, while
 * EmptyExams and LoadingExams are shared instances that carry no data.
 */
package app.exam.list;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Pair;

public abstract class ExamListState {
    public ExamListState() {}

    public static final class LoadedExams extends ExamListState {
        public final ArrayList<Pair<String, Integer>> list;

        public LoadedExams(ArrayList<Pair<String, Integer>> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof LoadedExams)) {
                return false;
            }

            LoadedExams that = (LoadedExams) other;
            // Equality and hashCode both follow the list contents, so two states holding equal
            // lists compare equal.
            if (!Intrinsics.areEqual(this.list, that.list)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return list.hashCode();
        }

        @Override
        public String toString() {
            return "ExamibationList(list=" + list + ')';
        }
    }

    public static final class EmptyExams extends ExamListState {
        /**
         * EmptyExams has no equals override and its constructor is public, so comparisons only
         * work when INSTANCE is reused rather than new objects.
         */
        public static final EmptyExams INSTANCE = new EmptyExams();

        public EmptyExams() {
            super();
        }
    }

    public static final class LoadingExams extends ExamListState {
        public static final LoadingExams INSTANCE = new LoadingExams();

        public LoadingExams() {
            super();
        }
    }
}
