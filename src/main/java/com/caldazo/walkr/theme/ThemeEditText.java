/*
 * Single-line themed edit text: it sets a Done IME action and end ellipsis, takes its text color
 * from a theme index and its hint color from ThemeHolder, and uses either an asset font or the
 * bold default face; an EditTextActionListener receives the editor actions.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

import app.util.ThemeColors;
import android.view.Gravity;

public class ThemeEditText extends AppCompatEditText implements ThemeAware {
    private int textColorIndex;

    public ThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 is EditorInfo.IME_ACTION_DONE.
        this.setImeOptions(6);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setSingleLine(true);
        this.setEllipsize(TextUtils.TruncateAt.END);
        ThemeHolder.INSTANCE.register(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_EDIT_TEXT);
        this.textColorIndex = ta.getInteger(0, 5);
        boolean supportCustomFont = ta.getBoolean(2, true);
        this.setTextColor(ThemeColors.getColor(this.textColorIndex));
        this.setHintTextColor(ThemeHolder.INSTANCE.getHintColor());
        // The asset font is used only when custom fonts are on globally and this view's attribute
        // 2 allows it (default true).
        if(ThemeHolder.INSTANCE.isCustomFontEnabled() && supportCustomFont) {
            String fontPath = ta.getString(1);
            if(fontPath == null) {
                fontPath = "fonts/marvel.ttf";
            }

            this.setTypeface(ThemeColors.loadTypeface(context, fontPath));
        }
        else {
            // Style 1 is Typeface.BOLD on the default family.
            this.setTypeface(null, 1);
        }

        this.setIncludeFontPadding(false);
        ta.recycle();
        this.setOnEditorActionListener(new EditTextActionListener(this));
    }
}
