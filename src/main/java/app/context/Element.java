/*
 * Single context entry that reports its own key and narrows get to return an Element.
 */
package app.context;

public interface Element extends CoroutineContext {
  @Override
  Element get(Key key);

  Key getKey();
}
