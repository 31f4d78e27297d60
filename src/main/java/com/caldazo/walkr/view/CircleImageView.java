/*
 * Draws the view's current drawable clipped to a circle. onDraw spots a new drawable by reference
 * and renders it into an ARGB bitmap at its intrinsic size, cropping borderWidth pixels from each
 * edge. updateCircleBitmap then cuts the centered square from that bitmap and installs a
 * BitmapShader on the paint, scaled so the square spans the diameter. The diameter is shared state
 * set to the smaller of width and height in onSizeChanged and in onDraw. onSizeChanged rebuilds
 * the shader whenever a bitmap is already prepared.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import attrs.StyleAttributes;

public class CircleImageView extends AppCompatImageView {

    // The Bitmap Shader will be used to fill the circle
    private Bitmap bitmap;
    // Drawable of the ImageView
    private Drawable drawable;
    // Pixels cropped from each edge of the drawable
    private int borderWidth;
    // Diameter of the drawn circle
    private int diameter;
    /**
     * Anti-aliased paint whose shader, set in updateCircleBitmap, supplies every pixel of the
     * circle; it has no shader until the first successful update.
     */
    private Paint paint;

    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleAttributes.CIRCLE_IMAGE_VIEW);
        // Index 0 of the circle-image attribute set, in pixels; the default 0 skips the border
        // crop in onDraw.
        borderWidth = attributes.getDimensionPixelOffset(0, 0);
        attributes.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Replaces bitmap with its centered square crop and points the paint's shader at it, scaled to
     * the diameter. It returns early and leaves the paint unchanged when there is no bitmap, a
     * side is zero, or the crop throws.
     */
    private void updateCircleBitmap() {
        if (bitmap == null) {
            return;
        }

        if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }

        Bitmap circle = null;

        try {
            // Center the bitmap in a square of side [min (width,height]
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                // Landscape case: a 300x200 bitmap yields the 200x200 square starting at x = 150 -
                // 100 = 50. A square input starts at 0 and crops to itself, so repeated calls only
                // refresh the scale.
                circle = Bitmap.createBitmap(bitmap,
                        bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0,
                        bitmap.getHeight(), bitmap.getHeight());
            } else {
                // Portrait case: a 200x300 bitmap yields the 200x200 square starting at y = 150 -
                // 100 = 50.
                circle = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2
                        - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap
                        .getWidth());
            }
        } catch (Exception e) {

        }

        if (circle == null) {
            return;
        }

        bitmap = circle;

        // Create a BitmapShader with this Bitmap
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);

        // Set it to the paint, we will use this shader to fill a circle
        Matrix shaderMatrix = new Matrix();
        // Maps the square's side onto the diameter; for example, a 200-pixel square drawn at
        // diameter 100 gets a scale of 0.5 on both axes.
        shaderMatrix.setScale((float) diameter / bitmap.getWidth(),
                (float) diameter / bitmap.getHeight());
        bitmapShader.setLocalMatrix(shaderMatrix);

        paint.setShader(bitmapShader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Compares references, not content, so redrawing with the same drawable object reuses the
        // prepared bitmap and shader without rendering again.
        if (this.drawable != this.getDrawable()) {
            drawable = this.getDrawable();
            Bitmap bitmap = null;
            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();

                // Drawables that report no intrinsic size (a ColorDrawable reports -1) give no
                // bitmap, and the null check below then skips drawing.
                if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                    bitmap = null;
                } else {
                    try {
                        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                        Canvas tmpCanvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        drawable.draw(tmpCanvas);
                        if (borderWidth != 0) {
                            // For example, a 100x100 drawable with borderWidth 10 becomes the
                            // 80x80 region starting at (10, 10).
                            bitmap = Bitmap.createBitmap(bitmap, borderWidth, borderWidth, intrinsicWidth - 2 * borderWidth, intrinsicHeight - 2 * borderWidth, null, false);
                        }
                    } catch (OutOfMemoryError | IllegalArgumentException e) {
                        // A border of half the drawable or more leaves nothing to crop.
                        bitmap = null;
                    }
                }
            }
            // Stored even when null, so removing the drawable stops the old image from drawing;
            // updateCircleBitmap returns early in that case.
            this.bitmap = bitmap;
            updateCircleBitmap();
        }

        if (this.bitmap == null) {
            return;
        }

        // In the layout editor the diameter keeps the value from onSizeChanged rather than being
        // re-read here.
        if (!this.isInEditMode()) {
            diameter = getWidth();
            if (getHeight() < diameter) {
                diameter = getHeight();
            }
        }
        // The integer division happens before the float conversion, so a 101-pixel diameter gives
        // a radius of 50.0. The circle is anchored at the top-left, not centered in a wider view.
        float radius = diameter / 2;
        canvas.drawCircle(radius, radius, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Despite its name, height first holds the size from the width spec. Under EXACTLY or
        // AT_MOST the width takes that size; under UNSPECIFIED it takes the current diameter.
        int height = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)
            width = height;
        else
            width = diameter;
        int heightSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            height = heightSize;
        } else {
            height = diameter;
        }
        // Adds two pixels to the measured height, so a 100x100 EXACTLY spec measures 100x102.
        setMeasuredDimension(width, height + 2);
    }

    /**
     * Always reports CENTER_CROP, whatever was set; onDraw paints through its own shader and never
     * consults it.
     */
    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Takes the smaller side, so a 200x150 view gets a diameter of 150.
        this.diameter = w;
        if (h < w) {
            this.diameter = h;
        }
        // Before the first draw the bitmap is still null, so there is nothing to rescale yet;
        // onDraw prepares it.
        if (this.bitmap != null) {
            updateCircleBitmap();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The invalidate leads to onDraw, which sees the new drawable reference and rebuilds the
        // bitmap.
        this.invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.invalidate();
    }
}
