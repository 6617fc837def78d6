package app.exam.list;

import belmeria.exam.project.examination.list.ExaminationFragment;

/**
 * Callers pass an ExaminationFragment here to have its dependencies injected.
 */
public interface ExamFragmentCallback {
    void injectExaminationFragment(ExaminationFragment fragment);
}
