/*
 * Callback that carries a context and is resumed with a single result object.
 */
package app.context;

public interface Continuation {
  CoroutineContext getContext();

  void resumeWith(Object obj);
}
