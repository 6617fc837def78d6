package e;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
  public static final b_2 a = new b_2();
  
  public static volatile ImageLoader b;

  /**
   * Returns one process-wide ImageLoader, built on the first call. It comes from the application when that
   * is an ImageLoaderFactory returning non-null, else from ImageLoader.Companion. Later calls ignore context.
   */
  public static final ImageLoader a(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    ImageLoader imageLoader = b_2.b;
    if (imageLoader == null) {
      synchronized (b_2.a) {
        imageLoader = b_2.b;
        if (imageLoader == null) {
          ImageLoaderFactory applicationContext = context.getApplicationContext() instanceof ImageLoaderFactory ? (ImageLoaderFactory) context.getApplicationContext() : null;
          ImageLoader _imageLoader = applicationContext == null ? null : applicationContext.newImageLoader();
          if (_imageLoader == null) {
            _imageLoader = ImageLoader.Companion.create(context);
          }
          imageLoader = _imageLoader;
          b_2.b = _imageLoader;
        }
      }
    }
    return imageLoader;
  }
}
