/*
 * Reads the dialog's title out of a navigation bundle into an immutable holder.
 */
package app.exam.completion;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the examination-end dialog; title is the required "title" string.
 */
public final class CompletionDialogArgs implements NavArgs {
    public final String title;

    public CompletionDialogArgs(String title) {
        this.title = title;
    }

    /**
     * A bundle without "title" gives a null title, because Bundle.getString returns null for a
     * missing key.
     */
    public static final CompletionDialogArgs fromBundle(Bundle bundle) {
        return new CompletionDialogArgs(bundle.getString("title"));
    }
}
