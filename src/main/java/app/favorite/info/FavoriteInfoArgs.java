/*
 * Wraps the one required navigation argument, a FavoriteInfoModel stored under the key "data", so
 * a destination can read it from its Bundle through fromBundle. Equality, hash and string form all
 * come from that model alone, so two instances match when their models are equal.
 */
package app.favorite.info;

import android.os.Bundle;
import android.os.Parcelable;

import belmeria.exam.project.favorite.info.FavoriteInfoModel;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FavoriteInfoArgs implements NavArgs {
  public final FavoriteInfoModel data;


  public FavoriteInfoArgs(FavoriteInfoModel data) {
    this.data = data;
  }

  /**
   * A missing key or a null value throws IllegalArgumentException, and a model class that is
   * neither Parcelable nor Serializable throws UnsupportedOperationException.
   */
  public static final FavoriteInfoArgs fromBundle(Bundle bundle) {
    FavoriteInfoModel data;

    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before reading so the bundle can unmarshal the app's own model
    // class.
    bundle.setClassLoader(FavoriteInfoArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      if (Parcelable.class.isAssignableFrom(FavoriteInfoModel.class) || Serializable.class.isAssignableFrom(FavoriteInfoModel.class)) {
        data = (FavoriteInfoModel) bundle.get("data");
        if (data == null) {
          throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(FavoriteInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return new FavoriteInfoArgs(data);
  }

  @Override
  public boolean equals(Object _other) {
    if (this == _other) {
      return true;
    }
    if (!(_other instanceof FavoriteInfoArgs)) {
      return false;
    } else {
      FavoriteInfoArgs other = (FavoriteInfoArgs) _other;
      if (!Intrinsics.areEqual(data, other.data)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Throws NullPointerException for an instance built directly with a null model, since only
    // fromBundle rejects null.
    return data.hashCode();
  }

  @Override
  public String toString() {
    return "FavoriteInfoDialogFragmentArgs(data=" + data + ')';
  }
}
