/*
 * Sets a RelativeLayout's background to the colour from attribute 1, or to the theme colour for
 * colorIndex (attribute 0, default 0) when that attribute reads as 0xFFFFFC00, which is also its
 * default when absent. The colour is applied once in the constructor.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.dialog.ThemeAware;
import app.util.ThemeColors;
import attrs.StyleAttributes;

public class ThemeRelativeLayout extends RelativeLayout implements ThemeAware {

    private int colorIndex;
    private int backgroundColor;

    public ThemeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_RELATIVE_LAYOUT);
        colorIndex = typedArray.getInteger(0, 0);
        backgroundColor = typedArray.getColor(1, 0xFFFFFC00);
        typedArray.recycle();
        ThemeHolder.INSTANCE.register(this);
        setBackgroundColor(backgroundColor == 0xFFFFFC00 ? ThemeColors.getThemeColor(colorIndex, 0) : backgroundColor);
    }
}
