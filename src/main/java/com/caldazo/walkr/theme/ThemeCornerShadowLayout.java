/*
 * Relative layout whose background is a rectangle with two rounded corners, rebuilt through
 * CornerShadowDrawable on every size change. cornerSide chooses whether the top or bottom pair is
 * rounded, and resolveFillColor supplies the color from attributes or from ThemeHolder's dark-mode
 * flag.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

public class ThemeCornerShadowLayout extends RelativeLayout implements ThemeAware {
    int bottomMargin;
    int cornerRadius;
    /**
     * Default 1 rounds the top corners; 0 rounds the bottom ones.
     */
    int cornerSide;
    private int fillColor;
    int shadowMode;

    public ThemeCornerShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_CORNER_SHADOW_LAYOUT);
        this.cornerRadius = ta.getDimensionPixelSize(2, context.getResources().getDimensionPixelOffset(R.dimen.corner_shadow_radius));
        this.shadowMode = ta.getInteger(0, 0);
        this.cornerSide = ta.getInteger(1, 1);
        // -1 (opaque white) stands for unset; resolveFillColor replaces it with a resource color.
        this.fillColor = ta.getColor(3, -1);
        ta.recycle();
        // Taken from shadow_padding and subtracted from the height of the rect passed to the
        // shape.
        this.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.shadow_padding);
    }

    static int resolveFillColor(ThemeCornerShadowLayout layout) {
        // An explicit color wins; otherwise cornerSide 0 takes the fixed corner color, and any
        // other side takes the dark or light color, depending on dark mode.
        return layout.fillColor == -1 ? (layout.cornerSide == 0 ? layout.getContext().getResources().getColor(R.color.shadow_corner_fixed) : layout.getContext().getResources().getColor(ThemeHolder.INSTANCE.isDarkMode() ? R.color.shadow_corner_dark : R.color.shadow_corner_light)) : layout.fillColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float[] radii;
        super.onSizeChanged(w, h, oldw, oldh);
        if(this.cornerSide == 0) {
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left; with
            // cornerRadius 10 this gives {0,0,0,0,10,10,10,10}, so only the bottom is rounded.
            radii = new float[]{0f, 0f, 0f, 0f, ((float)this.cornerRadius), ((float)this.cornerRadius), ((float)this.cornerRadius), ((float)this.cornerRadius)};
        }
        else {
            radii = new float[]{((float)this.cornerRadius), ((float)this.cornerRadius), ((float)this.cornerRadius), ((float)this.cornerRadius), 0f, 0f, 0f, 0f};
        }

        RectF rect = new RectF(0f, 0f, this.getWidth(), this.getHeight() - this.bottomMargin);
        RoundRectShape shape = new RoundRectShape(radii, rect, radii);
        Drawable drawable = new CornerShadowDrawable(this, shape);
        new StateListDrawable().addState(new int[0], drawable);
        this.setBackgroundDrawable(drawable);
    }
}
