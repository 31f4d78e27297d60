/*
 * Gives a view a solid rounded-rectangle background in the theme colour for colorIndex, with each
 * of the four corner radii settable from layout attributes. Colour and shape are built once in the
 * constructor.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import app.dialog.ThemeAware;
import app.util.ThemeColors;
import attrs.StyleAttributes;

public class ThemeRectColorView extends View implements ThemeAware {

    private int colorIndex;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    public ThemeRectColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_RECT_COLOR_VIEW);
        colorIndex = typedArray.getInteger(0, 2);
        // Attributes 5 and 2 set the top and bottom radii, defaulting to card_corner_radius, and
        // attributes 4, 1, 6 and 3 then override single corners. With attribute 5 at 12 px and
        // attribute 6 at 4 px, top-left is 12 and top-right is 4.
        topLeftRadius = typedArray.getDimensionPixelOffset(5, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        bottomLeftRadius = typedArray.getDimensionPixelOffset(2, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        topRightRadius = topLeftRadius;
        bottomRightRadius = bottomLeftRadius;
        topLeftRadius = typedArray.getDimensionPixelOffset(4, topLeftRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(1, bottomLeftRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(6, topRightRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, bottomRightRadius);
        typedArray.recycle();

        // RoundRectShape reads radius pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left.
        float[] outerR = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        RectF inset = new RectF(0, 0, getWidth(), getHeight());
        ShapeDrawable bg = new ShapeDrawable(new RoundRectShape(outerR, inset, outerR));
        bg.getPaint().setColor(ThemeColors.getColor(colorIndex));
        this.setBackgroundDrawable(bg);
    }
}
