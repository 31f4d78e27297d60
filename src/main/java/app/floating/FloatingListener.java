/*
 * Persists the floating clock's position on every position change as two ints in the prefs; drag
 * start and end need no action.
 */
package app.floating;

import app.ui2.FloatingCallback;
import app.util.PrefsKt;

/**
 * Keeps where the floating clock was left, for FloatingClock.show to put it there again.
 */
public final class FloatingListener implements FloatingCallback {
    @Override
    public void onPositionChanged(int x, int y) {
        PrefsKt.putInt("floating_pos_x", x);
        PrefsKt.putInt("floating_pos_y", y);
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragEnd() {
    }
}
