/*
 * Home screen on the floating-clock base activity. When the week mode is 1, it changes the themes
 * button's icon and gives the button a click listener built with this activity. Views looked up by
 * id are cached.
 */
package com.caldazo.cute;

import com.caldazo.cat.R;

import app.cute.HomeClickListener;

import app.floating.WeekConfig;

import android.os.Bundle;
import android.view.View;

import app.clock.ui.FloatingClockActivity;

import com.caldazo.walkr.theme.ThemeIcon;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeActivity extends FloatingClockActivity {
    public static final int ZERO = 0;
    public Map viewCache = new LinkedHashMap();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Mode 1 is the only value that changes the themes button; other modes leave it untouched
        // here.
        if (WeekConfig.getWeekMode() == 1) {
            ((ThemeIcon) findViewById(R.id.btn_themes_icon)).setIconRes(R.drawable.ic_home_promo);
            findViewById(R.id.btn_themes).setOnClickListener(new HomeClickListener(this));
        }
    }

    @Override
    public View findView(int id) {
        Map map = this.viewCache;
        // On a miss, the id is looked up with findViewById. Ids that have no view are not cached,
        // so every call searches for them again.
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
}
