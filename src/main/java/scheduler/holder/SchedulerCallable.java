/*
 * Maps kind to one scheduler singleton: 0 is computation, 1 is IO, 2 is new thread, and any other
 * value is single. call returns getScheduler in every branch, so its result depends only on kind.
 * Because each holder class initializes only when first read, only the requested scheduler is
 * constructed.
 */
package scheduler.holder;

import W0.Scheduler;

import java.util.concurrent.Callable;

final class SchedulerCallable implements Callable {
    public final int kind;

   public SchedulerCallable(int kind) {
       this.kind=kind;
   }
    public Scheduler getScheduler() {
        switch (kind) {
            case 0: return
                    ComputationSchedulerHolder.scheduler;
            case 1: return IoSchedulerHolder.scheduler;
            case 2:
                return NewThreadSchedulerHolder.scheduler;
            default:
                return SingleSchedulerHolder.scheduler;
        }
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return getScheduler();
            case 1:

                return getScheduler();
            default:
                return getScheduler();

        }
    }
}
