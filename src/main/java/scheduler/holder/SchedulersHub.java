package scheduler.holder;

import W0.e_2;

import f1.w_2;
import scheduler.util.SchedulerUtils;

public final class SchedulersHub {
   /**
    * Static fields initialize before the static block, so the single scheduler exists first. The
    * other three results are not stored.
    */
   static final e_2 scheduler = SchedulerUtils.createSingleScheduler(new SchedulerCallable(3));

    static {
        SchedulerUtils.createComputationScheduler(new SchedulerCallable(0));
        SchedulerUtils.createIoScheduler(new SchedulerCallable(1));
        // read only to trigger the class's static initialization
        Object initValue = w_2.b;
        SchedulerUtils.createNewThreadScheduler(new SchedulerCallable(2));
    }

    public static e_2 getScheduler() {
        return scheduler;

    }
}
