// Stands in for RxJava 2's NewThreadScheduler, as a scheduler of W0's Scheduler copy, on the served
// Schedulers.newThread().
package f1;

import io.reactivex.schedulers.Schedulers;

public final class NewThreadScheduler extends W0.Scheduler {
    @Override
    public W0.Worker createWorker() {
        return new NewThreadWorker(Schedulers.newThread().createWorker());
    }
}
