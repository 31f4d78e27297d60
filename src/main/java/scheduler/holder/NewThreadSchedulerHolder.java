/*
 * Keeps one NewThreadScheduler in a static field, created on the class's first use.
 */
package scheduler.holder;

import W0.Scheduler;

import f1.NewThreadScheduler;

final class NewThreadSchedulerHolder {
    static final Scheduler scheduler = new NewThreadScheduler();
}
