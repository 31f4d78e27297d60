/*
 * Draws a shape with a shadow for a ThemeCornerShadowLayout, leaving a strip bottomMargin high at
 * one edge for the shadow. Bounds are recomputed on every draw, so they follow the layout's size
 * changes.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.view.View;

import app.util.ThemeColors;

class CornerShadowDrawable extends ShapeDrawable {

    final ThemeCornerShadowLayout shadowLayout;

    CornerShadowDrawable(ThemeCornerShadowLayout shadowLayout, Shape s) {
        super(s);
        this.shadowLayout = shadowLayout;
        // Before API 28 the hardware renderer does not draw shadow layers on shapes, so the view
        // falls back to software rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            shadowLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getPaint().setColor(ThemeColors.getColor(shadowLayout.shadowMode));
        getPaint().setShadowLayer(shadowLayout.bottomMargin, 0, 0, ThemeCornerShadowLayout.resolveFillColor(shadowLayout));
        getPaint().setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // cornerSide 0 leaves the free strip at the bottom; any other value leaves it at the top.
        if (shadowLayout.cornerSide == 0) {
            setBounds(0, 0, shadowLayout.getWidth(), shadowLayout.getHeight() - shadowLayout.bottomMargin);
        } else {
            setBounds(0, shadowLayout.bottomMargin, shadowLayout.getWidth(), shadowLayout.getHeight());
        }
        super.draw(canvas);
    }
}
