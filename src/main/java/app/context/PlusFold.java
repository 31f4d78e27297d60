/*
 * Fold step for adding contexts: each element replaces any entry with the same key, and an
 * interceptor, if present, is moved to the outermost position.
 */
package app.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlusFold extends Lambda implements Function2 {

  public static final PlusFold instance = new PlusFold();

  PlusFold() {
    super(2);
  }

  @Override
  public Object invoke(Object acc, Object item) {
    CoroutineContext accContext = (CoroutineContext) acc;
    Element element = (Element) item;
    Intrinsics.checkNotNullParameter(accContext, "acc");
    Intrinsics.checkNotNullParameter(element, "element");
    // Removing the element's key first means a duplicate key is replaced rather than kept twice.
    CoroutineContext removed = accContext.minusKey(element.getKey());
    // If nothing else is left, the element alone is the result.
    if (removed == EmptyContext.instance) {
      return element;
    }
    InterceptorKey interceptorKey = Interceptor.KEY;
    InterceptorKey key = InterceptorKey.instance;
    Interceptor interceptor = (Interceptor) removed.get(key);
    if (interceptor == null) {
      return new CombinedContext(removed, element);
    }
    // keep the interceptor as the outermost element
    CoroutineContext left = removed.minusKey(key);
    // With only the interceptor left, the element goes inside and the interceptor wraps it.
    if (left == EmptyContext.instance) {
      return new CombinedContext(element, interceptor);
    }
    return new CombinedContext(new CombinedContext(left, element), interceptor);
  }
}
