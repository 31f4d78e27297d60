// Stands in for io.reactivex.exceptions.Exceptions under its R8 name z0.a_2: f = throwIfFatal.
package z0;

import io.reactivex.exceptions.Exceptions;

public final class a_2 {
    private a_2() {
    }

    public static void f(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
