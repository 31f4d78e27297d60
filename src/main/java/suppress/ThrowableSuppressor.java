/*
 * Base strategy for two platform helpers: attaching a suppressed throwable through a reflectively
 * looked-up method, and creating a Random. When that method is absent the call does nothing. Any
 * exception raised on the way, including the reflective invocation wrapper, is rethrown unchanged
 * without being declared.
 */
package suppress;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class ThrowableSuppressor {
    public void addSuppressed(Throwable value, Throwable valueToAdd) {
        try {
            Intrinsics.checkNotNullParameter(value, "cause");
            Intrinsics.checkNotNullParameter(valueToAdd, "exception");
            // Reflective addSuppressed; absent when the runtime does not provide it
            Method method = SuppressedMethodHolder.method;
            if (method != null) {
                method.invoke(value, valueToAdd);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }
}
