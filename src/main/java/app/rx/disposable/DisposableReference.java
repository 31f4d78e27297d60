/*
 * AtomicReference used as a single Disposable slot. It reports disposed only while it holds the
 * DISPOSED marker, and disposes by swapping that marker in.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {
    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
