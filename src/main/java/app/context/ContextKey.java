/*
 * Key type that can stand in for a base key and narrow elements to its own kind through the given
 * safeCast function.
 */
package app.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey implements Key {

  private final Key baseKey;
  private final Function1 safeCast;

  public ContextKey(Key key, Function1 safeCast) {
    Intrinsics.checkNotNullParameter(key, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    this.safeCast = safeCast;
    // Flattens chains: a ContextKey built on another ContextKey stores that key's base, so baseKey
    // is never itself a ContextKey.
    this.baseKey = (key instanceof ContextKey) ? ((ContextKey) key).baseKey : key;
  }

  public final boolean isKeyOf(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Matches this key or its base key; any other key gives false.
    if (key != this && baseKey != key) return false;
    return true;
  }

  public final Element tryCast(Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return (Element) safeCast.invoke(element);
  }
}
