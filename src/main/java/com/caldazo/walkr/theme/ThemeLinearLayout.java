/*
 * Linear layout filled with the theme color at an index read from its attributes (default 0), set
 * once in the constructor after it registers with ThemeHolder.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

import app.util.ThemeColors;

public class ThemeLinearLayout extends LinearLayout implements ThemeAware {
    private int colorIndex;

    public ThemeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_LINEAR_LAYOUT);
        this.colorIndex = ta.getInteger(0, 0);
        ta.recycle();
        ThemeHolder.INSTANCE.register(this);
        this.setBackgroundColor(ThemeColors.getColor(this.colorIndex));
    }
}
