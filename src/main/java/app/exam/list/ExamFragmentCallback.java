package app.exam.list;

import belmeria.exam.project.examination.list.ExaminationFragment;

/**
 * Single-method hook for code that acts on an ExaminationFragment instance.
 */
public interface ExamFragmentCallback {
    void handle(ExaminationFragment frgm);
}
