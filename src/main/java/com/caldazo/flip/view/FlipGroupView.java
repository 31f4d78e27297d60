package com.caldazo.flip.view;

import com.caldazo.cat.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import app.display.TextSizes;

import flip.FlipEndAction;

import app.floating.WeekConfig;

import app.model.FlipClockBean;

import app.util.PrefsKt;
import app.util.ViewUtils;

import com.caldazo.walkr.theme.ThemeCardLayout;
import com.caldazo.walkr.theme.ThemeIcon;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlipGroupView extends FrameLayout {
    public static final int ZERO = 0;
    /**
     * Each half of a flip takes half of this, so 600 gives two 300 ms halves.
     */
    private long animDuration = 600;
    public Map viewCache = new LinkedHashMap();
    /**
     * With level -1 the card padding falls back to 16dp; any level above 0 uses a sixth of the
     * card width.
     */
    private int sizeLevel = -1;
    private String sizeName = "text_size_noraml";

    // Second half of the flip: resets the upper panel and turns the lower panel down to the new digit.
    public static void flipSecondHalf(FlipGroupView flipGroupView, String str) {
        // Runs when the first half ends. The upper panel takes the new digit already set on
        // R.id.flip_upper_back_digit and returns flat. The lower panel starts at 90 degrees and turns down to 0.
        Intrinsics.checkNotNullParameter(flipGroupView, "this$0");
        Intrinsics.checkNotNullParameter(str, "$text");
        ((ThemeIcon) flipGroupView.findCachedView(R.id.flip_upper_front_digit)).setIconRes(((ThemeIcon) flipGroupView.findCachedView(R.id.flip_upper_back_digit)).getIconRes());
        ((RelativeLayout) flipGroupView.findCachedView(R.id.flip_upper_front)).setRotationX(((float) 0));
        ((RelativeLayout) flipGroupView.findCachedView(R.id.flip_lower_front)).setRotationX(90.0f);
        ThemeIcon icon = (ThemeIcon) flipGroupView.findCachedView(R.id.flip_lower_front_digit);
        // The text must be a key in the current clock's resource map; a missing key fails the null
        // check below.
        Object resId = WeekConfig.getCurrentClock().getResourceMap().get(str);
        Intrinsics.checkNotNull(resId);
        icon.setIconRes(((Number) resId).intValue());
        ((RelativeLayout) flipGroupView.findCachedView(R.id.flip_lower_front)).animate().setDuration(flipGroupView.animDuration / 2).rotationX(((float) 0)).setInterpolator(new DecelerateInterpolator()).withEndAction(new FlipEndAction(flipGroupView)).start();
    }

    /**
     * Enabled clocks use colour index -1 on all four digit icons. Other clocks use index 5 and a
     * tint read from getGapWidth.
     */
    public final void applyTheme() {
        FlipClockBean currentClock = WeekConfig.getCurrentClock();
        if (currentClock.getEnabled()) {
            ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setColorIndex(-1);
            ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setColorIndex(-1);
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setColorIndex(-1);
            ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setColorIndex(-1);
        } else {
            ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setColorIndex(5);
            ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setColorIndex(5);
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setColorIndex(5);
            ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setColorIndex(5);
            ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setTintColor(currentClock.getGapWidth());
            ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setTintColor(currentClock.getGapWidth());
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setTintColor(currentClock.getGapWidth());
            ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setTintColor(currentClock.getGapWidth());
        }
        // Unless the "key_style_flat" preference is set (default false), the card and the three
        // R.id.flip_middle_line/44/45 views get the clock's colours and the method returns early. Flat style
        // sets only the icon backgrounds.
        if (!PrefsKt.getBoolean("key_style_flat", false)) {
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setBorderColor(currentClock.getGapHeight());
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setFillColor(currentClock.getCurrentIndex());
            findCachedView(R.id.flip_middle_line).setBackgroundColor(currentClock.getFrameCount());
            findCachedView(R.id.flip_hinge_left).setBackgroundColor(currentClock.getFrameCount());
            findCachedView(R.id.flip_hinge_right).setBackgroundColor(currentClock.getFrameCount());
            ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setBackgroundColor(currentClock.getGapHeight());
            ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setBackgroundColor(currentClock.getGapHeight());
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setBackgroundColor(currentClock.getGapHeight());
            ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setBackgroundColor(currentClock.getGapHeight());
            return;
        }
        ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setBackgroundColor(currentClock.getDigitHeight());
        ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setBackgroundColor(currentClock.getDigitHeight());
        ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setBackgroundColor(currentClock.getDigitHeight());
        ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setBackgroundColor(currentClock.getDigitHeight());
    }

    /**
     * Uses sizeLevel and sizeName as they are now, so call it again after changing either of them.
     */
    public final void updateLayoutSizes() {
        FlipClockBean currentClock = WeekConfig.getCurrentClock();
        // Each flip panel is half the card height; a 400 px card gives 200 px panels.
        int i = (int) (TextSizes.getHeaderTextSize(this.sizeLevel, this.sizeName) / 2);
        int i2 = (int) TextSizes.getBaseTextSize(this.sizeLevel, this.sizeName);
        float f = TextSizes.getDisplayTextSize(this.sizeLevel, this.sizeName);
        // Digit size is the ratio times the clock scale, with the height at 0.886 of that and both
        // truncated. Ratio 100 and scale 1.2 give 120 wide and 106 high, since 88.6 × 1.2 =
        // 106.32.
        int scale = (int) (currentClock.getScale() * f);
        float f2 = TextSizes.getDisplayTextSize(this.sizeLevel, this.sizeName) * 0.886f;
        int scale2 = (int) (currentClock.getScale() * f2);
        // A hidden card makes the frame views GONE (8) and removes the padding.
        if (TextSizes.isFlatStyle()) {
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setVisibility(8);
            findCachedView(R.id.flip_middle_line).setVisibility(8);
            findCachedView(R.id.flip_hinge_left).setVisibility(8);
            findCachedView(R.id.flip_hinge_right).setVisibility(8);
            ((RelativeLayout) findCachedView(R.id.flip_padding_box)).setPadding(0, 0, 0, 0);
        } else {
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setVisibility(0);
            findCachedView(R.id.flip_middle_line).setVisibility(0);
            findCachedView(R.id.flip_hinge_left).setVisibility(0);
            findCachedView(R.id.flip_hinge_right).setVisibility(0);
            // For example, a 180 px card width gives 30 px padding and a 40 px stroke ((180 × 2) /
            // 9).
            int dpToPx = this.sizeLevel > 0 ? i2 / 6 : ViewUtils.dpToPx(16.0f, getContext());
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setBasePadding(dpToPx);
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setStrokeWidth((i2 * 2) / 9);
            ((RelativeLayout) findCachedView(R.id.flip_padding_box)).setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            // This is 2.5% of the full card height, not of the half height: 400 gives 10, so
            // R.id.flip_middle_line gets a height of 10 and the other two views get 20 × 80.
            int i3 = (int) (TextSizes.getHeaderTextSize(this.sizeLevel, this.sizeName) * 0.025f);
            ViewGroup.LayoutParams layoutParams = findCachedView(R.id.flip_middle_line).getLayoutParams();
            layoutParams.height = i3;
            findCachedView(R.id.flip_middle_line).setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = findCachedView(R.id.flip_hinge_left).getLayoutParams();
            layoutParams2.width = i3 * 2;
            layoutParams2.height = i3 * 8;
            findCachedView(R.id.flip_hinge_left).setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = findCachedView(R.id.flip_hinge_right).getLayoutParams();
            layoutParams3.width = i3 * 2;
            layoutParams3.height = i3 * 8;
            findCachedView(R.id.flip_hinge_right).setLayoutParams(layoutParams3);
        }
        ViewGroup.LayoutParams layoutParams4 = ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getLayoutParams();
        layoutParams4.width = i2;
        layoutParams4.height = i;
        ((RelativeLayout) findCachedView(R.id.flip_upper_front)).setLayoutParams(layoutParams4);
        ViewGroup.LayoutParams layoutParams5 = ((RelativeLayout) findCachedView(R.id.flip_lower_front)).getLayoutParams();
        layoutParams5.width = i2;
        layoutParams5.height = i;
        ((RelativeLayout) findCachedView(R.id.flip_lower_front)).setLayoutParams(layoutParams5);
        ViewGroup.LayoutParams layoutParams6 = ((RelativeLayout) findCachedView(R.id.flip_upper_back)).getLayoutParams();
        layoutParams6.width = i2;
        layoutParams6.height = i;
        ((RelativeLayout) findCachedView(R.id.flip_upper_back)).setLayoutParams(layoutParams6);
        ViewGroup.LayoutParams layoutParams7 = ((RelativeLayout) findCachedView(R.id.flip_lower_back)).getLayoutParams();
        layoutParams7.width = i2;
        layoutParams7.height = i;
        ((RelativeLayout) findCachedView(R.id.flip_lower_back)).setLayoutParams(layoutParams7);
        ViewGroup.LayoutParams layoutParams8 = ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).getLayoutParams();
        layoutParams8.width = scale;
        layoutParams8.height = scale2;
        ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setLayoutParams(layoutParams8);
        ViewGroup.LayoutParams layoutParams9 = ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).getLayoutParams();
        layoutParams9.width = scale;
        layoutParams9.height = scale2;
        ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setLayoutParams(layoutParams9);
        ViewGroup.LayoutParams layoutParams10 = ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).getLayoutParams();
        layoutParams10.width = scale;
        layoutParams10.height = scale2;
        ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setLayoutParams(layoutParams10);
        ViewGroup.LayoutParams layoutParams11 = ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).getLayoutParams();
        layoutParams11.width = scale;
        layoutParams11.height = scale2;
        ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setLayoutParams(layoutParams11);
    }

    /**
     * Inflate runs first because both later calls look up child views. They use the default size
     * level and name; setters called afterwards take effect only through another
     * updateLayoutSizes.
     */
    public FlipGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout.inflate(getContext(), R.layout.view_flip_group, this);
        updateLayoutSizes();
        applyTheme();
    }

    /**
     * Stores only non-null lookups and never evicts them, so a child replaced after its first
     * lookup keeps returning the old view.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        View findViewById = (View) map.get(id);
        if (findViewById == null) {
            findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(id, findViewById);
            } else {
                findViewById = null;
            }
        }
        return findViewById;
    }

    public final void showText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Animates only when the target digit differs from the one shown, so repeating the same
        // text does nothing.
        if (((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).getIconRes() != WeekConfig.getResourceId(str)) {
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).clearAnimation();
            ((RelativeLayout) findCachedView(R.id.flip_lower_front)).clearAnimation();
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setIconRes(WeekConfig.getResourceId(str));
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).setPivotY((float) ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getBottom());
            ((RelativeLayout) findCachedView(R.id.flip_lower_front)).setPivotY((float) ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getTop());
            // This is right minus half the width: left 100 and right 300 give 200.
            float right = (float) (((RelativeLayout) findCachedView(R.id.flip_upper_front)).getRight() - (((RelativeLayout) findCachedView(R.id.flip_upper_front)).getRight() - ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getLeft()) / 2);
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).setPivotX(right);
            ((RelativeLayout) findCachedView(R.id.flip_lower_front)).setPivotX(right);
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).animate().setDuration(this.animDuration / 2).rotationX(((float) -90)).setInterpolator(new AccelerateInterpolator()).withEndAction(() -> flipSecondHalf(this, str)).start();
        }
    }

    /**
     * Not applied until updateLayoutSizes runs again.
     */
    public final void setSizeLevel(int i) {
        this.sizeLevel = i;
    }

    public final void setSizeName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sizeName = str;
    }
}
