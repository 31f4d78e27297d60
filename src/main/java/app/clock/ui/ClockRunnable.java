package app.clock.ui;

/**
 * One Runnable type for several posted actions; kind picks the FloatingClockActivity callback, and
 * any kind from 4 up runs onTimerHide.
 */
public final class ClockRunnable implements Runnable {
    public final int kind;
    public final FloatingClockActivity owner;

    public void run() {
        switch (kind) {
            case 0:
                FloatingClockActivity.onWindowSetup(owner);
                break;
            case 1:
                FloatingClockActivity.onFocusHide(owner);
                break;
            case 2:
                FloatingClockActivity.onMaskHide(owner);
                break;
            case 3:
                FloatingClockActivity.onClockTick(owner);
                break;
            default:
                FloatingClockActivity.onTimerHide(owner);
        }
    }

    public ClockRunnable(FloatingClockActivity floatingClockActivity2, int i) {
        this.kind = i;
        this.owner = floatingClockActivity2;
    }
}
