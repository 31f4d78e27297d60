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
        // Base initialisation runs first, before this clock is registered.
        super.onCreate();
        Map extras = new HashMap();
        Map map = new HashMap();
        // Keys must be the exact digit strings a clock later looks up; a digit with no entry has
        // no image.
        extras.put("0", 2131165295);
        extras.put("1", 2131165297);
        extras.put("2", 2131165299);
        extras.put("3", 2131165301);
        extras.put("4", 2131165303);
        extras.put("5", 2131165305);
        extras.put("6", 2131165307);
        extras.put("7", 2131165309);
        extras.put("8", 2131165311);
        extras.put("9", 2131165313);
        // FlipGroupView reads this map in flipSecondHalf to turn each digit text into its
        // drawable, so all ten keys "0" to "9" must be present.
        map.put("0", 2131165294);
        map.put("1", 2131165296);
        map.put("2", 2131165298);
        map.put("3", 2131165300);
        map.put("4", 2131165302);
        map.put("5", 2131165304);
        map.put("6", 2131165306);
        map.put("7", 2131165308);
        map.put("8", 2131165310);
        map.put("9", 2131165312);
        FlipClockBean clock = new FlipClockBean("clock_cat", 2131165487, getResources().getColor(2131034179), getResources().getColor(2131034181), getResources().getColor(2131034182));
        clock.setEnabled(true);
        clock.setScale(1.2f);
        clock.setSegments(new Segment[]{new Segment(2131165278, Corner.BOTTOM_RIGHT)});
        // This setter and setCurrentIndex are given colour values, and FlipGroupView.applyTheme
        // uses them as colours.
        clock.setFrameCount(getResources().getColor(2131034180));
        clock.setCurrentIndex(getResources().getColor(2131034183));
        clock.setExtras(extras);
        clock.setResourceMap(map);
        // Registers this clock last, once every field on the bean is set.
        WeekConfig.addClock(clock);
    }
}
