/*
 * Relative layout drawn on a card-style background built from styled attributes. readAttributes
 * loads the mode, sizes and colors, and applyBackground installs a new CardBackgroundDrawable
 * built from this view and then pads the content. Every setter and every size change rebuilds that
 * drawable, so the background follows the current fields. The view registers with ThemeHolder when
 * constructed, and subclasses may override readAttributes, which runs from the constructor.
 */
package com.caldazo.walkr.theme;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import attrs.StyleAttributes;

import app.dialog.ThemeAware;

public class ThemeCardLayout extends RelativeLayout implements ThemeAware {
    protected int basePadding;
    protected int borderColor;
    protected int fillColor;
    protected int inset;
    /**
     * Attribute 1, default 0; ThemeFloatRect picks its fill from this value.
     */
    protected int mode;
    protected boolean roundEnabled;
    protected int strokeWidth;

    public ThemeCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1024 marks "no custom border color"
        this.borderColor = -1024;
        this.roundEnabled = false;
        // Registers before the attributes are read.
        ThemeHolder.INSTANCE.register(this);
        this.readAttributes(context, attrs);
    }

    public ThemeCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final void applyBackground() {
        this.setBackground(new CardBackgroundDrawable(this));
        // Example: basePadding 8 and inset 4 give 12 px of padding on all four sides.
        int padding = this.basePadding + this.inset;
        this.setPadding(padding, padding, padding, padding);
    }

    public int getBasePadding() {
        return this.basePadding;
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttributes.THEME_CARD_LAYOUT);
        this.mode = ta.getInteger(1, 0);
        // With no attribute set, strokeWidth falls back to the card_corner_radius dimension.
        this.strokeWidth = ta.getDimensionPixelOffset(2, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_radius));
        this.basePadding = ta.getDimensionPixelOffset(6, context.getResources().getDimensionPixelOffset(R.dimen.shadow_padding));
        this.inset = ta.getDimensionPixelOffset(0, 0);
        // -1 as a color int is opaque white.
        this.fillColor = ta.getColor(5, -1);
        this.roundEnabled = ta.getBoolean(4, false);
        this.borderColor = ta.getColor(3, -1024);
        // Recycled after the last read; the TypedArray must not be used after this.
        ta.recycle();
        this.applyBackground();
    }

    public void setBasePadding(int basePadding) {
        this.basePadding = basePadding;
        this.applyBackground();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        this.applyBackground();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        this.applyBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.applyBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the drawable so it matches the new size.
        this.applyBackground();
    }
}
