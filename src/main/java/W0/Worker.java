/*
 * A task runner that is also a Disposable, which DisposeTask disposes after its task runs.
 */
package W0;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Worker implements Disposable {
    /**
     * Scheduler calls this with a zero delay when a task should run at once.
     */
    public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit unit);
}
