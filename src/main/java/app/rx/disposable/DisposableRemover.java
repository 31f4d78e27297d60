/*
 * Single-method contract for taking a Disposable out of a container.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableRemover {
    boolean remove(Disposable disposable);
}
