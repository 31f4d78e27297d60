/*
 * Keeps one IoScheduler in a static field, created on the class's first use.
 */
package scheduler.holder;

import W0.Scheduler;

import f1.IoScheduler;

final class IoSchedulerHolder {
    static final Scheduler scheduler = new IoScheduler();
}
