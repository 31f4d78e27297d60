/*
 * Redraws the timer countdown as hours:minutes:seconds in the sheet's time_tips view and, while
 * time remains, reposts itself on the activity's handler every second. The remaining time is
 * computed from the timer length and start time kept in SoundSettings.
 */
package com.caldazo.sound.activity;

import android.widget.TextView;

import app.util.DateUtils;
import com.caldazo.sound.R;
import com.caldazo.walkr.theme.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

import settings.SoundSettings;

public final class CountdownRunnable implements Runnable {

    final TimePickerActivity activity;

    @Override
    public void run() {
        // Remaining time in ms; the countdown stops once it reaches zero
        long remaining = Math.max(0L, (SoundSettings.getTimerSeconds() * 1000L) - (System.currentTimeMillis() - SoundSettings.getTimerStart()));
        TextView view = (ThemeTextView) activity.findCachedView(R.id.time_tips);
        // Adding 500 ms rounds to the nearest second: 61,600 ms left becomes 62,100, which is
        // shown as 00:01:02. At zero the text reads 00:00:00.
        long time = 500 + remaining;
        int hours = (int) (time / 3600000L);
        long rest = time - hours * 3600000L;
        int minutes = (int) (rest / 60000L);
        int seconds = (int) ((rest - minutes * 60000L) / 1000L);
        String text = DateUtils.padNumber(hours) + ":" + DateUtils.padNumber(minutes) + ":" + DateUtils.padNumber(seconds);
        Intrinsics.checkNotNullExpressionValue(text, "builder.toString()");
        view.setText(text);
        if (remaining > 0L) {
            TimePickerActivity.getHandler(this.activity).postDelayed(this, 1000L);
        }
    }

    CountdownRunnable(TimePickerActivity timePickerActivity) {
        this.activity = timePickerActivity;
    }
}
