package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.intrinsics.NullChecks;

/**
 * initPrefs must run before any getter or setter. Otherwise each one ends in an exception, via
 * throwUninitialized or the throw null after it.
 */
public final class PrefsKt {
    private static SharedPreferences prefs;

    public static final boolean getBoolean(String key, boolean defaultValue) {
        NullChecks.requireParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        NullChecks.throwUninitialized("sp");
        throw null;
    }

    public static final int getInt(String key, int defaultValue) {
        NullChecks.requireParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(key, defaultValue);
        }
        NullChecks.throwUninitialized("sp");
        throw null;
    }

    public static final String getString(String key, String defaultValue) {
        NullChecks.requireParameter(key, "key");
        NullChecks.requireParameter(defaultValue, "defaultValue");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString(key, defaultValue);
            // A null result becomes "", so callers never receive null.
            return string == null ? "" : string;
        }
        NullChecks.throwUninitialized("sp");
        throw null;
    }

    /**
     * Calling this again switches every later read and write to the newly named file.
     */
    public static final void initPrefs(String name, Context context) {
        NullChecks.requireParameter(name, "name");
        NullChecks.requireParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        NullChecks.requireValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }

    public static final void putInt(String key, int value) {
        NullChecks.requireParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // apply updates memory at once and writes to disk in the background, without reporting
            // errors.
            sharedPreferences.edit().putInt(key, value).apply();
        } else {
            NullChecks.throwUninitialized("sp");
            throw null;
        }
    }

    public static final void putString(String key, String value) {
        NullChecks.requireParameter(key, "key");
        NullChecks.requireParameter(value, "value");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).apply();
        } else {
            NullChecks.throwUninitialized("sp");
            throw null;
        }
    }

    public static final void putBoolean(String key, boolean value) {
        NullChecks.requireParameter(key, "key");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        } else {
            NullChecks.throwUninitialized("sp");
            throw null;
        }
    }
}
