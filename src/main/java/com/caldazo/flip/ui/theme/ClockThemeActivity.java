/*
 * Theme picker that lists every clock registered in WeekConfig. onCreate sets the layout, binds a
 * ViewBinder on the root layout with a ThemeItem and item 666000, and sets the toolbar title. It
 * then gives the recycler view a settings adapter and a mixed layout manager, and adds one item
 * 1003 per clock, carrying the clock and its index. Both the status bar and the navigation bar use
 * the theme manager's card colour. Views are found through an id-keyed cache, and onDestroy
 * releases the binder created in onCreate.
 */
package com.caldazo.flip.ui.theme;

import com.caldazo.cat.R;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ThemedActivity;

import app.binding.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import app.core.BaseApplication;

import app.dialog.NamedItemSource;

import app.floating.WeekConfig;

import model.ItemModel;

import app.model.FlipClockBean;

import app.settings.ui.SettingsViewHolderFactory;

import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeRelativeLayout;
import com.caldazo.walkr.theme.ThemeTabToolbar;
import com.caldazo.walkr.view.BaseSectionAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import themes.ThemeItem;

public final class ClockThemeActivity extends ThemedActivity {
    /**
     * Filled lazily by findCachedView; ids with no view are never stored.
     */
    public Map viewCache = new LinkedHashMap();
    private ViewBinder rewardAdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_theme);
        // This lookup needs the content view set just above; before setContentView, findViewById
        // finds nothing and null would reach ViewBinder.
        ViewBinder viewBinder = new ViewBinder((ThemeRelativeLayout) findCachedView(R.id.root_view));
        this.rewardAdPresenter = viewBinder;
        BaseApplication.getContext();
        viewBinder.attachItem(0, new ThemeItem());
        viewBinder.bind(new ItemModel(666000));
        View toolbarView = findViewById(R.id.toolbar);
        // Throws with this message if the layout has no R.id.toolbar, before the cast on the next
        // line.
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
        ((ThemeTabToolbar) toolbarView).bindItem(null, new NamedItemSource(getString(R.string.clock_theme_title)));
        BaseSectionAdapter settingsViewHolderFactory = new SettingsViewHolderFactory();
        ((RecyclerView) findCachedView(R.id.recycler_view)).setAdapter(settingsViewHolderFactory);
        // Configuration.ORIENTATION_PORTRAIT is 1, so portrait gives one column and any other
        // orientation, such as landscape (2), gives two.
        boolean isPortrait = BaseApplication.getContext().getResources().getConfiguration().orientation == 1;
        int spanCount = isPortrait ? 1 : 2;
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_view);
        // The layout manager gets the same adapter instance that was just set on the recycler
        // view.
        recyclerView.setLayoutManager(new MixedLayoutManager(this, spanCount, settingsViewHolderFactory));
        Iterator it = WeekConfig.getClocks().iterator();
        // Indexes count from 0 in WeekConfig's iteration order, so the third clock is passed 2;
        // with no clocks, no content items are added.
        int clockIndex = 0;
        while (it.hasNext()) {
            settingsViewHolderFactory.addContentItem(new ItemModel(1003, (FlipClockBean) it.next(), Integer.valueOf(clockIndex)));
            clockIndex++;
        }
    }

    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    public View findCachedView(int id) {
        Map cache = this.viewCache;
        // On a miss, the id is looked up with findViewById; an id with no view is searched for
        // again on every call.
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Depends on onCreate having set the binder; if it is still null, Intrinsics fails instead of
     * release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewBinder viewBinder = this.rewardAdPresenter;
        if (viewBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardAdPresenter");
            throw null;
        }
        viewBinder.release();
    }
}
