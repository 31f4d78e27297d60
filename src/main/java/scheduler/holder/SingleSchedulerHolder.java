package scheduler.holder;

import W0.e_2;

import f1.r_2;

final class SingleSchedulerHolder {
    /**
     * Created on first class load and shared by all callers afterwards.
     */
    static final e_2 scheduler= new r_2();
}
