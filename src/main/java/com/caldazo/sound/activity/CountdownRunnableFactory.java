/*
 * Zero-argument Kotlin function that builds a CountdownRunnable for its activity;
 * TimePickerActivity wraps it in a lazy value, so it runs at most once.
 */
package com.caldazo.sound.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CountdownRunnableFactory extends Lambda implements Function0 {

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
