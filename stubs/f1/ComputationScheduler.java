// Stands in for RxJava 2's ComputationScheduler, as a scheduler of W0's Scheduler copy, on the served
// Schedulers.computation().
package f1;

import io.reactivex.schedulers.Schedulers;

public final class ComputationScheduler extends W0.Scheduler {
    @Override
    public W0.Worker createWorker() {
        return new NewThreadWorker(Schedulers.computation().createWorker());
    }
}
