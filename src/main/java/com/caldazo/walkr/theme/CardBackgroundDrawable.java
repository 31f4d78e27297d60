/*
 * Fills a rounded rectangle behind a ThemeCardLayout, with a blurred shadow drawn by the same
 * paint. The constructor reads the layout's colours, padding and current size once, and draw only
 * replays that rectangle, using the layout's strokeWidth as the corner radius.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.util.ThemeColors;

class CardBackgroundDrawable extends Drawable {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds = new RectF();

    final ThemeCardLayout cardLayout;

    CardBackgroundDrawable(ThemeCardLayout cardLayout) {
        this.cardLayout = cardLayout;

        paint.setStyle(Paint.Style.FILL);
        int color = ThemeColors.getThemeColor(cardLayout.mode, 0);
        // The theme colour for the layout's mode is kept only when borderColor equals 0xFFFFFC00;
        // any other borderColor replaces it.
        color = cardLayout.borderColor == 0xFFFFFC00 ? color : cardLayout.borderColor;
        paint.setColor(color);
        // With roundEnabled false the shadow takes fillColor, or the shared control colour; with
        // it true the shadow is the fill colour at half alpha.
        if (!cardLayout.roundEnabled) {
            float shadowRadius = cardLayout.basePadding;
            // -1 means no shadow colour was set
            int shadowColor = cardLayout.fillColor == -1 ? ThemeHolder.INSTANCE.getControlColor() : cardLayout.fillColor;
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        } else {
            paint.setShadowLayer(cardLayout.basePadding, 0, 0, ThemeColors.withAlpha(color, 0.5f));
        }
        float padding = cardLayout.basePadding;
        // The rectangle is inset by basePadding on every side, the same amount as the shadow's
        // blur radius, so the blur has room inside the view.
        bounds = new RectF(padding, padding, cardLayout.getWidth() - cardLayout.basePadding, cardLayout.getHeight() - cardLayout.basePadding);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, cardLayout.strokeWidth, cardLayout.strokeWidth, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
