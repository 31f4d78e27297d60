package app.clock.ui;

import android.view.View;

import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

public final class ThemeClickBinder {
    /**
     * Attaches the click listener for index actionId, then returns view nextViewId looked up in the activity, not
     * inside the layout.
     */
    public static View bindClick(FloatingClockActivity activity, int actionId, ThemeRectRelativeLayout clickTarget, int nextViewId) {
        clickTarget.setOnClickListener(new SettingClickListener(activity, actionId));
        return activity.findView(nextViewId);
    }
}
