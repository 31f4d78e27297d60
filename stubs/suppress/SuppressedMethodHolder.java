// Stands in for kotlin.internal.PlatformImplementations.ReflectThrowable, which the served stdlib does not make
// public, so its field is read by reflection: method = ReflectThrowable.addSuppressed.
package suppress;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class SuppressedMethodHolder {
    static final Method method = served();

    private SuppressedMethodHolder() {
    }

    private static Method served() {
        try {
            Field field = Class.forName("kotlin.internal.PlatformImplementations$ReflectThrowable").getField("addSuppressed");
            field.setAccessible(true);
            return (Method) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
