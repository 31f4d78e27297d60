/*
 * Flip-clock digit view made of two upper and two lower half-panels, each holding a digit icon,
 * inflated from R.layout.view_flip_group. The constructor sizes panels and digits from TextSizes
 * and the current WeekConfig clock's scale, then applies that clock's colours. When showText gets
 * a digit whose drawable differs from the upper back icon, it swings the upper front panel to -90
 * degrees over half of animDuration. flipSecondHalf then copies the new digit to the front, lays
 * that panel flat, and turns the lower front panel from 90 degrees down to 0, finishing with
 * FlipEndAction. Child views are found through an id-keyed cache.
 */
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
     * Full flip time in milliseconds; each half runs for half of it, 300 ms by default.
     */
    private long animDuration = 600;
    /**
     * Maps view id to child view; filled on the first lookup by findCachedView.
     */
    public Map viewCache = new LinkedHashMap();
    /**
     * Passed to every TextSizes call, and -1 until setSizeLevel is called. In updateLayoutSizes,
     * any value above 0 changes the card padding from 16 dp to one sixth of the card width.
     */
    private int sizeLevel = -1;
    /**
     * Passed to TextSizes together with sizeLevel. Changing either one affects the layout only
     * when updateLayoutSizes runs again.
     */
    private String sizeName = "text_size_noraml";

    // Second half of the flip: resets the upper panel and turns the lower panel down to the new digit.
    public static void flipSecondHalf(FlipGroupView flipGroupView, String text) {
        // Runs when the first half ends. The upper panel takes the new digit already set on
        // R.id.flip_upper_back_digit and returns flat. The lower panel starts at 90 degrees and turns down to 0.
        Intrinsics.checkNotNullParameter(flipGroupView, "this$0");
        // Kotlin null check on the captured digit text; a null text throws here before any panel
        // changes.
        Intrinsics.checkNotNullParameter(text, "$text");
        ((ThemeIcon) flipGroupView.findCachedView(R.id.flip_upper_front_digit)).setIconRes(((ThemeIcon) flipGroupView.findCachedView(R.id.flip_upper_back_digit)).getIconRes());
        ((RelativeLayout) flipGroupView.findCachedView(R.id.flip_upper_front)).setRotationX(((float) 0));
        ((RelativeLayout) flipGroupView.findCachedView(R.id.flip_lower_front)).setRotationX(90.0f);
        // The lower front icon is changed while its panel stands edge-on at 90 degrees, so the
        // swap is not seen as the panel turns down.
        ThemeIcon icon = (ThemeIcon) flipGroupView.findCachedView(R.id.flip_lower_front_digit);
        // The lower-half drawable is looked up by digit text in the current clock's map. A missing
        // key gives null, and checkNotNull on the next line throws.
        Object resId = WeekConfig.getCurrentClock().getLowerDigitImages().get(text);
        Intrinsics.checkNotNull(resId);
        // The map is untyped, so the value is read as a Number and unboxed to a resource id.
        icon.setIconRes(((Number) resId).intValue());
        ((RelativeLayout) flipGroupView.findCachedView(R.id.flip_lower_front)).animate().setDuration(flipGroupView.animDuration / 2).rotationX(((float) 0)).setInterpolator(new DecelerateInterpolator()).withEndAction(new FlipEndAction(flipGroupView)).start();
    }

    /**
     * Enabled clocks use colour index -1 on all four digit icons. Other clocks use index 5 and a
     * tint read from getTextColor.
     */
    public final void applyTheme() {
        // The clock is read at call time, so after the current clock changes, applyTheme must run
        // again to recolour.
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
            ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setTintColor(currentClock.getTextColor());
            ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setTintColor(currentClock.getTextColor());
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setTintColor(currentClock.getTextColor());
            ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setTintColor(currentClock.getTextColor());
        }
        // Unless the "key_style_flat" preference is set (default false), the card and the three
        // R.id.flip_middle_line/44/45 views get the clock's colours and the method returns early. Flat style
        // sets only the icon backgrounds.
        if (!PrefsKt.getBoolean("key_style_flat", false)) {
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setBorderColor(currentClock.getCardColor());
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setFillColor(currentClock.getCardFillColor());
            // The middle line and both hinges share the clock's line colour.
            findCachedView(R.id.flip_middle_line).setBackgroundColor(currentClock.getLineColor());
            findCachedView(R.id.flip_hinge_left).setBackgroundColor(currentClock.getLineColor());
            findCachedView(R.id.flip_hinge_right).setBackgroundColor(currentClock.getLineColor());
            ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setBackgroundColor(currentClock.getCardColor());
            ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setBackgroundColor(currentClock.getCardColor());
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setBackgroundColor(currentClock.getCardColor());
            ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setBackgroundColor(currentClock.getCardColor());
            return;
        }
        ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setBackgroundColor(currentClock.getBackgroundColor());
        ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setBackgroundColor(currentClock.getBackgroundColor());
        ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setBackgroundColor(currentClock.getBackgroundColor());
        ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setBackgroundColor(currentClock.getBackgroundColor());
    }

    public final void updateLayoutSizes() {
        FlipClockBean currentClock = WeekConfig.getCurrentClock();
        // Each half-panel is half the header size high and the base size wide. For example, a
        // header size of 400 gives panels 200 high.
        int panelHeight = (int) (TextSizes.getHeaderTextSize(this.sizeLevel, this.sizeName) / 2);
        int cardWidth = (int) TextSizes.getBaseTextSize(this.sizeLevel, this.sizeName);
        float digitRatio = TextSizes.getDisplayTextSize(this.sizeLevel, this.sizeName);
        int digitWidth = (int) (currentClock.getScale() * digitRatio);
        // Before scaling, digit height is 0.886 of digit width. Casting truncates, so a display
        // size of 100 at scale 1.0 gives 100 × 88.
        float heightRatio = TextSizes.getDisplayTextSize(this.sizeLevel, this.sizeName) * 0.886f;
        int digitHeight = (int) (currentClock.getScale() * heightRatio);
        // Flat style hides the card, the middle line and both hinges, and sets the padding box to
        // zero. Otherwise they are shown and sized from the card width.
        if (TextSizes.isFlatStyle()) {
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setVisibility(View.GONE);
            findCachedView(R.id.flip_middle_line).setVisibility(View.GONE);
            findCachedView(R.id.flip_hinge_left).setVisibility(View.GONE);
            findCachedView(R.id.flip_hinge_right).setVisibility(View.GONE);
            ((RelativeLayout) findCachedView(R.id.flip_padding_box)).setPadding(0, 0, 0, 0);
        } else {
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setVisibility(View.VISIBLE);
            findCachedView(R.id.flip_middle_line).setVisibility(View.VISIBLE);
            findCachedView(R.id.flip_hinge_left).setVisibility(View.VISIBLE);
            findCachedView(R.id.flip_hinge_right).setVisibility(View.VISIBLE);
            // Above level 0, padding follows the card width: 240 gives 40, and the stroke on the
            // next lines is 480 / 9 = 53 by integer division. At the default -1 or at 0, padding
            // is a fixed 16 dp converted to pixels.
            int cardPadding = this.sizeLevel > 0 ? cardWidth / 6 : ViewUtils.dpToPx(16.0f, getContext());
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setBasePadding(cardPadding);
            ((ThemeCardLayout) findCachedView(R.id.flip_card)).setStrokeWidth((cardWidth * 2) / 9);
            ((RelativeLayout) findCachedView(R.id.flip_padding_box)).setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
            // This is 2.5% of the full card height, not of the half height: 400 gives 10, so
            // R.id.flip_middle_line gets a height of 10 and the other two views get 20 × 80.
            int lineHeight = (int) (TextSizes.getHeaderTextSize(this.sizeLevel, this.sizeName) * 0.025f);
            ViewGroup.LayoutParams middleLineParams = findCachedView(R.id.flip_middle_line).getLayoutParams();
            middleLineParams.height = lineHeight;
            findCachedView(R.id.flip_middle_line).setLayoutParams(middleLineParams);
            ViewGroup.LayoutParams leftHingeParams = findCachedView(R.id.flip_hinge_left).getLayoutParams();
            leftHingeParams.width = lineHeight * 2;
            leftHingeParams.height = lineHeight * 8;
            findCachedView(R.id.flip_hinge_left).setLayoutParams(leftHingeParams);
            ViewGroup.LayoutParams rightHingeParams = findCachedView(R.id.flip_hinge_right).getLayoutParams();
            rightHingeParams.width = lineHeight * 2;
            rightHingeParams.height = lineHeight * 8;
            findCachedView(R.id.flip_hinge_right).setLayoutParams(rightHingeParams);
        }
        // All four half-panels get the same width and half-height, so the front and back panels
        // match.
        ViewGroup.LayoutParams upperFrontParams = ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getLayoutParams();
        upperFrontParams.width = cardWidth;
        upperFrontParams.height = panelHeight;
        ((RelativeLayout) findCachedView(R.id.flip_upper_front)).setLayoutParams(upperFrontParams);
        ViewGroup.LayoutParams lowerFrontParams = ((RelativeLayout) findCachedView(R.id.flip_lower_front)).getLayoutParams();
        lowerFrontParams.width = cardWidth;
        lowerFrontParams.height = panelHeight;
        ((RelativeLayout) findCachedView(R.id.flip_lower_front)).setLayoutParams(lowerFrontParams);
        ViewGroup.LayoutParams upperBackParams = ((RelativeLayout) findCachedView(R.id.flip_upper_back)).getLayoutParams();
        upperBackParams.width = cardWidth;
        upperBackParams.height = panelHeight;
        ((RelativeLayout) findCachedView(R.id.flip_upper_back)).setLayoutParams(upperBackParams);
        ViewGroup.LayoutParams lowerBackParams = ((RelativeLayout) findCachedView(R.id.flip_lower_back)).getLayoutParams();
        lowerBackParams.width = cardWidth;
        lowerBackParams.height = panelHeight;
        ((RelativeLayout) findCachedView(R.id.flip_lower_back)).setLayoutParams(lowerBackParams);
        // All four digit icons share the one scaled size worked out at the top of this method.
        ViewGroup.LayoutParams upperFrontDigitParams = ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).getLayoutParams();
        upperFrontDigitParams.width = digitWidth;
        upperFrontDigitParams.height = digitHeight;
        ((ThemeIcon) findCachedView(R.id.flip_upper_front_digit)).setLayoutParams(upperFrontDigitParams);
        ViewGroup.LayoutParams lowerFrontDigitParams = ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).getLayoutParams();
        lowerFrontDigitParams.width = digitWidth;
        lowerFrontDigitParams.height = digitHeight;
        ((ThemeIcon) findCachedView(R.id.flip_lower_front_digit)).setLayoutParams(lowerFrontDigitParams);
        ViewGroup.LayoutParams upperBackDigitParams = ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).getLayoutParams();
        upperBackDigitParams.width = digitWidth;
        upperBackDigitParams.height = digitHeight;
        ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setLayoutParams(upperBackDigitParams);
        ViewGroup.LayoutParams lowerBackDigitParams = ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).getLayoutParams();
        lowerBackDigitParams.width = digitWidth;
        lowerBackDigitParams.height = digitHeight;
        ((ThemeIcon) findCachedView(R.id.flip_lower_back_digit)).setLayoutParams(lowerBackDigitParams);
    }

    public FlipGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating must come first: updateLayoutSizes and applyTheme look up children by id and
        // would find nothing in an empty view.
        FrameLayout.inflate(getContext(), R.layout.view_flip_group, this);
        // Runs with the default sizeLevel -1 and the default sizeName, since the setters can only
        // be called after construction.
        updateLayoutSizes();
        applyTheme();
    }

    public View findCachedView(int id) {
        Map map = this.viewCache;
        // The int id is boxed as the map key. On a miss, the id is looked up with findViewById; an
        // id with no child is not cached and is searched for again on every call.
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void showText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Compares resource ids, not text: if the upper back icon already holds the id that
        // WeekConfig.getResourceId returns for this text, nothing happens, so repeating a digit
        // starts no flip. Otherwise the new id is put on the upper back icon first, and
        // flipSecondHalf later copies it to the front from there.
        if (((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).getIconRes() != WeekConfig.getResourceId(text)) {
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).clearAnimation();
            ((RelativeLayout) findCachedView(R.id.flip_lower_front)).clearAnimation();
            ((ThemeIcon) findCachedView(R.id.flip_upper_back_digit)).setIconRes(WeekConfig.getResourceId(text));
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).setPivotY((float) ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getBottom());
            ((RelativeLayout) findCachedView(R.id.flip_lower_front)).setPivotY((float) ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getTop());
            // Horizontal centre of the upper front panel, worked out as right minus half its
            // width: left 0 and right 240 give 120. Both front panels pivot on it, and the
            // rotation that follows passes the same text to flipSecondHalf.
            float centerX = (float) (((RelativeLayout) findCachedView(R.id.flip_upper_front)).getRight() - (((RelativeLayout) findCachedView(R.id.flip_upper_front)).getRight() - ((RelativeLayout) findCachedView(R.id.flip_upper_front)).getLeft()) / 2);
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).setPivotX(centerX);
            ((RelativeLayout) findCachedView(R.id.flip_lower_front)).setPivotX(centerX);
            ((RelativeLayout) findCachedView(R.id.flip_upper_front)).animate().setDuration(this.animDuration / 2).rotationX(((float) -90)).setInterpolator(new AccelerateInterpolator()).withEndAction(() -> flipSecondHalf(this, text)).start();
        }
    }

    public final void setSizeLevel(int sizeLevel) {
        this.sizeLevel = sizeLevel;
    }

    public final void setSizeName(String sizeName) {
        // Kotlin setter null check; a null name throws before the field changes.
        Intrinsics.checkNotNullParameter(sizeName, "<set-?>");
        this.sizeName = sizeName;
    }
}
