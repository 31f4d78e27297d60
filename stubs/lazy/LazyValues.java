// Stands in for kotlin.LazyKt under the name lazy.LazyValues: of = lazy.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValues {
    private LazyValues() {
    }

    public static Lazy of(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
