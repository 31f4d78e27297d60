// Stands in for RxJava 2's NewThreadScheduler under its R8 name f1.i_2, as a scheduler of W0's Scheduler copy:
// a = createWorker, on the served Schedulers.newThread().
package f1;

import io.reactivex.schedulers.Schedulers;

public final class i_2 extends W0.e_2 {
    @Override
    public W0.d_2 a() {
        return new j_2(Schedulers.newThread().createWorker());
    }
}
