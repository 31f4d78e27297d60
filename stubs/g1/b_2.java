// Stands in for io.reactivex.internal.util.ExceptionHelper under its R8 name g1.b_2: a = wrapOrThrow.
package g1;

import io.reactivex.internal.util.ExceptionHelper;

public final class b_2 {
    private b_2() {
    }

    public static RuntimeException a(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
