package app.rx.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import scheduler.util.SchedulerUtils;

/**
 * Single-constant enum used as a sentinel in AtomicReference fields; every check compares by
 * identity against DISPOSED.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    /**
     * Returns true if the Disposable is the {@code DISPOSED} marker.
     * @param d the Disposable to check; null is not considered disposed
     * @return true if the Disposable has been disposed
     */
    public static boolean isDisposed(Disposable d) {
        if (d == DISPOSED) {
            return true;
        }
        return false;
    }

    /**
     * Atomically replaces the Disposable in the holder with
     * {@code d} or disposes {@code d} if the holder contains
     * the {@code DISPOSED} instance.
     *
     * @param field the target field holding the current Disposable
     * @param d the new Disposable to set 
     * @return true if successful
     */
    public static boolean replace(AtomicReference field, Disposable d) {
        // Retries until the compare-and-set wins. The previous value is not disposed, and a null d
        // clears the field.
        while (true) {
            Disposable current = (Disposable) field.get();
            // A disposed field keeps the marker, and the incoming d is disposed instead of being
            // stored.
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /**
     * Disposes the Disposable in the field if not already disposed.
     *
     * @param field the target field holding the current Disposable
     * @return true if disposition was successful
     */
    public static boolean dispose(AtomicReference field) {
        Disposable current = (Disposable) field.get();
        Disposable d = DISPOSED;
        // Reading first skips the write when already disposed. getAndSet lets only one concurrent
        // caller see the old value, dispose it and return true, even when that value was null.
        if (current != d) {
            current = (Disposable) field.getAndSet(d);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Sets the field to {@code d} if it is still empty; otherwise disposes {@code d}
     * and reports an error unless the field was already disposed.
     * @param field the target field holding the current Disposable
     * @param d the Disposable to set, not null
     * @return true if {@code d} was set
     */
    public static boolean setOnce(AtomicReference field, Disposable d) {
        Objects.requireNonNull(d, "d is null");
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        // A set arriving after dispose only disposes d; any other occupant means setOnce was
        // called twice on the field.
        if (field.get() != DISPOSED) {
            SchedulerUtils.reportUncaught(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    /**
     * No-op, so disposing the marker itself is harmless.
     */
    @Override
    public void dispose() {
    }
}
