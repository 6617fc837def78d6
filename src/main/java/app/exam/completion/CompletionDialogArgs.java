package app.exam.completion;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the examination-end dialog; model is the required "title" string.
 */
public final class CompletionDialogArgs implements NavArgs {
    public final String model;

    public CompletionDialogArgs(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.model = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CompletionDialogArgs))
            return false;
        CompletionDialogArgs completionDialogArgs = (CompletionDialogArgs) other;
        return Intrinsics.areEqual(this.model, completionDialogArgs.model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "ComplishionExaminationDialogArgs(title=" + this.model + ')';
    }

    public static final CompletionDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CompletionDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new CompletionDialogArgs(title);
    }
}
