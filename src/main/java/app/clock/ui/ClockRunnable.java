package app.clock.ui;

/**
 * One Runnable type for several posted actions; kind picks the FloatingClockActivity callback, and
 * any kind from 4 up runs hideControlsAfterReset.
 */
public final class ClockRunnable implements Runnable {
    public final int kind;
    public final FloatingClockActivity owner;

    public void run() {
        switch (kind) {
            case 0:
                FloatingClockActivity.reapplyWindow(owner);
                break;
            case 1:
                FloatingClockActivity.hideControls(owner);
                break;
            case 2:
                FloatingClockActivity.hideControlsOnTimeout(owner);
                break;
            case 3:
                FloatingClockActivity.refreshClock(owner);
                break;
            default:
                FloatingClockActivity.hideControlsAfterReset(owner);
        }
    }

    public ClockRunnable(FloatingClockActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
