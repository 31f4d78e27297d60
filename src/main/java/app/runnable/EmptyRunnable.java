/*
 * Runnable whose run does nothing and whose toString returns its class name.
 */
package app.runnable;

final class EmptyRunnable implements Runnable {
    EmptyRunnable() {
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyRunnable";
    }
}
