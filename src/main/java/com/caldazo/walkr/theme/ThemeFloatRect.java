/*
 * Card layout whose fill comes from the theme instead of attributes: mode 2 takes the strong
 * shadow color and other modes take the regular one, each in a dark or light version.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeFloatRect extends ThemeCardLayout {
    public ThemeFloatRect(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        int fillColor = this.mode == 2 ? this.getResources().getColor((ThemeHolder.INSTANCE.isDarkMode() ? R.color.shadow_rect_strong_dark : R.color.shadow_strong_light)) : this.getResources().getColor((ThemeHolder.INSTANCE.isDarkMode() ? R.color.shadow_rect_dark : R.color.shadow_rect_light));
        // Runs inside ThemeCardLayout's constructor and replaces any XML fill; setFillColor builds
        // the background a second time.
        this.setFillColor(fillColor);
    }
}
