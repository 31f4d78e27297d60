/*
 * Gives a LinearLayout a solid rounded-rectangle background in the theme colour for colorIndex
 * (attribute 1, default 0), with one radius for both top corners and one for both bottom corners.
 * The background is built once in the constructor.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.dialog.ThemeAware;
import app.util.ThemeColors;
import attrs.StyleAttributes;

public class ThemeRectLinearLayout extends LinearLayout implements ThemeAware {

    private int colorIndex;
    private int topRadius;
    private int bottomRadius;

    public ThemeRectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_RECT_LINEAR_LAYOUT);
        colorIndex = typedArray.getInteger(1, 0);
        // Attribute 2 sets the top radius and attribute 0 the bottom one, each defaulting to
        // card_corner_radius.
        topRadius = typedArray.getDimensionPixelOffset(2, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        bottomRadius = typedArray.getDimensionPixelOffset(0, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        typedArray.recycle();

        // Pairs run top-left, top-right, bottom-right, bottom-left, so the first four values round
        // the top.
        float[] outerR = new float[]{topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius};
        RectF inset = new RectF(0, 0, getWidth(), getHeight());
        ShapeDrawable bg = new ShapeDrawable(new RoundRectShape(outerR, inset, outerR));
        bg.getPaint().setColor(ThemeColors.getColor(colorIndex));
        this.setBackgroundDrawable(bg);
    }
}
