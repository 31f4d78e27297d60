/*
 * Relative layout with an oval background whose color comes from attributes or the theme, with an
 * optional second color for the pressed state; the background is built once in the constructor and
 * nothing here rebuilds it.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

import app.util.ThemeColors;

public class ThemeCircleLayout extends RelativeLayout implements ThemeAware {
    private int circleColor;
    private boolean hasPressState;
    private int circleMode;

    public ThemeCircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_CIRCLE_LAYOUT);
        this.circleMode = ta.getInteger(1, 1);
        this.hasPressState = ta.getBoolean(0, false);
        // -1024 means no explicit color, so the theme color for circleMode is used.
        this.circleColor = ta.getColor(2, -1024);
        ta.recycle();
        OvalShape shape = new OvalShape();
        // Width and height are still zero during construction; the size drawn comes from the
        // bounds the view gives its background.
        shape.resize(this.getWidth(), this.getHeight());
        ShapeDrawable drawable = new ShapeDrawable(shape);
        Drawable normalDrawable = drawable;
        int color = this.circleColor == -1024 ? ThemeColors.getThemeColor(this.circleMode, 0) : this.circleColor;
        drawable.getPaint().setColor(color);
        if(this.hasPressState) {
            // Shares the same shape object as the normal drawable.
            ShapeDrawable pressDraw = new ShapeDrawable(shape);
            pressDraw.getPaint().setColor(ThemeColors.getSecondaryThemeColor(this.circleMode, 0));
            StateListDrawable stateDrawable = new StateListDrawable();
            // android.R.attr.state_pressed
            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressDraw);
            // A state list takes the first entry that matches, so the empty catch-all set must
            // come after the pressed entry or it would hide it.
            stateDrawable.addState(new int[0], normalDrawable);
            normalDrawable = stateDrawable;
        }

        this.setBackgroundDrawable(normalDrawable);
    }
}
