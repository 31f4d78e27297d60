/*
 * A screen that lists other apps as cards. It shows a toolbar titled from a string resource and a
 * vertical WRecyclerView backed by a ListPickerAdapter. The list holds a 10 dp spacer header and
 * one type-0 content row per app. A card is added only when its package differs from the running
 * app's package, so an app never lists itself. ItemPresenter binds the rows, and its click
 * listeners open each package's store page. Both system bars take the theme's card color.
 */
package com.caldazo.walkr.view;

import com.caldazo.cat.R;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ThemedActivity;

import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;

import app.dialog.NamedItemSource;

import java.util.ArrayList;
import java.util.List;

import model.ItemModel;

import app.util.ViewUtils;

public class MoreAppsActivity extends ThemedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        final ThemeTabToolbar toolbar = (ThemeTabToolbar) findViewById(R.id.toolbar);
        toolbar.bindItem(null, new NamedItemSource(getString(R.string.more_apps_title)));

        ListPickerAdapter adapter = new ListPickerAdapter();
        WRecyclerView list = (WRecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        // Row type 666006 carries a height converted from 10 dp to pixels for this screen's
        // density, for example 30 pixels at a density of 3.
        ItemModel spaceItem = new ItemModel(666006, ViewUtils.dpToPx(10, this));
        // Replaces any header rows and notifies the adapter, which is already attached to the list
        // above.
        adapter.headerItems.clear();
        adapter.headerItems.add(spaceItem);
        adapter.notifyDataSetChanged();

        List<ItemModel> apps = new ArrayList<>();
        // The six package names below are distinct, so at most one check fails: the list holds
        // five cards inside one of those apps and six elsewhere.
        String packageName = getPackageName();

        if (!packageName.equals("com.caldazo.marvel")) {
            // Type 0 is the only view type for which ListPickerAdapter builds a content holder.
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    R.drawable.ic_app_fonts,
                    R.string.more_app_fonts_title,
                    R.string.more_app_fonts_desc,
                    R.drawable.img_app_fonts,
                    "com.caldazo.marvel");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.money.manager.bookkeeping.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    R.drawable.ic_app_money,
                    R.string.more_app_money_title,
                    R.string.more_app_money_desc,
                    R.drawable.img_app_money,
                    "com.caldazo.money.manager.bookkeeping.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.whitenoise.relax.night.sleep.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    R.drawable.ic_app_white_noise,
                    R.string.more_app_white_noise_title,
                    R.string.more_app_white_noise_desc,
                    R.drawable.img_app_white_noise,
                    "com.caldazo.whitenoise.relax.night.sleep.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.only.flip.clock.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    R.drawable.ic_app_flip_clock,
                    R.string.more_app_flip_clock_title,
                    R.string.more_app_flip_clock_desc,
                    R.drawable.img_app_flip_clock,
                    "com.caldazo.only.flip.clock.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.blue.light.filter.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    R.drawable.ic_app_blue_light,
                    R.string.more_app_blue_light_title,
                    R.string.more_app_blue_light_desc,
                    R.drawable.img_app_blue_light,
                    "com.caldazo.blue.light.filter.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.baymax")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    R.drawable.ic_app_health,
                    R.string.more_app_health_title,
                    R.string.more_app_health_desc,
                    R.drawable.img_app_health,
                    "com.caldazo.baymax");
            apps.add(app);
        }

        // Sets the content once, after the header, in the order of the checks above.
        adapter.replaceContentItems(apps);
    }

    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }
}
