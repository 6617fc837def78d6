/*
 * Click handler that finds the NavController owning the given fragment and follows the navigation
 * action to the ralroLix screen.
 */
package app.exam.list;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import belmeria.exam.project.R;
import belmeria.exam.project.examination.list.ExaminationFragment;

/**
 * Each click fires action_examinationFragment_to_ralroLixFragment with an empty Bundle and null as
 * the last argument.
 */
public final class StartRalroLixListener implements View.OnClickListener {
    public final ExaminationFragment fragment;

    public StartRalroLixListener(ExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // findNavController throws if the fragment is not inside a navigation host, so the
        // fragment must be attached.
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.action_examinationFragment_to_ralroLixFragment, new Bundle(), null);
    }
}
