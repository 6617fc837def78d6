/*
 * Stores integers in the SharedPreferences it is given. Both methods return at once without
 * suspending, so their continuations are never used.
 */
package app.data.preference;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreferenceStorageImpl implements PreferenceStorage {

    public final SharedPreferences preferences;
    public PreferenceStorageImpl(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }
    @Override
    public Object saveInt(int value, @NonNull String key, @NonNull Continuation<? super Unit> continuation) {
        // apply() updates memory immediately and writes to disk in the background, so a getInt
        // that follows sees the new value.
        preferences.edit().putInt(key, value).apply();
        return Unit.INSTANCE;
    }

    @Override
    public Object getInt(@NonNull String key, @NonNull Continuation<? super Integer> continuation) {
        // Missing keys read as -1, so a stored -1 cannot be told apart from an absent key.
        return preferences.getInt(key, -1);
    }
}
