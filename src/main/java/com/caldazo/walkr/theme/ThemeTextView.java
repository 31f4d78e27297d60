/*
 * A text view that takes its colour, line spacing and typeface from attributes and the shared
 * theme at construction. The typeface depends on whether the theme manager was initialized before
 * the view was built.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import app.dialog.ThemeAware;
import app.util.ThemeColors;
import attrs.StyleAttributes;

public class ThemeTextView extends AppCompatTextView implements ThemeAware {

    private int colorIndex;

    public ThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeHolder.INSTANCE.register(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_TEXT_VIEW);
        colorIndex = typedArray.getInteger(0, 5);
        boolean supportCustomFont = typedArray.getBoolean(4, true);
        int linespace = typedArray.getDimensionPixelOffset(3, 0);
        int color = typedArray.getColor(2, 0xFFFFFC00);
        // Attribute 2 overrides the colour for colorIndex (attribute 0, default 5) unless it reads
        // 0xFFFFFC00.
        setTextColor(color == 0xFFFFFC00 ? ThemeColors.getColor(colorIndex) : color);
        setIncludeFontPadding(false);
        // With no spacing attribute, lines use multiplier 1.3 and no extra space; otherwise the
        // given pixels are added with multiplier 1, so 6 px adds 6 px per line.
        setLineSpacing(linespace != 0 ? linespace : 0, linespace != 0 ? 1 : 1.3f);
        // The custom font is used only when ThemeHolder is initialized and supportCustomFont is true; otherwise
        // the default typeface in bold style is used.
        if (!ThemeHolder.INSTANCE.isInitialized() || !supportCustomFont) {
            setTypeface(null, Typeface.BOLD);
        } else {
            // Attribute 1 gives the font path passed to ThemeColors.loadTypeface.
            String fontPath = typedArray.getString(1);
            if (fontPath == null) {
                fontPath = "fonts/marvel.ttf";
            }
            setTypeface(ThemeColors.loadTypeface(getContext(), fontPath));
        }
        typedArray.recycle();
    }

    /**
     * Sets the colour directly and leaves colorIndex unchanged.
     */
    public void setTextColorValue(int color) {
        setTextColor(color);
    }

    public void setColorIndex(int index) {
        colorIndex = index;
        // Uses getThemeColor(index, 0), a different lookup from the constructor's getColor.
        setTextColor(ThemeColors.getThemeColor(index, 0));
    }
}
