/*
 * Click handler that pops the navigation back stack one level by calling navigateUp on the nav
 * controller found from the given exam fragment.
 */
package app.ralrolix.grid;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import belmeria.exam.project.examination.ralrolix.RalroLixFragment;

public final class NavigateUpListener implements View.OnClickListener {
  public final RalroLixFragment fragment;


  public NavigateUpListener(RalroLixFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    NavHostFragment.findNavController(this.fragment).navigateUp();
  }

}
