/*
 * Handles clicks for TimePickerActivity with one class and two behaviors chosen by kind. Kind 0
 * closes the activity; any other value forwards the clicked view to
 * TimePickerActivity.onToggleClicked.
 */
package app.sound.ui;

import android.view.View;

import com.caldazo.sound.activity.TimePickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {

    public final int kind;

    public final TimePickerActivity activity;

    public TimePickerClickListener(TimePickerActivity timePickerActivity, int kind) {
        this.kind = kind;
        this.activity = timePickerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TimePickerActivity timePickerActivity = this.activity;
                int defaultIndex = TimePickerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timePickerActivity, "this$0");
                // finish only requests closing; the activity is torn down after this handler
                // returns.
                timePickerActivity.finish();
                return;
            default:
                TimePickerActivity.onToggleClicked(this.activity, view);
                return;
        }
    }
}
