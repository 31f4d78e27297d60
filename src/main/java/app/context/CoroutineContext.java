/*
 * Keyed set of elements that can be folded over, searched by key, and reduced by removing a key.
 */
package app.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
  Object fold(Object initial, Function2 operation);

  Element get(Key key);

  CoroutineContext minusKey(Key key);
}
