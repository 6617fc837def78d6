package app.exam.completion;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the examination-end dialog; model is the required "title" string.
 */
public final class CompletionDialogArgs implements NavArgs {
    public final String model;

    public CompletionDialogArgs(String title) {
        this.model = title;
    }

    public static final CompletionDialogArgs fromBundle(Bundle bundle) {
        return new CompletionDialogArgs(bundle.getString("title"));
    }
}
