/*
 * Runnable that FloatWindow posts to act later on the main thread: action 0 repeats positioning
 * after an animation, and any other action makes the content visible.
 */
package app.ui2;

public final class FloatingTask implements Runnable {
    public final int action;
    public final FloatWindow floatingView;

    public FloatingTask(FloatWindow floatWindow, int action) {
        this.action = action;
        this.floatingView = floatWindow;
    }

    @Override public final void run() {
        switch(action) {
            case 0:
                FloatWindow.refreshPosition(floatingView);
                break;
            default:
                FloatWindow.showContent(floatingView);
        }
    }
}
