/*
 * Supplies two shared RxJava Actions, ZERO and ONE, whose run does nothing, for use as completion
 * callbacks.
 */
package mixing.viewmodel;

import io.reactivex.functions.Action;

public final class ModeRunnable implements Action {
    public static final ModeRunnable ZERO = new ModeRunnable(0);
    public static final ModeRunnable ONE = new ModeRunnable(1);

    @Override
    public final void run() {
    }

    public ModeRunnable(int mode) {
    }
}
