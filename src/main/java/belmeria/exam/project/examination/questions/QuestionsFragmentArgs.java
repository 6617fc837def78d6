/*
 * Reads the questions screen's topic from a navigation bundle into an immutable holder.
 */
package belmeria.exam.project.examination.questions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the questions screen: the "title" argument is the topic.
 */
public final class QuestionsFragmentArgs implements NavArgs {
    public final String title;

    public QuestionsFragmentArgs(String title) {
        this.title = title;
    }

    /**
     * A bundle with no "title" key yields a null title, since Bundle.getString returns null then.
     */
    public static final QuestionsFragmentArgs fromBundle(Bundle bundle) {
        return new QuestionsFragmentArgs(bundle.getString("title"));
    }
}
