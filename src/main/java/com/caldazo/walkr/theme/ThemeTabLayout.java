/*
 * A LinearLayout of tabs that draws a pill-shaped indicator in the theme's primary colour under
 * its first child. Indicator height, width and bottom margin come from attributes, all defaulting
 * to 0, and a height of 0 draws nothing.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.dialog.ThemeAware;
import attrs.StyleAttributes;

public class ThemeTabLayout extends LinearLayout implements ThemeAware {

    private Paint paint;
    private RectF tabIndicatorRect;
    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorBottomMargin;

    public ThemeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeHolder.INSTANCE.register(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_TAB_LAYOUT);
        indicatorHeight = typedArray.getDimensionPixelSize(1, 0);
        indicatorWidth = typedArray.getDimensionPixelSize(2, 0);
        indicatorBottomMargin = typedArray.getDimensionPixelSize(3, 0);
        typedArray.getBoolean(4, true);
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ThemeHolder.INSTANCE.getPrimaryColor());
        tabIndicatorRect = new RectF();
        // A LinearLayout skips onDraw unless told otherwise, and onDraw draws the indicator.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        if (getChildCount() > 0) {
            View firstTabView = getChildAt(0);
            float indent = 0;
            if (indicatorWidth != 0) {
                // Centres the indicator on the tab using integer division, so a 101 px tab with a
                // 40 px indicator gives 30. With no width set, the indent is just the tab's left
                // edge.
                indent = (firstTabView.getWidth() - indicatorWidth) / 2;
            }
            indent += firstTabView.getLeft();
            if (indicatorHeight == 0) {
                return;
            }
            tabIndicatorRect.left = indent;
            // The indicator sits indicatorBottomMargin above the bottom edge: height 48, indicator
            // 4 and margin 2 give top 42 and bottom 46.
            tabIndicatorRect.top = height - indicatorHeight - indicatorBottomMargin;
            tabIndicatorRect.right = tabIndicatorRect.left + indicatorWidth;
            tabIndicatorRect.bottom = height - indicatorBottomMargin;
            // A radius of half the height rounds the short ends into semicircles.
            canvas.drawRoundRect(tabIndicatorRect, tabIndicatorRect.height() / 2f, tabIndicatorRect.height() / 2f, paint);
        }
    }
}
