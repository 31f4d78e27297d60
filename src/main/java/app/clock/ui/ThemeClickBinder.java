package app.clock.ui;

import android.view.View;

import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

public final class ThemeClickBinder {
    /**
     * Attaches the click listener for index i, then returns view i2 looked up in the activity, not
     * inside the layout.
     */
    public static View bindClick(FloatingClockActivity floatingClockActivity2, int i, ThemeRectRelativeLayout themeRectRelativeLayout, int i2) {
        themeRectRelativeLayout.setOnClickListener(new SettingClickListener(floatingClockActivity2, i));
        return floatingClockActivity2.findView(i2);
    }
}
