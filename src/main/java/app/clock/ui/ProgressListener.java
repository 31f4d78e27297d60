/*
 * Seek bar listener that stores each progress value as the view model's floating alpha and resets
 * the activity's hide timer.
 */
package app.clock.ui;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressListener implements SeekBar.OnSeekBarChangeListener {
    final FloatingClockActivity owner;

    ProgressListener(FloatingClockActivity owner) {
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // fromUser is ignored, so programmatic progress changes also set the alpha and reset the
        // timer.
        owner.getViewModel().setFloatingAlpha(progress);
        owner.resetHideTimer();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
