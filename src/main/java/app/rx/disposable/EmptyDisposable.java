/*
 * Single-instance Disposable: dispose does nothing, and isDisposed always returns true.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public void dispose() {
    }
}
