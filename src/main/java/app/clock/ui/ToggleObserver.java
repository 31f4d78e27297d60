/*
 * Two shared observers that ignore their value. Kind 0 asks FloatingClock to update its layout,
 * and any other kind reapplies its alpha.
 */
package app.clock.ui;

import androidx.lifecycle.Observer;

import app.floating.FloatingClock;

public final class ToggleObserver implements Observer {
    public static final ToggleObserver stringObserver;
    public static final ToggleObserver integerObserver;
    public final int kind;

    @Override
    public void onChanged(Object value) {
        // The value is cast but never read. The cast still throws ClassCastException if a feed
        // delivers another type.
        switch (this.kind) {
            case 0:
                String str = (String) value;
                FloatingClock.INSTANCE.updateLayout();
                return;
            default:
                Integer num = (Integer) value;
                FloatingClock.INSTANCE.applyAlpha();
        }
    }

    static {
        stringObserver = new ToggleObserver(0);
        integerObserver = new ToggleObserver(1);
    }

    public ToggleObserver(int observerKind) {
        kind = observerKind;
    }
}
