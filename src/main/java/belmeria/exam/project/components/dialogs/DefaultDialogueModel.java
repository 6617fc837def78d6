/*
 * Immutable value holding an int icon, a title and a description, passed between Android
 * components as a Parcelable. writeToParcel flattens it and the nested Creator rebuilds it, so the
 * Creator must read the int and the two strings in the same order they were written. equals and
 * hashCode both cover all three fields.
 */
package belmeria.exam.project.components.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultDialogueModel implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<DefaultDialogueModel> CREATOR = new Creator();
    public final int icon;
    public final String title;
    public final String desc;

    public DefaultDialogueModel(int icon, String title, String desc) {
        // A null title or desc throws at once, so every instance holds two non-null strings, which
        // hashCode depends on when it dereferences them.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.icon = icon;
        this.title = title;
        this.desc = desc;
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
        if (!(other instanceof DefaultDialogueModel)) {
            return false;
        }
        DefaultDialogueModel model = (DefaultDialogueModel) other;
        if (icon != model.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, model.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With icon 2, title hash 5 and desc hash 7 the result is (2*31+5)*31+7 = 2084; int
        // overflow simply wraps.
        int result = icon * 31;
        result = (title.hashCode() + result) * 31;
        return desc.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("DefaultDialogueModel(icon=").append(icon).append(", title=").append(title)
                .append(", desc=").append(desc).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(icon);
        out.writeString(title);
        out.writeString(desc);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int, then title, then desc, matching the write order; a null string from
            // the parcel fails the constructor's null check.
            return new DefaultDialogueModel(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new DefaultDialogueModel[size];
        }
    }
}
