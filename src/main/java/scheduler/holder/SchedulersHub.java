/*
 * Builds the single scheduler through SchedulerUtils at class initialization and runs the
 * computation, IO and new-thread callables, discarding their results. getScheduler hands out the
 * single one.
 */
package scheduler.holder;

import W0.Scheduler;

import f1.TrampolineScheduler;
import scheduler.util.SchedulerUtils;

public final class SchedulersHub {
   static final Scheduler scheduler = SchedulerUtils.createSingleScheduler(new SchedulerCallable(3));

    static {
        // The static field above is initialized first, in textual order. These results are
        // dropped, but each call still constructs its holder's scheduler and throws here if the
        // callable throws.
        SchedulerUtils.createComputationScheduler(new SchedulerCallable(0));
        SchedulerUtils.createIoScheduler(new SchedulerCallable(1));
        // read only to trigger the class's static initialization
        Object initValue = TrampolineScheduler.INSTANCE;
        SchedulerUtils.createNewThreadScheduler(new SchedulerCallable(2));
    }

    public static Scheduler getScheduler() {
        return scheduler;

    }
}
