/*
 * Reads the Android SDK level once, at class initialisation, through reflection, so the class
 * still loads where android.os.Build is absent; the value is kept only when it is a positive
 * Integer.
 */
package compat;

final class AndroidSdk {
    /** Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive. */
    public static final Integer sdkInt;

    static {
        Integer version;
        Integer missing = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            } else {
                version = null;
            }
        } catch (Throwable ignored) {
            version = null;
        }
        boolean positive = false;
        if (version != null && version.intValue() > 0) {
            positive = true;
        }
        sdkInt = positive ? version : missing;
    }
}
