// Stands in for RxJava 2's NewThreadWorker, as a worker of W0's Scheduler copy that hands its tasks on to a
// served io.reactivex.Scheduler.Worker.
package f1;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class NewThreadWorker extends W0.Worker {
    private final Scheduler.Worker worker;

    public NewThreadWorker(Scheduler.Worker worker) {
        this.worker = worker;
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        return worker.schedule(runnable, delay, unit);
    }

    @Override
    public void dispose() {
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return worker.isDisposed();
    }

    /**
     * shutdown only disposes the wrapped worker, the same as dispose; RxJava's own NewThreadWorker
     * lets queued tasks finish on shutdown.
     */
    public void shutdown() {
        worker.dispose();
    }
}
