// Stands in for RxJava 2's NewThreadWorker under its R8 name f1.j_2, as a worker of W0's Scheduler copy that
// hands its tasks on to a served io.reactivex.Scheduler.Worker: a = schedule, b = dispose, e = isDisposed,
// f = shutdown.
package f1;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class j_2 extends W0.d_2 {
    private final Scheduler.Worker worker;

    public j_2(Scheduler.Worker worker) {
        this.worker = worker;
    }

    @Override
    public Y0.b_2 a(Runnable runnable, long delay, TimeUnit unit) {
        final Disposable task = worker.schedule(runnable, delay, unit);
        return new Y0.b_2() {
            @Override
            public void b() {
                task.dispose();
            }

            @Override
            public boolean e() {
                return task.isDisposed();
            }
        };
    }

    @Override
    public void b() {
        worker.dispose();
    }

    @Override
    public boolean e() {
        return worker.isDisposed();
    }

    public void f() {
        worker.dispose();
    }
}
