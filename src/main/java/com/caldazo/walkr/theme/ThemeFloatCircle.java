/*
 * Image button drawn as a fixed-size circle. The constructor reads the radius, padding, offsets
 * and colors, then updateBackground stacks a FloatCircleDrawable under a dot whose color depends
 * on state. onMeasure ignores the parent's constraints and sizes the view from those fields. The
 * image setters keep the drawable in a field and rebuild the background when it changes.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

import app.util.ThemeColors;

public class ThemeFloatCircle extends AppCompatImageButton implements ThemeAware {
    public static final int DEFAULT_MODE;
    private Drawable imageDrawable;
    int innerPadding;
    int offsetY;
    int offsetX;
    int colorIndex;
    private int tintColor;
    int borderWidth;
    int pressedColor;

    static {
        DEFAULT_MODE = 0;
    }

    public ThemeFloatCircle(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // -1024 means no override, so updateBackground uses the theme colors for colorIndex.
        this.pressedColor = -1024;
        ThemeHolder.INSTANCE.register(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_FLOAT_CIRCLE);
        // Falls back to the float_circle_radius dimension.
        this.borderWidth = ta.getDimensionPixelSize(0, context.getResources().getDimensionPixelOffset(R.dimen.float_circle_radius));
        this.colorIndex = ta.getInteger(2, 2);
        // -1 makes resolveColor choose the dark or light shadow color.
        this.tintColor = ta.getColor(5, -1);
        this.innerPadding = ta.getDimensionPixelSize(6, context.getResources().getDimensionPixelOffset(R.dimen.shadow_padding));
        this.offsetX = ta.getDimensionPixelSize(7, 0);
        this.offsetY = ta.getDimensionPixelSize(8, 0);
        ta.recycle();
        this.updateBackground();
    }

    static int computeWidth(ThemeFloatCircle circle) {
        // Same formula as onMeasure's width; computeHeight uses offsetY instead.
        return (circle.borderWidth + circle.innerPadding + Math.abs(circle.offsetX)) * 2;
    }

    static int computeHeight(ThemeFloatCircle circle) {
        return (circle.borderWidth + circle.innerPadding + Math.abs(circle.offsetY)) * 2;
    }

    static int resolveColor(ThemeFloatCircle circle) {
        return circle.tintColor == -1 ? circle.getContext().getResources().getColor((ThemeHolder.INSTANCE.isDarkMode() ? R.color.shadow_circle_dark : R.color.shadow_strong_light)) : circle.tintColor;
    }

    private final Drawable createDotDrawable(int color) {
        ShapeDrawable dot = new FloatCircleShapeDrawable(this, new OvalShape());
        dot.getPaint().setColor(color);
        return dot;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: borderWidth 24, innerPadding 6, offsetX -4, offsetY 0 give (24+6+4)*2 = 68 by
        // (24+6+0)*2 = 60 px, whatever the parent asks for.
        this.setMeasuredDimension((this.borderWidth + this.innerPadding + Math.abs(this.offsetX)) * 2, (this.borderWidth + this.innerPadding + Math.abs(this.offsetY)) * 2);
    }

    @Override
    public void setImageDrawable(Drawable imageDrawable) {
        // Rebuilds only for a different object; the drawable is kept in the field and the
        // superclass setter is not called.
        if(this.imageDrawable != imageDrawable) {
            this.imageDrawable = imageDrawable;
            this.updateBackground();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // A freshly loaded drawable is a new object, so repeated calls with the same id still
        // rebuild.
        Drawable drawable = this.getResources().getDrawable(resId);
        if(drawable != this.imageDrawable) {
            this.imageDrawable = drawable;
            this.updateBackground();
        }
    }

    public void updateBackground() {
        Drawable[] drawableArray = new Drawable[2];
        drawableArray[0] = new FloatCircleDrawable(this);
        StateListDrawable dotDraw = new StateListDrawable();
        int normalColor = ThemeColors.getColor(this.colorIndex);
        int pressColor = ThemeColors.getSecondaryThemeColor(this.colorIndex, 0);
        // When pressedColor is set, it is used for every state.
        if(this.pressedColor != -1024) {
            normalColor = this.pressedColor;
            pressColor = normalColor;
        }

        // -android.R.attr.state_enabled, android.R.attr.state_pressed
        dotDraw.addState(new int[]{-android.R.attr.state_enabled}, this.createDotDrawable(normalColor));
        dotDraw.addState(new int[]{android.R.attr.state_pressed}, this.createDotDrawable(pressColor));
        dotDraw.addState(new int[0], this.createDotDrawable(normalColor));
        drawableArray[1] = dotDraw;
        this.setBackgroundDrawable(new LayerDrawable(drawableArray));
        // Asks for a new layout pass after the background is replaced.
        this.requestLayout();
    }
}
