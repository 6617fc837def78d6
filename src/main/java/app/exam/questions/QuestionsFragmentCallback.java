package app.exam.questions;

import belmeria.exam.project.examination.questions.QuestionsFragment;

/**
 * Single-method hook for code that acts on a QuestionsFragment instance.
 */
public interface QuestionsFragmentCallback {
    void handle(QuestionsFragment frgm);
}
