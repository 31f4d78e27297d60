/*
 * Runs the timer bottom sheet. setupContent reads SoundSettings once to pick the sheet's mode,
 * fills eleven duration options from 5 to 180 minutes, and binds them to the horizontal picker
 * through TimePickerAdapterCallback, which reports the centred item back as selectedIndex. The
 * toggle handler writes the running flag, the length in seconds and the start time into
 * SoundSettings, and CountdownRunnable reads these back to draw the remaining time. The countdown
 * ticks on a main-thread handler that is cleared when the timer is stopped and in onDestroy.
 */
package com.caldazo.sound.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.base.BaseSheetActivity;
import app.sound.player.SoundPlayerManager;
import app.sound.ui.TimePickerClickListener;
import com.caldazo.sound.R;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.HScrollPickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import settings.SoundSettings;

/**
 * Bottom sheet for the timer. When SoundSettings.isTimerRunning() is true, it shows a live countdown
 * and a close button. Otherwise it shows a duration picker and a start button.
 */
public final class TimePickerActivity extends BaseSheetActivity {

    /**
     * Index into timeOptions of the option used on start. It begins at 0, the 5-minute item, and
     * changes only through setSelectedIndex.
     */
    private int selectedIndex;
    public static final int DEFAULT_INDEX = 0;

    private final ArrayList timeOptions = new ArrayList();
    /**
     * Bound to the main looper so the countdown runs on the UI thread and can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built on the first getValue, so a sheet opened with no timer running never creates the
     * runnable.
     */
    private final Lazy countdownTask = LazyKt.lazy(new CountdownRunnableFactory(this));
    private final TimePickerAdapterCallback adapter = new TimePickerAdapterCallback(this);

    public Map viewCache = new LinkedHashMap();

