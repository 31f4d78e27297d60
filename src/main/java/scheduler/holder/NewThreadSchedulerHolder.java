package scheduler.holder;

import W0.e_2;

import f1.i_2;

final class NewThreadSchedulerHolder {
    /**
     * Created on first class load and shared by all callers afterwards.
     */
    static final e_2 scheduler = new i_2();
}
