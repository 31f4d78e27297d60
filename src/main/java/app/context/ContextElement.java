/*
 * Base for a context entry that is itself a one-entry context under a fixed Key. Lookup, fold and
 * removal go to CoroutineContextKt helpers with this element as receiver, and plus merges another
 * context into it through PlusFold.
 */
package app.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElement implements Element {

  private final Key key;

  public ContextElement(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  @Override
  public Object fold(Object initial, Function2 operation) {
    return CoroutineContextKt.fold(this, initial, operation);
  }

  @Override
  public Element get(Key key) {
    return CoroutineContextKt.getElement(this, key);
  }

  @Override
  public Key getKey() {
    return key;
  }

  @Override
  public CoroutineContext minusKey(Key key) {
    return CoroutineContextKt.minusElement(this, key);
  }

  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");

    // Adding the empty context returns this unchanged; otherwise each element of the argument is
    // folded onto this one, starting from this as the accumulator.
    return context == EmptyContext.instance ? this : (CoroutineContext) context.fold(this, PlusFold.instance);
  }
}
