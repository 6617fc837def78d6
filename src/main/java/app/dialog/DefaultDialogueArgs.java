/*
 * Navigation argument holder that carries one non-null DefaultDialogueModel under the bundle key
 * "data". fromBundle checks that the key is present, that the model type is Parcelable or
 * Serializable, and that the stored value is not null before wrapping it. equals and hashCode
 * compare only the model.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import belmeria.exam.project.components.dialogs.DefaultDialogueModel;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Dialog arguments
 */

public final class DefaultDialogueArgs implements NavArgs {
    public final DefaultDialogueModel model;

    public DefaultDialogueArgs(DefaultDialogueModel data) {
        // Rejects a null model up front, so hashCode and toString can use it without checks.
        Intrinsics.checkNotNullParameter(data, "data");
        this.model = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DefaultDialogueArgs))
            return false;
        DefaultDialogueArgs defaultDialogueArgs = (DefaultDialogueArgs) other;
        return !Intrinsics.areEqual(this.model, defaultDialogueArgs.model) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DefaultDialogueArgs(data=");
        stringBuilder.append(this.model);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final DefaultDialogueArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the model class can be resolved when the bundle is read.
        bundle.setClassLoader(DefaultDialogueArgs.class.getClassLoader());
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }

        // The check is on the class, not on the stored value; if DefaultDialogueModel were neither
        // type, every call would throw whatever the bundle holds.
        if (Parcelable.class.isAssignableFrom(DefaultDialogueModel.class) || Serializable.class.isAssignableFrom(DefaultDialogueModel.class)) {
            DefaultDialogueModel data = (DefaultDialogueModel) bundle.get("data");
            // The key is known to exist, so null here means a null value was stored explicitly.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            return new DefaultDialogueArgs(data);

        } else {
            throw new UnsupportedOperationException(DefaultDialogueModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

    }
}
