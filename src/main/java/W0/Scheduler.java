/*
 * Subclasses supply workers through createWorker. scheduleDirect wraps the runnable in a
 * DisposeTask, schedules that task on the worker and returns it as the handle, so disposing the
 * handle disposes that worker.
 */
package W0;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();
    public Disposable scheduleDirect(Runnable runnable) {
        // The zero-nanosecond delay is the immediate case.
        return this.scheduleDirect(runnable, 0L, TimeUnit.NANOSECONDS);
    }
    /**
     * Every call takes a fresh worker from createWorker(), and the returned task disposes that worker once it
     * has run.
     */
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Worker worker = this.createWorker();
        Objects.requireNonNull(runnable, "run is null");
        DisposeTask task = new DisposeTask(runnable, worker);
        worker.schedule(task, delay, unit);
        return task;
    }
}
