package belmeria.exam.project.examination.questions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the questions screen; the single "title" argument (the topic) is
 * required and must not be null.
 */
public final class QuestionsFragmentArgs implements NavArgs {
    public final String title;

    public QuestionsFragmentArgs(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof QuestionsFragmentArgs))
            return false;
        QuestionsFragmentArgs questionsFragmentArgs = (QuestionsFragmentArgs) other;
        return Intrinsics.areEqual(this.title, questionsFragmentArgs.title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "QuestionsFragmentArgs(title=" + this.title + ')';
    }

    public static final QuestionsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(QuestionsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new QuestionsFragmentArgs(title);
    }
}
