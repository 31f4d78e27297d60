/*
 * An image view that clips its normal drawing to a rounded rectangle covering the whole view. If
 * any of the four per-corner radii is non-zero, those radii are used, and corners left unset stay
 * square. Otherwise the single radius applies to every corner. The bounds and clip path are
 * reused, reset and rebuilt on each draw.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import attrs.StyleAttributes;

public class RoundImageView extends AppCompatImageView {

    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private float radius;
    private RectF bounds;
    private Path clipPath;

    public RoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, -1);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleAttributes.ROUND_IMAGE_VIEW);
        // Index 2, defaulting to -1; it is used only when all four corner radii are 0.
        radius = attributes.getDimension(2, -1);
        topLeftRadius = attributes.getDimensionPixelOffset(3, 0);
        topRightRadius = attributes.getDimensionPixelOffset(4, 0);
        bottomLeftRadius = attributes.getDimensionPixelOffset(0, 0);
        bottomRightRadius = attributes.getDimensionPixelOffset(1, 0);
        attributes.recycle();
        bounds = new RectF();
        clipPath = new Path();
        // Software rendering keeps canvas.clipPath working on devices whose hardware pipeline does
        // not support path clipping.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clipPath.reset();
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = w;
        bounds.bottom = h;
        if (topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0) {
            float[] radii = new float[8];
            // Path radii run top-left, top-right, bottom-right, bottom-left, with one value reused
            // for x and y. The attribute indices differ: the bottom corners are indices 0 and 1.
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        // The clip must be set before super.onDraw, so that the image drawn by the superclass is
        // cut to the shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
