/*
 * Supplies InsetDrawableView with its layers: each layer is a ShapeDrawable in the given color,
 * shaped as a rounded rectangle whose corner radii all equal the inset.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import app.ui2.InsetDrawableView;

public class RoundCheckView extends InsetDrawableView {

    public RoundCheckView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected Drawable createLayer(int color, int inset) {
        float[] radii = new float[8];
        // Each corner takes two values, x and y, for eight in all; an inset of 8 therefore gives
        // 8-pixel radii on all four corners.
        radii[0] = radii[1] = radii[2] = radii[3] = radii[4] = radii[5] = radii[6] = radii[7] = inset;
        RectF bounds = new RectF(0f, 0f, 0f, 0f);
        ShapeDrawable layer = new ShapeDrawable(new RoundRectShape(radii, bounds, radii));
        layer.getPaint().setColor(color);
        return layer;
    }
}
