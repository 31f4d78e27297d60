/*
 * Holds the clock screen's settings as LiveData, each backed by a prefs key. The constructor loads
 * all of them through refresh, so every LiveData has a value before anyone observes it. Each
 * setter writes the pref first and then sets the LiveData, so an observer that reads the prefs
 * during its callback already finds the new value. The current clock is not kept under this
 * class's keys; it is stored by name through WeekConfig.
 */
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
    /**
     * getClockBean and getCurrentTheme both return this same LiveData.
     */
    private final MutableLiveData<FlipClockBean> clockBean = new MutableLiveData<>();
    /** Date shown. */
    private final MutableLiveData<Boolean> dateShown = new MutableLiveData<>();
    /** Weekday shown. */
    private final MutableLiveData<Boolean> weekShown = new MutableLiveData<>();
    /** Seconds shown. */
    private final MutableLiveData<Boolean> secondShown = new MutableLiveData<>();
    /** Flat digits instead of cards. */
    private final MutableLiveData<Boolean> flatStyle = new MutableLiveData<>();
    /** Text size of the clock screen. */
    private final MutableLiveData<String> textSize = new MutableLiveData<>();
    /** Size of the floating clock. */
    private final MutableLiveData<String> floatingSize = new MutableLiveData<>();
    /** Alpha of the floating clock, in percent. */
    private final MutableLiveData<Integer> floatingAlpha = new MutableLiveData<>();

    public ClockService() {
        refresh();
    }

    /**
     * setValue dispatches even when a value is unchanged, so a refresh re-notifies every active
     * observer of every setting. LiveData.setValue must be called on the main thread, which makes
     * this method and every setter main-thread only.
     */
    public void refresh() {
        // The clock goes first: the text-size observers read it.
        clockBean.setValue(WeekConfig.getCurrentClock());
        dateShown.setValue(PrefsKt.getBoolean("key_show_date", false));
        weekShown.setValue(PrefsKt.getBoolean("key_show_week", false));
        // Seconds default to shown; date, weekday and flat style default to off, and the floating
        // alpha defaults to 70.
        secondShown.setValue(PrefsKt.getBoolean("key_show_second", true));
        flatStyle.setValue(PrefsKt.getBoolean("key_style_flat", false));
        // The default size key is passed as it stands, and setTextSize and setFloatingSize store
        // whatever string they are given.
        textSize.setValue(PrefsKt.getString("key_text_size", "text_size_noraml"));
        floatingSize.setValue(PrefsKt.getString("key_floating_size", "text_size_noraml"));
        floatingAlpha.setValue(PrefsKt.getInt("key_floating_alpha", 70));
    }

    public MutableLiveData<FlipClockBean> getClockBean() {
        return clockBean;
    }

    public MutableLiveData<FlipClockBean> getCurrentTheme() {
        return clockBean;
    }

    public MutableLiveData<Boolean> getDateShown() {
        return dateShown;
    }

    public MutableLiveData<Boolean> getWeekShown() {
        return weekShown;
    }

    public MutableLiveData<Boolean> getSecondShown() {
        return secondShown;
    }

    public MutableLiveData<Boolean> getFlatStyle() {
        return flatStyle;
    }

    public MutableLiveData<String> getTextSize() {
        return textSize;
    }

    public MutableLiveData<String> getFloatingSize() {
        return floatingSize;
    }

    public MutableLiveData<Integer> getFloatingAlpha() {
        return floatingAlpha;
    }

    public void setDateShown(boolean showDate) {
        PrefsKt.putBoolean("key_show_date", showDate);
        dateShown.setValue(showDate);
    }

    public void setWeekShown(boolean showWeek) {
        PrefsKt.putBoolean("key_show_week", showWeek);
        weekShown.setValue(showWeek);
    }

    public void setSecondShown(boolean showSecond) {
        PrefsKt.putBoolean("key_show_second", showSecond);
        secondShown.setValue(showSecond);
    }

    public void setFlatStyle(boolean flat) {
        PrefsKt.putBoolean("key_style_flat", flat);
        flatStyle.setValue(flat);
    }

    public void setTextSize(String size) {
        PrefsKt.putString("key_text_size", size);
        textSize.setValue(size);
    }

    public void setFloatingSize(String size) {
        PrefsKt.putString("key_floating_size", size);
        floatingSize.setValue(size);
    }

    public void setFloatingAlpha(int alpha) {
        PrefsKt.putInt("key_floating_alpha", alpha);
        floatingAlpha.setValue(alpha);
    }

    /**
     * The value sent out is read back through WeekConfig rather than taken from the argument. A
     * clock whose name is not registered is still saved, but getCurrentClock then publishes the
     * first registered clock instead.
     */
    public void selectTheme(FlipClockBean clock) {
        WeekConfig.setCurrentClock(clock);
        clockBean.setValue(WeekConfig.getCurrentClock());
    }
}
