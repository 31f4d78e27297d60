// Stands in for RxJava 2's SingleScheduler under its R8 name f1.r_2, as a scheduler of W0's Scheduler copy:
// a = createWorker, on the served Schedulers.single().
package f1;

import io.reactivex.schedulers.Schedulers;

public final class r_2 extends W0.e_2 {
    @Override
    public W0.d_2 a() {
        return new j_2(Schedulers.single().createWorker());
    }
}
