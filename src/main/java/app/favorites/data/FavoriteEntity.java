/*
 * One row of the favorites table: a question with its image, tip and topic, plus an id that the
 * DAO binds on insert and matches on delete. Defines no equals or hashCode, so instances compare
 * by identity.
 */
package app.favorites.data;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {
    /**
     * Left mutable, unlike the other fields; 0 is the value the insert turns into NULL.
     */
    public int id;
    public final String image;
    public final String question;
    public final String answerTip;
    public final String topic;

    public FavoriteEntity(int id, String image, String question,
            String answerTip, String topic) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answerTip, "answer_tip");
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.id = id;
        this.image = image;
        this.question = question;
        this.answerTip = answerTip;
        this.topic = topic;
    }

    // Bit 0 of the mask selects the default id of 0.
    public FavoriteEntity(int id, String image, String question, String answerTip, String topic, int defaults) {
        this((defaults & 1) != 0 ? 0 : id, image, question, answerTip, topic);
    }
}
