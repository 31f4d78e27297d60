package service;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.floating.WeekConfig;
import app.model.FlipClockBean;
import app.util.PrefsKt;

/**
 * The clock screen's settings: each setter keeps its value in the prefs, then hands it on to the
 * observers. Every screen has its own instance, so refresh reads the prefs again for changes made
 * on another screen.
 */
public class ClockService extends ViewModel {
    private final MutableLiveData<FlipClockBean> clockBean = new MutableLiveData<>();
    /** Date shown. */
    private final MutableLiveData<Boolean> clockState = new MutableLiveData<>();
    /** Weekday shown. */
    private final MutableLiveData<Boolean> timer = new MutableLiveData<>();
    /** Seconds shown. */
    private final MutableLiveData<Boolean> alarm = new MutableLiveData<>();
    /** Flat digits instead of cards. */
    private final MutableLiveData<Boolean> stopwatch = new MutableLiveData<>();
    /** Text size of the clock screen. */
    private final MutableLiveData<String> focus = new MutableLiveData<>();
    /** Size of the floating clock. */
    private final MutableLiveData<String> alarmDetail = new MutableLiveData<>();
    /** Alpha of the floating clock, in percent. */
    private final MutableLiveData<Integer> alarmEnabled = new MutableLiveData<>();

    public ClockService() {
        refresh();
    }

    public void refresh() {
        // The clock goes first: the text-size observers read it.
        clockBean.setValue(WeekConfig.getCurrentClock());
        clockState.setValue(PrefsKt.getBoolean("key_show_date", false));
        timer.setValue(PrefsKt.getBoolean("key_show_week", false));
        alarm.setValue(PrefsKt.getBoolean("key_show_second", true));
        stopwatch.setValue(PrefsKt.getBoolean("key_style_flat", false));
        focus.setValue(PrefsKt.getString("key_text_size", "text_size_noraml"));
        alarmDetail.setValue(PrefsKt.getString("key_floating_size", "text_size_noraml"));
        alarmEnabled.setValue(PrefsKt.getInt("key_floating_alpha", 70));
    }

    public MutableLiveData<FlipClockBean> getClockBean() {
        return clockBean;
    }

    public MutableLiveData<FlipClockBean> getCurrentTheme() {
        return clockBean;
    }

    public MutableLiveData<Boolean> getClockState() {
        return clockState;
    }

    public MutableLiveData<Boolean> getTimer() {
        return timer;
    }

    public MutableLiveData<Boolean> getAlarm() {
        return alarm;
    }

    public MutableLiveData<Boolean> getStopwatch() {
        return stopwatch;
    }

    public MutableLiveData<String> getFocus() {
        return focus;
    }

    public MutableLiveData<String> getAlarmDetail() {
        return alarmDetail;
    }

    public MutableLiveData<Integer> getAlarmEnabled() {
        return alarmEnabled;
    }

    public void setPrimaryOption(boolean showDate) {
        PrefsKt.putBoolean("key_show_date", showDate);
        clockState.setValue(showDate);
    }

    public void setTertiaryOption(boolean showWeek) {
        PrefsKt.putBoolean("key_show_week", showWeek);
        timer.setValue(showWeek);
    }

    public void setSecondaryOption(boolean showSecond) {
        PrefsKt.putBoolean("key_show_second", showSecond);
        alarm.setValue(showSecond);
    }

    public void setEnabled(boolean flat) {
        PrefsKt.putBoolean("key_style_flat", flat);
        stopwatch.setValue(flat);
    }

    public void setTextSize(String size) {
        PrefsKt.putString("key_text_size", size);
        focus.setValue(size);
    }

    public void setClockTextSize(String size) {
        PrefsKt.putString("key_floating_size", size);
        alarmDetail.setValue(size);
    }

    public void setProgress(int alpha) {
        PrefsKt.putInt("key_floating_alpha", alpha);
        alarmEnabled.setValue(alpha);
    }

    public void selectTheme(FlipClockBean clock) {
        WeekConfig.setCurrentClock(clock);
        clockBean.setValue(WeekConfig.getCurrentClock());
    }
}
