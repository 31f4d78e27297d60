// Stands in for io.reactivex.disposables.Disposable under its R8 name Y0.b_2: b = dispose, e = isDisposed.
package Y0;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
    void b();

    boolean e();

    @Override
    default void dispose() {
        b();
    }

    @Override
    default boolean isDisposed() {
        return e();
    }
}
