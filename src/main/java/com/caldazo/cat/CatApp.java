/*
 * At application start, builds one flip-clock theme from cat artwork and registers it with
 * WeekConfig. Two maps link each digit character "0" to "9" with an upper-half and a lower-half
 * drawable. The clock bean gets a preview image and background, text and card colours, then is
 * enabled and given a scale, one masked segment in the bottom-right corner, line and card-fill
 * colours and both digit maps before it is added. FlipGroupView reads the current clock's lower
 * map by digit text while a flip runs.
 */
package com.caldazo.cat;

import app.cute.CuteApplication;

import app.floating.WeekConfig;

import model.Corner;
import app.model.FlipClockBean;
import model.Segment;

import java.util.HashMap;
import java.util.Map;

public class CatApp extends CuteApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Keys are one-character strings. FlipGroupView.flipSecondHalf looks up the lower map with
        // the text it was given, and a missing key fails its null check.
        Map upperDigitImages = new HashMap();
        Map lowerDigitImages = new HashMap();
        upperDigitImages.put("0", R.drawable.cat_digit_0_upper);
        upperDigitImages.put("1", R.drawable.cat_digit_1_upper);
        upperDigitImages.put("2", R.drawable.cat_digit_2_upper);
        upperDigitImages.put("3", R.drawable.cat_digit_3_upper);
        upperDigitImages.put("4", R.drawable.cat_digit_4_upper);
        upperDigitImages.put("5", R.drawable.cat_digit_5_upper);
        upperDigitImages.put("6", R.drawable.cat_digit_6_upper);
        upperDigitImages.put("7", R.drawable.cat_digit_7_upper);
        upperDigitImages.put("8", R.drawable.cat_digit_8_upper);
        upperDigitImages.put("9", R.drawable.cat_digit_9_upper);
        lowerDigitImages.put("0", R.drawable.cat_digit_0_lower);
        lowerDigitImages.put("1", R.drawable.cat_digit_1_lower);
        lowerDigitImages.put("2", R.drawable.cat_digit_2_lower);
        lowerDigitImages.put("3", R.drawable.cat_digit_3_lower);
        lowerDigitImages.put("4", R.drawable.cat_digit_4_lower);
        lowerDigitImages.put("5", R.drawable.cat_digit_5_lower);
        lowerDigitImages.put("6", R.drawable.cat_digit_6_lower);
        lowerDigitImages.put("7", R.drawable.cat_digit_7_lower);
        lowerDigitImages.put("8", R.drawable.cat_digit_8_lower);
        lowerDigitImages.put("9", R.drawable.cat_digit_9_lower);
        FlipClockBean clock = new FlipClockBean("clock_cat", R.drawable.img_theme_cat_preview, getResources().getColor(R.color.cat_clock_background), getResources().getColor(R.color.cat_clock_text), getResources().getColor(R.color.cat_clock_card));
        // Enabled makes FlipGroupView.applyTheme give the digit icons colour index -1 and skip the
        // text-colour tint.
        clock.setEnabled(true);
        // FlipGroupView.updateLayoutSizes multiplies digit width and height by this scale: a
        // display size of 100 gives width 120 and height 106 (100 × 0.886 × 1.2 = 106.3,
        // truncated).
        clock.setScale(1.2f);
        clock.setSegments(new Segment[]{new Segment(R.drawable.cat_clock_mask, Corner.BOTTOM_RIGHT)});
        // This setter and setCardFillColor are given colour values, and FlipGroupView.applyTheme
        // uses them as colours.
        clock.setLineColor(getResources().getColor(R.color.cat_clock_line));
        clock.setCardFillColor(getResources().getColor(R.color.cat_clock_shadow));
        clock.setUpperDigitImages(upperDigitImages);
        clock.setLowerDigitImages(lowerDigitImages);
        // ClockThemeActivity lists the registered clocks in iteration order, passing each clock's
        // position as its index.
        WeekConfig.addClock(clock);
    }
}
