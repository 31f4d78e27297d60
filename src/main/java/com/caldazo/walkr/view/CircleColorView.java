/*
 * A plain view with an oval ShapeDrawable background filled with one color. The color comes from
 * the first attribute of the circle-color set, or from the theme manager's primary color when that
 * attribute is unset.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import attrs.StyleAttributes;

import com.caldazo.walkr.theme.ThemeManager;

public class CircleColorView extends View {

    private int color;

    public CircleColorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleAttributes.CIRCLE_COLOR_VIEW);
        color = attributes.getColor(0, ThemeManager.getInstance().getPrimaryColor());
        attributes.recycle();
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        ((OvalShape) shapeDrawable.getShape()).resize(getWidth(), getHeight());
        shapeDrawable.getPaint().setColor(color);
        // A background drawable gets the view's bounds from the View, and a ShapeDrawable resizes
        // its shape to them, so the oval fills the view once it is laid out.
        setBackground(shapeDrawable);
    }
}
