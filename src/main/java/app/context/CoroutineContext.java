package app.context;

import r1.c_2;

/**
 * A keyed set of elements. minusKey returns the context without the element for that key.
 */
public interface CoroutineContext {
  Object fold(Object initial, c_2 operation);

  Element get(Key key);

  CoroutineContext minusKey(Key key);
}
