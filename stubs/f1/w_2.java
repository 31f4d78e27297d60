// Stands in for RxJava 2's TrampolineScheduler under its R8 name f1.w_2: b = its single instance
// (Schedulers.trampoline()).
package f1;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class w_2 {
    public static final Scheduler b = Schedulers.trampoline();

    private w_2() {
    }
}
