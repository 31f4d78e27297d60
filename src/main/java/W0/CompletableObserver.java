/*
 * The callbacks a Completable subscriber receives; Completable.subscribe hands the observer to
 * subscribeActual unchanged.
 */
package W0;

import io.reactivex.disposables.Disposable;

/**
 * Observer callbacks: onError takes an error, and onSubscribe takes a disposable handle.
 */
public interface CompletableObserver {
    void onComplete();
    void onError(Throwable error);
    void onSubscribe(Disposable disposable);
}
