package app.ralrolix.grid;

import belmeria.exam.project.examination.ralrolix.RalroLixFragment;

/**
 * Receives the real-exam fragment once it is attached, passing the fragment instance itself.
 */
public interface RalroLixCallback {

  void onAttached(RalroLixFragment fragment);

}
