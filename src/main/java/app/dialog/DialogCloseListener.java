/*
 * Click listener that dismisses the DefaultDialogue it was built with, whichever view is clicked.
 */
package app.dialog;

import android.view.View;

import belmeria.exam.project.components.dialogs.DefaultDialogue;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is the listener responsible for the closing window.
 */

public final class DialogCloseListener implements View.OnClickListener {

    public final DefaultDialogue dialog;

    @Override
    public final void onClick(View view) {
        // Throws if the listener was built with a null dialog, before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public DialogCloseListener(DefaultDialogue dialog) {
        this.dialog = dialog;
    }
}
