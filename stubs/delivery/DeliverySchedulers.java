// Stands in for io.reactivex.android.schedulers.AndroidSchedulers under the name delivery.DeliverySchedulers:
// get = mainThread.
package delivery;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DeliverySchedulers {
    private DeliverySchedulers() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
