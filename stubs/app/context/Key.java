// Stands in for kotlin.coroutines.CoroutineContext.Key under the name app.context.Key (a marker with no members).
package app.context;

import kotlin.coroutines.CoroutineContext;

public interface Key extends CoroutineContext.Key {
}
