package app.ralrolix.grid;

import belmeria.exam.project.examination.ralrolix.RalroLixFragment;

/**
 * Callers pass the real-exam fragment here once it is attached, to have its dependencies injected.
 */
public interface RalroLixCallback {

  void injectRalroLixFragment(RalroLixFragment fragment);

}
