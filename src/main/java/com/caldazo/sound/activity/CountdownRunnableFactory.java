package com.caldazo.sound.activity;

import functions.Producer;

import runtime.FunctionBase;

/**
 * Producer behind the activity's lazy countdown. Each invoke builds a new runnable bound to the
 * activity.
 */
final class CountdownRunnableFactory extends FunctionBase implements Producer {

    final TimePickerActivity activity;

    @Override
    public Object invoke() {
        return new CountdownRunnable(this.activity);
    }

    CountdownRunnableFactory(TimePickerActivity timePickerActivity) {
        super(0);
        this.activity = timePickerActivity;
    }
}
