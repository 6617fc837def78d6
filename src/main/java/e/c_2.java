package e;

import e.j.g_2;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
  public final List<e.k.a> a;

  public final List<Pair<e.l.b_2<? extends Object, ?>, Class<? extends Object>>> b;

  public final List<Pair<g_2<? extends Object>, Class<? extends Object>>> c;

  public final List<e.i.d_2> d;

  public c_2() {
    EmptyList empty = EmptyList.INSTANCE;
    
    // All four fields share one immutable empty list; builder a copies each into its own mutable
    // list before adding.
    this.a = (List) empty;
    this.b = (List) this.a;
    this.c = (List) this.b;
    this.d = (List) this.c;
  }
  
  /**
   * Stores the given lists as passed, without copying.
   */
  public c_2(List<e.k.a> a, List<Pair<e.l.b_2<? extends Object, ?>, Class<? extends Object>>> b, List<Pair<g_2<? extends Object>, Class<? extends Object>>> c, List<e.i.d_2> d, DefaultConstructorMarker marker) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public static final class a {
    public final List<e.k.a> a;
    public final List<Pair<e.l.b_2<? extends Object, ?>, Class<? extends Object>>> b;
    public final List<Pair<g_2<? extends Object>, Class<? extends Object>>> c;
    public final List<e.i.d_2> d;

    public a(c_2 registry) {
      Intrinsics.checkNotNullParameter(registry, "registry");
      // Copying means additions through the builder never change the source registry.
      this.a = CollectionsKt.toMutableList(registry.a);
      this.b = CollectionsKt.toMutableList(registry.b);
      this.c = CollectionsKt.toMutableList(registry.c);
      this.d = CollectionsKt.toMutableList(registry.d);
    }

	public final <T> a a(g_2<T> fetcher, Class<T> type) {
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(type, "type");
      // Entries keep insertion order, and adding the same type twice keeps both pairs.
      this.c.add(new Pair<g_2<? extends Object>, Class<? extends Object>>(fetcher, type));
      return this;
    }

	public final <T> a b(e.l.b_2<T, ? > mapper, Class<T> type) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      Intrinsics.checkNotNullParameter(type, "type");
      this.b.add(new Pair<e.l.b_2<? extends Object, ?>, Class<? extends Object>>(mapper, type));
      return this;
    }
  }
}
