/*
 * Holds sound state for the whole process in static fields, with nothing written to storage. The
 * state is a global enabled flag that starts true, three timer values, and per-name active flags
 * and volumes kept in two HashMaps. Setters and getters read and write these fields directly, and
 * any int volume is stored as given. Map keys are the name plus "_active" or "_volume", so a
 * lookup must use the same name string that was stored.
 */
package settings;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SoundSettings {
     public static  final SoundSettings INSTANCE=null;

    private static boolean enabled = true;

    private static long timerStart;

    private static long timerSeconds;

    private static boolean timerRunning;

    private static final HashMap<String, Boolean> activeFlags = new HashMap<>();

    private static final HashMap<String, Integer> volumeLevels = new HashMap<>();

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final long getTimerStart() {
        return timerStart;
    }

    public static final long getTimerSeconds() {
        return timerSeconds;
    }

    public static final boolean isTimerRunning() {
        return timerRunning;
    }

    public static final void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static final void setActive( String name, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        // For example, setActive("rain", true) stores true under "rain_active", and a later call
        // with the same name overwrites it.
        activeFlags.put(name + "_active", Boolean.valueOf(active));
    }

    public static final void setVolume(String name, int volume) {
        Intrinsics.checkNotNullParameter(name, "name");
        volumeLevels.put(name + "_volume", Integer.valueOf(volume));
    }

    public static final void setTimerStart(long time) {
        timerStart = time;
    }

    public static final void setTimerSeconds(long time) {
        timerSeconds = time;
    }

    public static final void setTimerRunning(boolean running) {
        timerRunning = running;
    }

    public static final boolean isActive(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Boolean active = activeFlags.get(name + "_active");
        if (active != null) {
            return active.booleanValue();
        }
        // A name that was never set reads as inactive.
        return false;
    }

    // defaults to 75 when no volume was stored for the name
    public static final int getVolume(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // After setVolume("rain", 40) this returns 40; a name that was never set falls through to
        // the default.
        Integer volume = volumeLevels.get(name + "_volume");
        if (volume != null) {
            return volume.intValue();
        }
        return 75;
    }
}