    // Stops a running timer, otherwise starts one for the selected duration
    public static void onToggleClicked(TimePickerActivity activity, View view) {
        // The static form takes the activity explicitly; a null one throws.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (SoundSettings.isTimerRunning()) {
            SoundSettings.setTimerRunning(false);
            SoundSettings.setTimerSeconds(0L);
            // Drops the pending countdown tick so it does not redraw after the timer is cleared.
            activity.handler.removeCallbacksAndMessages(null);
        } else {
            SoundSettings.setTimerRunning(true);
            // Converts the selected option from minutes to seconds: index 3 is the 20-minute item,
            // giving 1200. selectedIndex must lie within timeOptions.
            SoundSettings.setTimerSeconds(((TimeItem) activity.timeOptions.get(activity.selectedIndex)).getMinute() * 60L);
            // The start time pairs with the length above: CountdownRunnable shows length*1000
            // minus the elapsed milliseconds.
            SoundSettings.setTimerStart(System.currentTimeMillis());
            SoundPlayerManager.startTimer();
        }
        // Both branches close the sheet, so the mode chosen in setupContent never has to change
        // while the sheet is open.
        activity.finish();
    }

    /**
     * These accessors serve CountdownRunnable and TimePickerAdapterCallback, which are separate
     * classes and cannot read the private fields.
     */
    public static final Handler getHandler(TimePickerActivity activity) {
        return activity.handler;
    }

    public static final ArrayList getTimeOptions(TimePickerActivity activity) {
        return activity.timeOptions;
    }

    public static final void setSelectedIndex(TimePickerActivity activity, int index) {
        activity.selectedIndex = index;
    }

    @Override
    protected void onDestroy() {
        // The countdown reposts itself each second while time remains, so it ends only here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getSheetLayoutId() {
        return R.layout.time_picker_activity;
    }

    @Override
    protected void setupContent() {
        // In running mode the sheet shows the countdown text and hides the picker, and otherwise
        // it does the reverse. The toggle label is switched to match.
        if (SoundSettings.isTimerRunning()) {
            ((ThemeTextView) findCachedView(R.id.time_tips)).setVisibility(View.VISIBLE);
            ((HScrollPickerView) findCachedView(R.id.picker_list)).setVisibility(View.INVISIBLE);
            ((ThemeTextView) findCachedView(R.id.timer_toggle_text)).setText(R.string.close_timer);
            // post rather than postDelayed, so the first tick draws at once; the runnable
            // schedules the later ticks itself.
            handler.post((Runnable) countdownTask.getValue());
        } else {
            ((ThemeTextView) findCachedView(R.id.time_tips)).setVisibility(View.INVISIBLE);
            ((HScrollPickerView) findCachedView(R.id.picker_list)).setVisibility(View.VISIBLE);
            ((ThemeTextView) findCachedView(R.id.timer_toggle_text)).setText(R.string.start_timer);
        }
        // Options are added in both modes, so the list is full before the picker adapter is bound
        // at the end.
        String label5Min = getResources().getString(R.string.time_5_min);
        Intrinsics.checkNotNullExpressionValue(label5Min, "resources.getString(R.string.time_5_min)");
        timeOptions.add(new TimeItem(label5Min, 5));
        String label10Min = getResources().getString(R.string.time_10_min);
        Intrinsics.checkNotNullExpressionValue(label10Min, "resources.getString(R.string.time_10_min)");
        timeOptions.add(new TimeItem(label10Min, 10));
        String label15Min = getResources().getString(R.string.time_15_min);
        Intrinsics.checkNotNullExpressionValue(label15Min, "resources.getString(R.string.time_15_min)");
        timeOptions.add(new TimeItem(label15Min, 15));
        String label20Min = getResources().getString(R.string.time_20_min);
        Intrinsics.checkNotNullExpressionValue(label20Min, "resources.getString(R.string.time_20_min)");
        timeOptions.add(new TimeItem(label20Min, 20));
        String label25Min = getResources().getString(R.string.time_25_min);
        Intrinsics.checkNotNullExpressionValue(label25Min, "resources.getString(R.string.time_25_min)");
        timeOptions.add(new TimeItem(label25Min, 25));
        String label30Min = getResources().getString(R.string.time_30_min);
        Intrinsics.checkNotNullExpressionValue(label30Min, "resources.getString(R.string.time_30_min)");
        timeOptions.add(new TimeItem(label30Min, 30));
        String label45Min = getResources().getString(R.string.time_45_min);
        Intrinsics.checkNotNullExpressionValue(label45Min, "resources.getString(R.string.time_45_min)");
        timeOptions.add(new TimeItem(label45Min, 45));
        String label60Min = getResources().getString(R.string.time_60_min);
        Intrinsics.checkNotNullExpressionValue(label60Min, "resources.getString(R.string.time_60_min)");
        timeOptions.add(new TimeItem(label60Min, 60));
        String label90Min = getResources().getString(R.string.time_90_min);
        Intrinsics.checkNotNullExpressionValue(label90Min, "resources.getString(R.string.time_90_min)");
        timeOptions.add(new TimeItem(label90Min, 90));
        String label120Min = getResources().getString(R.string.time_120_min);
        Intrinsics.checkNotNullExpressionValue(label120Min, "resources.getString(R.string.time_120_min)");
        timeOptions.add(new TimeItem(label120Min, 120));
        String label180Min = getResources().getString(R.string.time_180_min);
        Intrinsics.checkNotNullExpressionValue(label180Min, "resources.getString(R.string.time_180_min)");
        timeOptions.add(new TimeItem(label180Min, 180));
        ((HScrollPickerView) findCachedView(R.id.picker_list)).bindAdapter(adapter);
        ((ThemeRectRelativeLayout) findCachedView(R.id.timer)).setOnClickListener(new TimePickerClickListener(this, 0));
        ((ThemeRectRelativeLayout) findCachedView(R.id.timer_toggle)).setOnClickListener(new TimePickerClickListener(this, 1));
    }

    /**
     * Same id-to-view memo as in MixedActivity: ids absent from the layout return null and are not
     * cached.
     */
    public View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
