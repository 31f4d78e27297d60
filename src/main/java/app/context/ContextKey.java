package app.context;

import r1.b_2;
import s1.e_2;

public abstract class ContextKey implements Key {

  private final Key baseKey;
  private final b_2 safeCast;

  public ContextKey(Key key, b_2 safeCast) {
    e_2.f(key, "baseKey");
    e_2.f(safeCast, "safeCast");
    this.safeCast = safeCast;
    // A key built on another ContextKey takes that key's base, so every key in a chain shares one
    // base key for isKeyOf.
    this.baseKey = (key instanceof ContextKey) ? ((ContextKey) key).baseKey : key;
  }

  public final boolean isKeyOf(Key key) {
    e_2.f(key, "key");
    if (key != this && baseKey != key) return false;
    return true;
  }

  public final Element tryCast(Element element) {
    e_2.f(element, "element");
    return (Element) safeCast.d(element);
  }
}
