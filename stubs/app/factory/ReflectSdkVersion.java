// Stands in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion, which the served stdlib does
// not make public, so its field is read by reflection.
package app.factory;

import java.lang.reflect.Field;

final class ReflectSdkVersion {
    static final Integer sdkVersion = served();

    private ReflectSdkVersion() {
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
