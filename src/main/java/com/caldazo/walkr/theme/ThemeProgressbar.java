/*
 * Draws a rounded progress bar whose fill grows from the bottom when the view is taller than wide,
 * and from the left otherwise. progress over max sets the fill length against the view's height or
 * width, and a 300 ms ValueAnimator drives updateAnimation, which moves the fill from lastProgress
 * to progress. Sizing waits for the first draw after layout, so setProgress called before then
 * only stores the values.
 */
package com.caldazo.walkr.theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.base.AnimatorUpdateHandler;
import app.dialog.ThemeAware;
import app.util.ThemeColors;
import attrs.StyleAttributes;

public class ThemeProgressbar extends View implements ThemeAware {

    private int progress = 0;
    private int lastProgress = 0;
    private int max = 100;

    private Paint backgroundPaint;
    private Paint foregroundPaint;
    private RectF foregroundRect;
    private RectF backgroundRect;

    private int backgroundColorIndex;
    private int foregroundColorIndex;

    private ValueAnimator valueAnimator;

    public ThemeProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_PROGRESSBAR);
        // The foreground colour index comes from attribute 0, default 2; the background index is
        // always 1.
        foregroundColorIndex = typedArray.getInteger(0, 2);
        backgroundColorIndex = 1;
        typedArray.recycle();

        ThemeHolder.INSTANCE.register(this);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(ThemeColors.getColor(foregroundColorIndex));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ThemeColors.getColor(backgroundColorIndex));

        foregroundRect = new RectF();
        backgroundRect = new RectF();

        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new AnimatorUpdateHandler(this));
        valueAnimator.addListener(new ProgressbarAnimatorListener(this));
    }

    public static void updateAnimation(ThemeProgressbar progressbar, ValueAnimator animation) {
        // Linear interpolation: lastProgress 20, progress 60 and an animated value of 0.5 give 40.
        float animatedProgress = progressbar.lastProgress + ((float) animation.getAnimatedValue()) * (progressbar.progress - progressbar.lastProgress);
        if (progressbar.getHeight() > progressbar.getWidth()) {
            // The fill is never shorter than the view's width, so its rounded ends still form a
            // full cap. With width 10, height 200, max 100 and animatedProgress 2, 4 px is raised to 10.
            progressbar.foregroundRect.top = progressbar.getHeight() - Math.max(animatedProgress / progressbar.max * progressbar.getHeight(), progressbar.getWidth());
        } else {
            // Horizontal case of the same rule: the fill is at least as long as the view's height.
            progressbar.foregroundRect.right = Math.max(animatedProgress / progressbar.max * progressbar.getWidth(), progressbar.getHeight());
        }
        progressbar.invalidate();
    }

    public void setProgress(int value) {
        lastProgress = progress;
        progress = value;
        // A width of 0 means no layout yet; onDraw sizes the rects later.
        if (getWidth() != 0) {
            updateRects();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // First draw after layout: size the rects to the view
        if (backgroundRect.right == 0) {
            // Once right is non-zero this block is skipped, so it runs on the first draw with a
            // non-zero width.
            backgroundRect.right = getWidth();
            backgroundRect.bottom = getHeight();
            if (getHeight() > getWidth()) {
                // A vertical fill spans the full width and updateRects sets its top; a horizontal
                // fill gets its right edge there instead.
                foregroundRect.right = getWidth();
            }
            foregroundRect.bottom  = getHeight();

            lastProgress = progress;
            progress = lastProgress;
            if (getWidth() != 0) {
                updateRects();
                invalidate();
            }
        }
        // Corners are about a third of the shorter side: a bar 31 px tall gets radius 10.
        float radius = Math.min(backgroundRect.height(), backgroundRect.width()) / 3.1f;

        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
        canvas.drawRoundRect(foregroundRect, radius, radius, foregroundPaint);
    }

    final void updateRects() {
        // Zero progress collapses the fill, putting top at the bottom edge for vertical bars and
        // right at 0 for horizontal ones, so the minimum length applied below is not used.
        if (progress == 0) {
            if (getHeight() > getWidth()) {
                foregroundRect.top = getHeight();
            } else {
                foregroundRect.right = 0;
            }
            return;
        }
        if (getHeight() > getWidth()) {
            foregroundRect.top = getHeight() - Math.max((float) progress / max * getHeight(), getWidth());

        } else {
            foregroundRect.right = Math.max((float) progress / max * getWidth(), getHeight());
        }
    }
}
