/*
 * Wraps one SharedPreferences file with typed get and put helpers. initPrefs must run first: it
 * opens the named file in private mode and stores it in a static field. Until then, every other
 * method throws an UninitializedPropertyAccessException naming sp. Calling initPrefs again
 * switches all helpers to the new file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsKt {
    private static SharedPreferences prefs;

    public static final boolean getBoolean(String key, boolean defaultValue) {
        // A null key throws before the store is touched, and reading a key stored as another type
        // throws ClassCastException.
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        // That call always throws. The throw null after it only ends the method under Java's flow
        // rules and never runs.
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    public static final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(key, defaultValue);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    public static final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null default throws before the store is read.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            String value = sharedPreferences.getString(key, defaultValue);
            // Falls back to an empty string if the store yields null, so callers never receive
            // null.
            return value == null ? "" : value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    public static final void initPrefs(String name, Context context) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }

    public static final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // apply updates memory at once and writes to disk in the background, so a following
            // get already sees the new value.
            sharedPreferences.edit().putInt(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    public static final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    public static final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }
}
