/*
 * Wraps one runnable scheduled on a Worker so that the worker is disposed once the runnable
 * finishes, and disposing the task disposes that worker. isDisposed keeps no state of its own and
 * mirrors the worker. run records its thread in runner, and dispose compares against it. The
 * dispose in run's finally block therefore sees its own thread, so a NewThreadWorker is shut down
 * there rather than disposed. Calls made after run has finished take the general path.
 */
package W0;

import kotlin.jvm.internal.Intrinsics;

import f1.NewThreadWorker;

import io.reactivex.disposables.Disposable;

final class DisposeTask implements Disposable,Runnable {
    final Runnable decoratedRun;
    Thread runner;
    final Worker worker;

    DisposeTask(Runnable runnable, Worker worker) {
        super();
        this.decoratedRun = runnable;
        this.worker = worker;
    }

    @Override
    public void dispose() {
        // Disposing from the worker's own thread shuts the worker down directly.
        if(this.runner == Thread.currentThread()) {
            Worker worker = this.worker;
            if(worker instanceof NewThreadWorker) {
                ((NewThreadWorker)worker).shutdown();
                return;
            }
        }
        // Any other worker type, or a call from a thread other than runner, goes through the
        // worker's own dispose.
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.worker.isDisposed();
    }

    @Override
    public void run() {
        // runner records the running thread so that dispose can tell when disposal is called from inside the
        // task.
        this.runner = Thread.currentThread();
        try {
            this.decoratedRun.run();
        } finally {
            // Runs even if the runnable throws. runner is cleared afterwards, so later dispose calls take the
            // general path.
            this.dispose();
            this.runner = null;
        }
    }

    /**
     * The returned Lazy runs the initializer at most once, on the first getValue.
     */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return kotlin.LazyKt.lazy(initializer);
    }
}
