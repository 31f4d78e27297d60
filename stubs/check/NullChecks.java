// Stands in for kotlin.jvm.internal.Intrinsics under the name check.NullChecks: checkParameter =
// checkNotNullParameter, checkExpressionValue = checkNotNullExpressionValue, throwUninitialized =
// throwUninitializedPropertyAccessException.
package check;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
