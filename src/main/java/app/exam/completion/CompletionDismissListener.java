/*
 * Click handler that closes the ComplishionExaminationDialog it was built with, whichever view was
 * clicked.
 */
package app.exam.completion;

import android.view.View;

import belmeria.exam.project.examination.complishion.ComplishionExaminationDialog;

public final class CompletionDismissListener implements View.OnClickListener{
    public final ComplishionExaminationDialog dialog;

    public CompletionDismissListener(ComplishionExaminationDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
