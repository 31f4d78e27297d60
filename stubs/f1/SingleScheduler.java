// Stands in for RxJava 2's SingleScheduler, as a scheduler of W0's Scheduler copy, on the served
// Schedulers.single().
package f1;

import io.reactivex.schedulers.Schedulers;

public final class SingleScheduler extends W0.Scheduler {
    @Override
    public W0.Worker createWorker() {
        return new NewThreadWorker(Schedulers.single().createWorker());
    }
}
