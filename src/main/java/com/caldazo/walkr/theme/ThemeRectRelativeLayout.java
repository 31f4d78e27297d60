/*
 * Gives a RelativeLayout a rounded-rectangle background coloured either by an explicit colour or
 * by the theme colour for colorIndex, optionally with a second colour while pressed.
 * createBackground builds the drawable from the current fields, and each setter stores its value
 * and rebuilds it.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.dialog.ThemeAware;
import app.util.ThemeColors;
import attrs.StyleAttributes;

public class ThemeRectRelativeLayout extends RelativeLayout implements ThemeAware {

    // 0xFFFFFC00 marks that no explicit colour is set
    private int color = 0xFFFFFC00;
    private int colorIndex;
    private int topRadius;
    private int bottomRadius;
    private boolean pressable;

    public ThemeRectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_RECT_RELATIVE_LAYOUT);
        colorIndex = typedArray.getInteger(2, 0);
        color = typedArray.getColor(3, 0xFFFFFC00);
        topRadius = typedArray.getDimensionPixelOffset(4, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        bottomRadius = typedArray.getDimensionPixelOffset(0, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        pressable = typedArray.getBoolean(1, false);
        typedArray.recycle();

        setBackground(createBackground());
    }

    /**
     * Returns a plain ShapeDrawable, or, when pressable, a StateListDrawable that uses the
     * secondary theme colour for colorIndex while pressed.
     */
    private Drawable createBackground() {
        float[] outerR = new float[]{topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius};
        RectF inset = new RectF(0, 0, getWidth(), getHeight());
        ShapeDrawable bg = new ShapeDrawable(new RoundRectShape(outerR, inset, outerR));
        int fillColor = color == 0xFFFFFC00 ? ThemeColors.getThemeColor(colorIndex, 0) : color;
        bg.getPaint().setColor(fillColor);
        if (!pressable) {
            return bg;
        }
        ShapeDrawable pressed = new ShapeDrawable(new RoundRectShape(outerR, inset, outerR));
        pressed.getPaint().setColor(ThemeColors.getSecondaryThemeColor(colorIndex, 0));
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, and the empty set matches
        // every state, so the default entry must come last or the pressed colour would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{}, bg);
        return stateListDrawable;
    }

    public void setColorIndex(int index) {
        colorIndex = index;
        setBackground(createBackground());
    }

    /**
     * Passing 0xFFFFFC00 returns the view to the theme colour for colorIndex.
     */
    public void setColor(int color) {
        this.color = color;
        setBackground(createBackground());
    }

    public void setRadius(int radius) {
        // Skips rebuilding when both radii already equal the new value.
        if (topRadius == radius && bottomRadius == radius) {
            return;
        }
        topRadius = radius;
        bottomRadius = radius;
        setBackground(createBackground());
    }
}
