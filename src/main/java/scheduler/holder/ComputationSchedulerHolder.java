package scheduler.holder;

import W0.e_2;

import f1.d_2;

/**
 * Built once when this class is first loaded. Every caller then shares this same instance.
 */
final class ComputationSchedulerHolder {
    static final e_2 scheduler = new d_2();
}
