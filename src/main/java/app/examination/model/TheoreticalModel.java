/*
 * One exam question as read from JSON by Gson, whose SerializedName keys such as correct_answer
 * map onto the fields, with its list of AnswerModel answers, the expected answer text, a tip and
 * the topic that ExamData groups by. The seven constructor fields are immutable and drive equals,
 * hashCode and toString; the mutable marked flag is left out of all three.
 */
package app.examination.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TheoreticalModel {
    @SerializedName("title")
    public final String title;
    @SerializedName("image")
    public final String image;
    @SerializedName("question")
    public final String question;
    @SerializedName("answers")
    public final List<AnswerModel> answers;
    @SerializedName("correct_answer")
    public final String correctAnswer;
    @SerializedName("answer_tip")
    public final String answerTip;
    @SerializedName("topic")
    public final String topic;
    /**
     * Not set by the constructor, so it starts null; since equality and hashing ignore it,
     * changing it never moves the object within a hash-based collection.
     */
    public Boolean marked;

    public TheoreticalModel(String title, String image, String question,
            List<AnswerModel> answers, String correctAnswer, String answerTip,
            String topic) {
        // Each of the seven fields is rejected when null, which lets hashCode call hashCode() on
        // every field without guards.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(correctAnswer, "correct_answer");
        Intrinsics.checkNotNullParameter(answerTip, "answer_tip");
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.title = title;
        this.image = image;
        this.question = question;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.answerTip = answerTip;
        this.topic = topic;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TheoreticalModel)) {
            return false;
        }
        TheoreticalModel theoreticalModel = (TheoreticalModel) obj;
        if (!Intrinsics.areEqual(this.title, theoreticalModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, theoreticalModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, theoreticalModel.question)) {
            return false;
        }
        // List equality compares answers element by element with AnswerModel.equals, so order and
        // each answer's text and flag all matter.
        if (!Intrinsics.areEqual(this.answers, theoreticalModel.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctAnswer, theoreticalModel.correctAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerTip, theoreticalModel.answerTip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topic, theoreticalModel.topic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes in equals' order, multiplying the running value by 31
        // before each next field is added.
        int hashCode = this.title.hashCode() * 31;
        int hashCode2 = (this.image.hashCode() + hashCode) * 31;
        int hashCode3 = (this.question.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.answers.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.correctAnswer.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.answerTip.hashCode() + hashCode5) * 31;
        return this.topic.hashCode() + hashCode6;
    }

    @Override
    public String toString() {
        // Output lists the seven fields under their JSON key names, leaving marked out.
        StringBuilder builder = new StringBuilder("TeoreticalModel(title=");
        builder.append(this.title);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", answers=");
        builder.append(this.answers);
        builder.append(", correct_answer=");
        builder.append(this.correctAnswer);
        builder.append(", answer_tip=");
        builder.append(this.answerTip);
        builder.append(", topic=");
        builder.append(this.topic);
        builder.append(")");
        return builder.toString();
    }
}
