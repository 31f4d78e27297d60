// Stands in for RxJava 2's TrampolineScheduler: INSTANCE = its single instance (Schedulers.trampoline()).
package f1;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class TrampolineScheduler {
    public static final Scheduler INSTANCE = Schedulers.trampoline();

    private TrampolineScheduler() {
    }
}
