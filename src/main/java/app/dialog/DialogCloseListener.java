package app.dialog;

import android.view.View;

import belmeria.exam.project.components.dialogs.DefaultDialogue;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is the listener responsible for the closing window.
 */

public final class DialogCloseListener implements View.OnClickListener {

    /**
     * The dialog this listener acts on. It is fixed at construction and used on every click.
     */
    public final DefaultDialogue dialog;

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment fragment = this.dialog;
        int state = DefaultDialogue.STATE_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public DialogCloseListener(DefaultDialogue dialog) {
        this.dialog = dialog;
    }
}
