// Stands in for RxJava 2's IoScheduler, as a scheduler of W0's Scheduler copy, on the served
// Schedulers.io().
package f1;

import io.reactivex.schedulers.Schedulers;

public final class IoScheduler extends W0.Scheduler {
    @Override
    public W0.Worker createWorker() {
        return new NewThreadWorker(Schedulers.io().createWorker());
    }
}
