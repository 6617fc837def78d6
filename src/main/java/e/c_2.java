/*
 * Holds four ordered lists: interceptors, mapper-type pairs, fetcher-type pairs and decoders. The
 * no-argument constructor leaves all of them empty. Nested builder a copies an existing instance's
 * lists into new mutable ones, so mappers and fetchers can be appended to it without touching the
 * source.
 */
package e;

import coil.decode.Decoder;
import coil.fetch.Fetcher;
import coil.intercept.Interceptor;
import coil.map.Mapper;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
  public final List<Interceptor> a;

  public final List<Pair<Mapper<? extends Object, ?>, Class<? extends Object>>> b;

  public final List<Pair<Fetcher<? extends Object>, Class<? extends Object>>> c;

  public final List<Decoder> d;

  public c_2() {
    EmptyList empty = EmptyList.INSTANCE;
    
    // Each field is assigned from the one before it, so all four reference the same shared
    // EmptyList.
    this.a = (List) empty;
    this.b = (List) this.a;
    this.c = (List) this.b;
    this.d = (List) this.c;
  }
  
  /**
   * Stores the four lists as given, with no null checks; the marker is not used.
   */
  public c_2(List<Interceptor> a, List<Pair<Mapper<? extends Object, ?>, Class<? extends Object>>> b, List<Pair<Fetcher<? extends Object>, Class<? extends Object>>> c, List<Decoder> d, DefaultConstructorMarker marker) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public static final class a {
    public final List<Interceptor> a;
    public final List<Pair<Mapper<? extends Object, ?>, Class<? extends Object>>> b;
    public final List<Pair<Fetcher<? extends Object>, Class<? extends Object>>> c;
    public final List<Decoder> d;

    public a(c_2 registry) {
      Intrinsics.checkNotNullParameter(registry, "registry");
      // These are fresh mutable copies, so edits made through this builder leave registry
      // unchanged.
      this.a = CollectionsKt.toMutableList(registry.a);
      this.b = CollectionsKt.toMutableList(registry.b);
      this.c = CollectionsKt.toMutableList(registry.c);
      this.d = CollectionsKt.toMutableList(registry.d);
    }

	public final <T> a a(Fetcher<T> fetcher, Class<T> type) {
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(type, "type");
      // Appends at the end, so entries keep their registration order; returning this allows
      // chained calls.
      this.c.add(new Pair<Fetcher<? extends Object>, Class<? extends Object>>(fetcher, type));
      return this;
    }

	public final <T> a b(Mapper<T, ? > mapper, Class<T> type) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      Intrinsics.checkNotNullParameter(type, "type");
      // Same pattern as a, but it adds to the mapper list b.
      this.b.add(new Pair<Mapper<? extends Object, ?>, Class<? extends Object>>(mapper, type));
      return this;
    }
  }
}
