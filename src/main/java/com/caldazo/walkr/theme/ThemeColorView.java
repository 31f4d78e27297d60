/*
 * View filled with a theme color picked by index (default 2), set in the constructor and again
 * whenever setColorIndex runs.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

import app.util.ThemeColors;

public class ThemeColorView extends View implements ThemeAware {
    private int colorIndex;

    public ThemeColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_COLOR_VIEW);
        this.colorIndex = ta.getInteger(0, 2);
        ta.recycle();
        // The constructor resolves through ThemeColors.getColor, while setColorIndex uses
        // getThemeColor(index, 0).
        this.setBackgroundColor(ThemeColors.getColor(this.colorIndex));
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        this.setBackgroundColor(ThemeColors.getThemeColor(colorIndex, 0));
    }
}
