package app.exam.questions;

import belmeria.exam.project.examination.questions.QuestionsFragment;

/**
 * Callers pass a QuestionsFragment here to have its dependencies injected.
 */
public interface QuestionsFragmentCallback {
    void injectQuestionsFragment(QuestionsFragment fragment);
}
