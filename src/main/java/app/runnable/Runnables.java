/*
 * Holds one shared no-op Runnable instance so callers can reuse it.
 */
package app.runnable;

public final class Runnables {
    public static final Runnable EMPTY = new EmptyRunnable();
}
