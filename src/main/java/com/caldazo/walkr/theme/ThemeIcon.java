/*
 * Image view that shows a drawable resource tinted with a theme color or an explicit tint.
 * updateIcon decodes the bitmap, redraws it through a multiplying color filter, and caches the
 * result by color. Each setter reruns updateIcon.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatImageView;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

import app.util.ThemeColors;

public class ThemeIcon extends AppCompatImageView implements ThemeAware {
    /**
     * Keyed by color only; each color holds one entry, so caching a second icon in the same color
     * replaces the first.
     */
    private SparseArray bitmapCache;
    private int colorIndex;
    private int iconRes;
    private Paint tintPaint;
    private int tintColor;

    public ThemeIcon(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.bitmapCache = new SparseArray();
        ThemeHolder.INSTANCE.register(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_ICON);
        // -1 turns tinting off and shows the raw resource.
        this.colorIndex = ta.getInteger(0, 5);
        // -1024 means use the theme color for colorIndex.
        this.tintColor = ta.getColor(1, -1024);
        this.iconRes = ta.getResourceId(2, 0);
        this.updateIcon();
        ta.recycle();
    }

    private final void updateIcon() {
        // With no resource set, the current image is left as it is.
        if(this.iconRes == 0) {
            return;
        }

        if(this.colorIndex == -1) {
            this.setImageResource(this.iconRes);
            return;
        }

        int color = ThemeColors.getThemeColor(this.colorIndex, 0);
        if(this.tintColor != -1024) {
            color = this.tintColor;
        }

        CacheItem cached = (CacheItem)this.bitmapCache.get(color);
        // The resId check is needed because the key holds only the color.
        if(cached != null && cached.resId == this.iconRes) {
            this.setImageDrawable(cached.drawable);
        }
        else {
            Bitmap result = null;
            Resources resources = this.getResources();
            Bitmap origin = null;
            try {
                origin = BitmapFactory.decodeResource(resources, this.iconRes);
            }
            catch(Throwable ignored) {
            }

            if(origin != null && origin.getWidth() > 0 && origin.getHeight() > 0) {
                try {
                    result = Bitmap.createBitmap(origin.getWidth(), origin.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(result);
                    // Multiplies each RGB channel by the color's channel divided by 255 and adds
                    // 0; with 0xFF3366CC a white pixel becomes 33,66,CC and black stays black, and
                    // the source alpha is kept.
                    LightingColorFilter filter = new LightingColorFilter(color, 0);
                    // Created lazily and reused across calls.
                    if(this.tintPaint == null) {
                        this.tintPaint = new Paint();
                        this.tintPaint.setAntiAlias(true);
                        this.tintPaint.setFilterBitmap(true);
                        this.tintPaint.setDither(true);
                    }

                    Paint paint = this.tintPaint;
                    paint.setColorFilter(filter);
                    // Gives translucent tints their alpha as well.
                    paint.setAlpha(Color.alpha(color));
                    canvas.drawBitmap(origin, 0.0f, 0.0f, paint);
                }
                catch(Throwable ignored) {
                }
            }

            if(result != null) {
                BitmapDrawable drawable = new BitmapDrawable(this.getResources(), result);
                this.setImageDrawable(drawable);
                this.bitmapCache.put(color, new CacheItem(this.iconRes, color, drawable));
            }
        }
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        this.updateIcon();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        this.updateIcon();
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        this.updateIcon();
    }
}
