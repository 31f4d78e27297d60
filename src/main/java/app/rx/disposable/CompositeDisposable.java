/*
 * Groups Disposables so they can all be disposed at once, from any thread. add and remove lock on
 * this and re-check the volatile disposed flag. An unlocked read of that flag returns early once
 * disposal has happened. dispose sets the flag and detaches the list under the lock, then disposes
 * each entry outside it and gathers the failures. After disposal, add disposes its argument at
 * once.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.internal.util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableRemover {

    /**
     * Created lazily on the first add and set to null by dispose.
     */
    List disposables;
    /**
     * Volatile so the unlocked fast-path checks see a dispose made on another thread.
     */
    volatile boolean disposed;

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            List<Disposable> d = disposables;
            // List.remove drops only the first equal entry, so an item added twice must be removed
            // twice.
            if (d != null && d.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set inside the same lock that guards add, so no later add can put an
            // item into the list being detached.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Null when nothing was ever added.
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;
        for (Disposable d : set) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once and end the loop. Any other failure is
                // collected, so the remaining entries are still disposed.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            // A single failure is rethrown on its own, with checked exceptions wrapped by
            // ExceptionHelper. Two or more failures become one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    public boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<Disposable>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only after disposal: the late item is disposed and false is returned.
        d.dispose();
        return false;
    }
}
