package com.caldazo.walkr.view;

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

/**
 * Lists the sibling apps, leaving out the entry whose package name equals the running app's.
 */
public class MoreAppsActivity extends ThemedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427359);

        final ThemeTabToolbar toolbar = (ThemeTabToolbar) findViewById(2131231361);
        toolbar.bindItem(null, new NamedItemSource(getString(2131689612)));

        ListPickerAdapter adapter = new ListPickerAdapter();
        WRecyclerView list = (WRecyclerView) findViewById(2131231195);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        // Header spacer item 10 dp high, placed above the app entries.
        ItemModel spaceItem = new ItemModel(666006, ViewUtils.dpToPx(10, this));
        adapter.headerItems.clear();
        adapter.headerItems.add(spaceItem);
        adapter.notifyDataSetChanged();

        List<ItemModel> apps = new ArrayList<>();
        String packageName = getPackageName();

        // Each entry is skipped only when it is the app currently running, so the list never
        // offers the user their own app.
        if (!packageName.equals("com.caldazo.marvel")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    2131165352,
                    2131689506,
                    2131689505,
                    2131165431,
                    "com.caldazo.marvel");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.money.manager.bookkeeping.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    2131165360,
                    2131689511,
                    2131689510,
                    2131165433,
                    "com.caldazo.money.manager.bookkeeping.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.whitenoise.relax.night.sleep.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    2131165375,
                    2131689513,
                    2131689512,
                    2131165434,
                    "com.caldazo.whitenoise.relax.night.sleep.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.only.flip.clock.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    2131165358,
                    2131689509,
                    2131689508,
                    2131165432,
                    "com.caldazo.only.flip.clock.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.blue.light.filter.pro")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    2131165343,
                    2131689504,
                    2131689503,
                    2131165430,
                    "com.caldazo.blue.light.filter.pro");
            apps.add(app);
        }
        if (!packageName.equals("com.caldazo.baymax")) {
            ItemModel app = new ItemModel(0);
            app.value = new AppItem(
                    2131165332,
                    2131689502,
                    2131689501,
                    2131165429,
                    "com.caldazo.baymax");
            apps.add(app);
        }

        // Content is filled after the header, so the spacer stays above the first entry.
        adapter.replaceContentItems(apps);
    }

    /**
     * Both system bars use the card color so they match the list background.
     */
    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }
}
