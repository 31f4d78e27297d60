/*
 * Draws a row of equal dots in ThemeHolder's dot color, as many as fit into slots four radii wide,
 * each dot centered in its slot and vertically centered in the view.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

import app.util.ViewUtils;

public class ThemeLoadingJumpView extends View implements ThemeAware {
    private float dotRadius;
    private Paint dotPaint;

    public ThemeLoadingJumpView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_LOADING_JUMP_VIEW);
        // Defaults to 8 dp converted to pixels.
        this.dotRadius = ta.getDimensionPixelOffset(0, ViewUtils.dpToPx(8f, context));
        ta.recycle();
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setColor(ThemeHolder.INSTANCE.getDotColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 200 and radius 8 give 32 px slots, so 6 dots (200/32 truncated) centered
        // at 16, 48 and so on up to 176; a width under 4r draws nothing.
        int dotCount = (int)(((float)this.getWidth()) / (this.dotRadius * 4f));
        float dotGap = this.dotRadius * 4f;
        int dotIndex = 0;
        while(true) {
            if(dotIndex >= dotCount) {
                break;
            }

            // 0 % dotCount is 0, and dotCount is at least 1 inside the loop, so only the first dot
            // takes this branch; its factor of 0 puts it at height/2 in floats, while the others
            // use integer halving (height 41 gives 20.5 against 20).
            if(dotIndex == 0 % dotCount) {
                canvas.drawCircle(dotGap / 2f + ((float)dotIndex) * dotGap, ((float)this.getHeight()) / 2f - ((float)this.getHeight()) / 2f * 0f, this.dotRadius, this.dotPaint);
            }
            else {
                canvas.drawCircle(dotGap / 2f + ((float)dotIndex) * dotGap, ((float)(this.getHeight() / 2)), this.dotRadius, this.dotPaint);
            }

            ++dotIndex;
        }
    }
}
