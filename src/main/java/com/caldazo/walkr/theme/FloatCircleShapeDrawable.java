/*
 * Draws a shape inside a ThemeFloatCircle, inset on each side by the shadow's blur plus its offset
 * so the shadow stays inside the view.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

class FloatCircleShapeDrawable extends ShapeDrawable {

    final ThemeFloatCircle circle;

    private int insetX;
    private int insetY;

    FloatCircleShapeDrawable(ThemeFloatCircle circle, Shape shape) {
        super(shape);
        this.circle = circle;
        // Absolute offsets give the same inset for either shift direction: innerPadding 6 and
        // offsetY -4 give insetY 10.
        insetX = circle.innerPadding + Math.abs(circle.offsetX);
        insetY = circle.innerPadding + Math.abs(circle.offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        setBounds(insetX, insetY, ThemeFloatCircle.computeWidth(circle) - insetX, ThemeFloatCircle.computeHeight(circle) - insetY);
        super.draw(canvas);
    }
}
