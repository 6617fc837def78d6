/*
 * Immutable value of four strings (image, question, answer tip and topic) that crosses Android
 * component boundaries as a Parcelable. writeToParcel writes the strings in field order and the
 * nested Creator reads them back in that same order. equals and hashCode cover all four fields, so
 * models with equal strings behave as the same key in hash-based collections.
 */
package belmeria.exam.project.favorite.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteInfoModel implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<FavoriteInfoModel> CREATOR = new Creator();
    public final String image;
    public final String question;
    public final String answerTip;
    public final String topic;

    public FavoriteInfoModel(String image, String question, String answerTip, String topic) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(question, "question");
        // The parameter is reported as answer_tip, the same label toString prints, not the Java
        // field name.
        Intrinsics.checkNotNullParameter(answerTip, "answer_tip");
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.image = image;
        this.question = question;
        this.answerTip = answerTip;
        this.topic = topic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteInfoModel)) {
            return false;
        }
        FavoriteInfoModel model = (FavoriteInfoModel) other;
        if (!Intrinsics.areEqual(image, model.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(question, model.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(answerTip, model.answerTip)) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, model.topic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields fold in as ((image*31+question)*31+answerTip)*31+topic; with hashes 1, 2, 3
        // and 4 that gives ((31+2)*31+3)*31+4 = 31810, wrapping on int overflow.
        int result = image.hashCode() * 31;
        result = (question.hashCode() + result) * 31;
        result = (answerTip.hashCode() + result) * 31;
        return topic.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("FavoriteInfoModel(image=").append(image).append(", question=").append(question)
                .append(", answer_tip=").append(answerTip).append(", topic=").append(topic).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(image);
        out.writeString(question);
        out.writeString(answerTip);
        out.writeString(topic);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these four reads follow the write order;
            // reordering fields in only one of the two methods would silently swap values, and a
            // null string throws in the constructor.
            return new FavoriteInfoModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new FavoriteInfoModel[size];
        }
    }
}
