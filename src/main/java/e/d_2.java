/*
 * Declares an image-request callback contract on top of ImageRequest.Listener and supplies shared
 * defaults for it. Every callback takes the request first, and twelve of them, e through p, pair
 * it with bitmaps, decoders, fetchers, options, results or a size. Field a is an anonymous
 * implementation that fulfils the whole contract. Nested b_2 ties the package together: its
 * constant is an e.a built around that same instance, and e.a in turn implements b_2.
 */
package e;

import android.graphics.Bitmap;

import coil.size.Size;

import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.decode.Options;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.ImageRequest;
import coil.request.ImageResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback interface whose methods all take the request first. Member a is a shared instance
 * that reacts to nothing.
 */
public interface d_2 extends ImageRequest.Listener {
  /**
   * Created once when the interface is initialized. Each method only runs Kotlin's non-null
   * parameter checks, so a null argument makes the call throw, while non-null calls return with no
   * effect.
   */
  d_2 a = new d_2() {
    @Override
    public void onSuccess(ImageRequest request, ImageResult.Metadata metadata) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(metadata, "metadata");
    }

    @Override
    public void onStart(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void onError(ImageRequest request, Throwable throwable) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public void onCancel(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    // e and f have the same shape and differ only in the Bitmap parameter's name, output versus
    // input; both reject a null Bitmap.
    @Override
    public void e(ImageRequest request, Bitmap output) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(output, "output");
    }

    @Override
    public void f(ImageRequest request, Bitmap input) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(input, "input");
    }

    // g and i take an Object rather than a Bitmap, so any non-null value passes the check.
    @Override
    public void g(ImageRequest request, Object input) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(input, "input");
    }

    // h adds a DecodeResult to the decoder and options that j takes, and all four of its arguments
    // must be non-null.
    @Override
    public void h(ImageRequest request, Decoder decoder, Options options, DecodeResult result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void i(ImageRequest request, Object output) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(output, "output");
    }

    @Override
    public void j(ImageRequest request, Decoder decoder, Options options) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(options, "options");
    }

    @Override
    public void k(ImageRequest request, Size size) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(size, "size");
    }

    // l and p mirror j and h for a Fetcher, with p taking the extra FetchResult.
    @Override
    public void l(ImageRequest request, Fetcher<?> fetcher, Options options) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(options, "options");
    }

    // m, n and o take only the request, so their single check is on it.
    @Override
    public void m(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void n(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void o(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void p(ImageRequest request, Fetcher<?> fetcher, Options options, FetchResult result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(result, "result");
    }
  };

  /**
   * onSuccess, onStart, onError and onCancel override methods of ImageRequest.Listener, while e to
   * p exist only here. Any implementation other than a must supply all sixteen.
   */
  @Override
  void onSuccess(ImageRequest request, ImageResult.Metadata metadata);

  @Override
  void onStart(ImageRequest request);

  @Override
  void onError(ImageRequest request, Throwable throwable);

  @Override
  void onCancel(ImageRequest request);

  /**
   * Paired with f: same parameters, with the Bitmap named output here and input there.
   */
  void e(ImageRequest request, Bitmap output);

  void f(ImageRequest request, Bitmap input);

  /**
   * Accepts any Object; i has the same shape, with the value named output.
   */
  void g(ImageRequest request, Object input);

  /**
   * Takes everything j takes, plus the DecodeResult.
   */
  void h(ImageRequest request, Decoder decoder, Options options, DecodeResult result);

  void i(ImageRequest request, Object output);

  void j(ImageRequest request, Decoder decoder, Options options);

  /**
   * The only callback that takes a coil Size.
   */
  void k(ImageRequest request, Size size);

  /**
   * Fetcher counterpart of j; p adds the FetchResult.
   */
  void l(ImageRequest request, Fetcher<?> fetcher, Options options);

  void m(ImageRequest request);

  void n(ImageRequest request);

  void o(ImageRequest request);

  void p(ImageRequest request, Fetcher<?> fetcher, Options options, FetchResult result);

  /**
   * Holds only a constant, so implementing it, as e.a does, adds no methods to supply.
   */
  interface b_2 {
    // Default factory that always hands out the no-op listener.
    b_2 a = new e.a(d_2.a);
  }
}
