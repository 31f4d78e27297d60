/*
 * Settings screen that gives its themed toolbar base a settings adapter and a fixed item list:
 * item 666003, then 1000, 1001 and 666001. When TextSizes.isPackageChanged reports true, the first
 * item also carries the shared app-detail click listener.
 */
package com.caldazo.cute;

import app.cute.AppDetailClickListener;

import android.view.View;

import app.settings.ui.SettingsViewHolderFactory;

import com.caldazo.walkr.view.BaseSectionAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.base.ThemedToolbarActivity;

import app.display.TextSizes;

import model.ItemModel;

public final class SettingActivity extends ThemedToolbarActivity {
    public static final int ZERO = 0;
    /**
     * One shared listener instance. Only the first item gets it, and only in the changed-package
     * branch.
     */
    private final View.OnClickListener clickListener = AppDetailClickListener.INSTANCE;

    public SettingActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    protected BaseSectionAdapter createAdapter() {
        return new SettingsViewHolderFactory();
    }

    @Override
    protected List createItems() {
        boolean showAd;
        List items = new ArrayList();
        ItemModel itemModel;
        // Both branches build item 666003 and add it at the same place; only the listener argument
        // differs.
        if (TextSizes.isPackageChanged(this)) {
            if ("".length() > 0) {
                showAd = true;
            } else {
                showAd = false;
            }
            if (showAd) {
                items.add(new ItemModel(2000, ""));
            }
            itemModel = new ItemModel(666003, null, null, this.clickListener);
        } else {
            itemModel = new ItemModel(666003, null, null);
        }
        items.add(itemModel);
        // The three fixed items always follow the first item, in this order, whichever branch ran.
        items.add(new ItemModel(1000));
        items.add(new ItemModel(1001));
        items.add(new ItemModel(666001));
        return items;
    }
}
