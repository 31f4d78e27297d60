package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeFloatRect extends ThemeCardLayout {
    public ThemeFloatRect(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void readAttributes(Context context, AttributeSet attrs) {
        // Runs inside the base constructor. The fill color chosen from mode and dark mode replaces
        // any fill attribute and rebuilds the background.
        super.readAttributes(context, attrs);
        int fillColor = this.mode == 2 ? this.getResources().getColor((ThemeHolder.INSTANCE.isDarkMode() ? 2131034157 : 2131034154)) : this.getResources().getColor((ThemeHolder.INSTANCE.isDarkMode() ? 2131034155 : 2131034152));
        this.setFillColor(fillColor);
    }
}
