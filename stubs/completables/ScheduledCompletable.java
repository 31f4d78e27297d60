// Stands in for RxJava 2's CompletableSubscribeOn and CompletableObserveOn, which R8 merged into one class
// completables.ScheduledCompletable: a third argument of 1 = subscribeOn, 0 = observeOn.
package completables;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

public final class ScheduledCompletable extends Completable {
    private final Completable scheduled;

    public ScheduledCompletable(CompletableSource source, Scheduler scheduler, int subscribeOn) {
        this.scheduled = subscribeOn == 1
                ? new CompletableSubscribeOn(source, scheduler)
                : new CompletableObserveOn(source, scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        scheduled.subscribe(observer);
    }
}
