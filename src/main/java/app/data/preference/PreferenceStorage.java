package app.data.preference;

import androidx.annotation.NonNull;

import i.Unit;
import i.g.Continuation;

public interface PreferenceStorage {
     Object saveInt(int value, @NonNull String key, @NonNull Continuation<? super Unit> continuation);

     /**
      * Callers get either a boxed Integer or COROUTINE_SUSPENDED.
      */
     Object getInt(@NonNull String key, @NonNull Continuation<? super Integer> continuation);
}
