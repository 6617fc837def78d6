package e;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
  public static final b_2 a = new b_2();
  
  public static e_2 b;

  /**
   * Returns one process-wide e_2, built on the first call. It comes from the application when that
   * is an f_2 returning non-null, else from e_2.b_2.a_4. Later calls ignore context.
   */
  public static final e_2 a(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    e_2 imageLoader = b_2.b;
    if (imageLoader == null) {
      synchronized (b_2.a) {
        imageLoader = b_2.b;
        if (imageLoader == null) {
          f_2 applicationContext = context.getApplicationContext() instanceof f_2 ? (f_2) context.getApplicationContext() : null;
          e_2 _imageLoader = applicationContext == null ? null : applicationContext.a();
          if (_imageLoader == null) {
            _imageLoader = e_2.b_2.a_4.a(context);
          }
          imageLoader = _imageLoader;
          b_2.b = _imageLoader;
        }
      }
    }
    return imageLoader;
  }
}
