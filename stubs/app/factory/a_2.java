// Stands in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion under its R8 name
// app.factory.a_2; the served stdlib does not make it public, so its field is read by reflection:
// a = sdkVersion.
package app.factory;

import java.lang.reflect.Field;

final class a_2 {
    static final Integer a = served();

    private a_2() {
    }

    private static Integer served() {
        try {
            Field field = Class.forName("kotlin.internal.jdk8.JDK8PlatformImplementations$ReflectSdkVersion").getField("sdkVersion");
            field.setAccessible(true);
            return (Integer) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
