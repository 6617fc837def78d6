package app.examination.model;

import f.d.d.v.b_2;

import i.i.b.g_2;

import java.util.List;

public final class TheoreticalModel {
    /**
     * Annotation names keep the snake_case keys even where the field name differs, as for
     * correctAnswer and answerTip.
     */
    @b_2("title")
    public final String title;
    @b_2("image")
    public final String image;
    @b_2("question")
    public final String question;
    @b_2("answers")
    public final List<AnswerModel> answers;
    @b_2("correct_answer")
    public final String correctAnswer;
    @b_2("answer_tip")
    public final String answerTip;
    @b_2("topic")
    public final String topic;
    /**
     * marked is the only mutable field. It is left out of the constructor, equals, hashCode and
     * toString, so it is null until assigned and marking a question never changes its equality or
     * hash.
     */
    public Boolean marked;

    public TheoreticalModel(String title, String image, String question,
            List<AnswerModel> answers, String correctAnswer, String answerTip,
            String topic) {
        g_2.f(title, "title");
        g_2.f(image, "image");
        g_2.f(question, "question");
        g_2.f(answers, "answers");
        g_2.f(correctAnswer, "correct_answer");
        g_2.f(answerTip, "answer_tip");
        g_2.f(topic, "topic");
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
        if (!g_2.a(this.title, theoreticalModel.title)) {
            return false;
        }
        if (!g_2.a(this.image, theoreticalModel.image)) {
            return false;
        }
        if (!g_2.a(this.question, theoreticalModel.question)) {
            return false;
        }
        if (!g_2.a(this.answers, theoreticalModel.answers)) {
            return false;
        }
        if (!g_2.a(this.correctAnswer, theoreticalModel.correctAnswer)) {
            return false;
        }
        if (!g_2.a(this.answerTip, theoreticalModel.answerTip)) {
            return false;
        }
        if (!g_2.a(this.topic, theoreticalModel.topic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same 31-multiplier chain runs over the seven constructor fields in declaration
        // order, and answers adds its list hash. For example, title and image hashes of 1 and 2
        // give (1*31+2)*31 = 1023 before question is added.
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
