package app.context;

import r1.b_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey implements Key {

  private final Key baseKey;
  private final b_2 safeCast;

  public ContextKey(Key key, b_2 safeCast) {
    Intrinsics.checkNotNullParameter(key, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    this.safeCast = safeCast;
    // A key built on another ContextKey takes that key's base, so every key in a chain shares one
    // base key for isKeyOf.
    this.baseKey = (key instanceof ContextKey) ? ((ContextKey) key).baseKey : key;
  }

  public final boolean isKeyOf(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    if (key != this && baseKey != key) return false;
    return true;
  }

  public final Element tryCast(Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return (Element) safeCast.d(element);
  }
}
