// Stands in for io.reactivex.schedulers.Schedulers under the name workers.WorkSchedulers: get = io.
package workers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    public static Scheduler get() {
        return Schedulers.io();
    }
}
