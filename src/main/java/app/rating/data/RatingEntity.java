/*
 * One stored answer from a rating run: the question's position, its text and image, and the picked
 * answer beside the correct one, keyed by id. equals and hashCode cover all six fields, so two
 * rows with the same content but different ids are unequal.
 */
package app.rating.data;

import kotlin.jvm.internal.Intrinsics;

public final class RatingEntity {
    public int id;
    /**
     * Stored in the column named index, which the DAO quotes with backticks.
     */
    public int index;
    /**
     * Fields are mutable, so changing one after the entity sits in a hash set changes its hash.
     */
    public String question;
    public String image;
    public String selectedAnswer;
    public String correctAnswer;

    public RatingEntity(int id, int index, String question, String image,
            String selectedAnswer, String correctAnswer) {
        // All four strings are required non-null, which hashCode relies on when it calls
        // hashCode() on each.
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(selectedAnswer, "selectedAnswer");
        Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
        this.id = id;
        this.index = index;
        this.question = question;
        this.image = image;
        this.selectedAnswer = selectedAnswer;
        this.correctAnswer = correctAnswer;
    }

    // Bit 0 of the mask selects the default id of 0.
    public RatingEntity(int id, int index, String question, String image, String selectedAnswer,
            String correctAnswer, int defaults) {
        this((defaults & 1) != 0 ? 0 : id, index, question, image, selectedAnswer, correctAnswer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingEntity)) {
            return false;
        }
        RatingEntity ratingEntity = (RatingEntity) obj;
        // The int comparisons run before the string comparisons.
        if (this.id != ratingEntity.id) {
            return false;
        }
        if (this.index != ratingEntity.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, ratingEntity.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, ratingEntity.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAnswer, ratingEntity.selectedAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctAnswer, ratingEntity.correctAnswer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields by 31 in equals' order: id 2 and index 5 give (2*31+5)*31 = 2077 before
        // the question hash is added.
        int hashCode = ((this.id * 31) + this.index) * 31;
        int hashCode2 = (this.question.hashCode() + hashCode) * 31;
        int hashCode3 = (this.image.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.selectedAnswer.hashCode() + hashCode3) * 31;
        return this.correctAnswer.hashCode() + hashCode4;
    }

    @Override
    public String toString() {
        // The prefix reads RatingModel, not RatingEntity, so log searches must use that label.
        StringBuilder builder = new StringBuilder("RatingModel(id=");
        builder.append(this.id);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", selectedAnswer=");
        builder.append(this.selectedAnswer);
        builder.append(", correctAnswer=");
        builder.append(this.correctAnswer);
        builder.append(")");
        return builder.toString();
    }
}
