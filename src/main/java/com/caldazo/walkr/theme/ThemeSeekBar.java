/*
 * Tints a seek bar's progress drawable with the colour for colorIndex (attribute 0, default 2), or
 * with an explicit tint colour when one is set.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import app.dialog.ThemeAware;
import app.util.ThemeColors;
import attrs.StyleAttributes;

public class ThemeSeekBar extends AppCompatSeekBar implements ThemeAware {

    private int colorIndex;
    private int tintColor;

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.switchStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_SEEK_BAR);
        colorIndex = typedArray.getInteger(0, 2);
        tintColor = typedArray.getColor(1, 0xFFFFFC00);
        typedArray.recycle();
        ThemeHolder.INSTANCE.register(this);
        updateTint();
    }

    private void updateTint() {
        int color = ThemeColors.getColor(colorIndex);
        // A tintColor other than 0xFFFFFC00 overrides the indexed colour, and
        // setTintColor(0xFFFFFC00) restores it.
        if (tintColor != 0xFFFFFC00) {
            color = tintColor;
        }
        // MULTIPLY scales the drawable's own colours by the tint, keeping its shading.
        getProgressDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void setTintColor(int color) {
        tintColor = color;
        updateTint();
    }
}
