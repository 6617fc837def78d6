package e;

import android.graphics.Bitmap;

import coil.size.Size;

import e.o.h_2;
import e.o.i_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback interface whose methods all take the request h_2 first. Member a is a shared instance
 * that reacts to nothing.
 */
public interface d_2 extends h_2.b_2 {
  /**
   * Every method here only checks its non-null parameters and returns. A null argument throws from
   * checkNotNullParameter; otherwise the call has no effect, so a is a fallback that is safe to
   * share across requests.
   */
  d_2 a = new d_2() {
    @Override
    public void a(h_2 request, i_2.a metadata) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(metadata, "metadata");
    }

    @Override
    public void b(h_2 request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void c(h_2 request, Throwable throwable) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public void d(h_2 request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void e(h_2 request, Bitmap output) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(output, "output");
    }

    @Override
    public void f(h_2 request, Bitmap input) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(input, "input");
    }

    @Override
    public void g(h_2 request, Object input) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(input, "input");
    }

    @Override
    public void h(h_2 request, e.i.d_2 decoder, e.i.h_2 options, e.i.b_2 result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void i(h_2 request, Object output) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(output, "output");
    }

    @Override
    public void j(h_2 request, e.i.d_2 decoder, e.i.h_2 options) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(options, "options");
    }

    @Override
    public void k(h_2 request, Size size) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(size, "size");
    }

    @Override
    public void l(h_2 request, e.j.g_2<?> fetcher, e.i.h_2 options) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(options, "options");
    }

    @Override
    public void m(h_2 request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void n(h_2 request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void o(h_2 request) {
      Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    public void p(h_2 request, e.j.g_2<?> fetcher, e.i.h_2 options, e.j.f_2 result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(result, "result");
    }
  };

  /**
   * a to d override methods of h_2.b_2, while e to p exist only here. Any implementation other
   * than a must supply all sixteen.
   */
  @Override
  void a(h_2 request, i_2.a metadata);

  @Override
  void b(h_2 request);

  @Override
  void c(h_2 request, Throwable throwable);

  @Override
  void d(h_2 request);

  void e(h_2 request, Bitmap output);

  void f(h_2 request, Bitmap input);

  void g(h_2 request, Object input);

  void h(h_2 request, e.i.d_2 decoder, e.i.h_2 options, e.i.b_2 result);

  void i(h_2 request, Object output);

  void j(h_2 request, e.i.d_2 decoder, e.i.h_2 options);

  void k(h_2 request, Size size);

  void l(h_2 request, e.j.g_2<?> fetcher, e.i.h_2 options);

  void m(h_2 request);

  void n(h_2 request);

  void o(h_2 request);

  void p(h_2 request, e.j.g_2<?> fetcher, e.i.h_2 options, e.j.f_2 result);

  interface b_2 {
    // Default factory that always hands out the no-op listener.
    b_2 a = new e.a(d_2.a);
  }
}
