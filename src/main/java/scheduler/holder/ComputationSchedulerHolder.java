/*
 * Keeps one ComputationScheduler in a static field, created on the class's first use.
 */
package scheduler.holder;

import W0.Scheduler;

import f1.ComputationScheduler;

final class ComputationSchedulerHolder {
    static final Scheduler scheduler = new ComputationScheduler();
}
