// Stands in for io.reactivex.plugins.RxJavaPlugins under its R8 name h1.a_2: f = onError.
package h1;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void f(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
