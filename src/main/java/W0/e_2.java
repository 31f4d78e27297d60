package W0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class e_2 {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract d_2 a();
    public Y0.b_2 b(Runnable runnable) {
        return this.c(runnable, 0L, TimeUnit.NANOSECONDS);
    }
    /**
     * Every call takes a fresh worker from a(), and the returned task disposes that worker once it
     * has run.
     */
    public Y0.b_2 c(Runnable runnable, long delay, TimeUnit unit) {
        d_2 worker = this.a();
        Objects.requireNonNull(runnable, "run is null");
        c_2 task = new c_2(runnable, worker);
        worker.a(task, delay, unit);
        return task;
    }
}
