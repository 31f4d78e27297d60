/*
 * Tints a switch's thumb and track from the shared theme: the primary colour for the thumb and the
 * accent colour for the track when checked, and fixed colours when unchecked. The tints are set
 * once at construction.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import app.dialog.ThemeAware;
import androidx.core.graphics.drawable.DrawableCompat;

public class ThemeSwitch extends SwitchCompat implements ThemeAware {

    public ThemeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.switchStyle);
        ThemeHolder.INSTANCE.register(this);
        int offThumbColor = 0xFFF1F1F1;
        int offTrackColor = 0xFFC6C5C5;
        // In dark mode the unchecked thumb uses the theme's background colour, read through
        // getShadowColor.
        if (ThemeHolder.INSTANCE.isDarkMode()) {
            offThumbColor = ThemeHolder.INSTANCE.getShadowColor();
            offTrackColor = 0x4C999999;
        }
        // The checked entry comes first because the empty state set matches every state.
        DrawableCompat.setTintList(getThumbDrawable(), new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{ThemeHolder.INSTANCE.getPrimaryColor(), offThumbColor}));
        DrawableCompat.setTintList(getTrackDrawable(), new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{ThemeHolder.INSTANCE.getAccentColor(), offTrackColor}));
    }

}
