/*
 * Immutable record tying a drawable to the resource id and colour it was made from.
 */
package com.caldazo.walkr.theme;

import android.graphics.drawable.Drawable;

/**
 * A tinted icon that ThemeIcon keeps per colour, with the resource it was made from.
 */
class CacheItem {
    final int resId;
    final int color;
    final Drawable drawable;

    CacheItem(int resId, int color, Drawable drawable) {
        this.resId = resId;
        this.color = color;
        this.drawable = drawable;
    }
}
