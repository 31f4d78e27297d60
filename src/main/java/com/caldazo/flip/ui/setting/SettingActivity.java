/*
 * Settings screen variant that gives the themed toolbar base a settings adapter and a fixed item
 * list: item 666004, then 1000, 1001 and 666002. When TextSizes.isPackageChanged reports true, the
 * first item's third argument is the last package name from TextSizes; otherwise it is null.
 */
package com.caldazo.flip.ui.setting;

import com.caldazo.cat.R;

import app.settings.ui.SettingsViewHolderFactory;

import com.caldazo.walkr.view.BaseSectionAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.base.ThemedToolbarActivity;

import app.display.TextSizes;

import model.ItemModel;

public final class SettingActivity extends ThemedToolbarActivity {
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
        if (TextSizes.isPackageChanged(this)) {
            if ("".length() > 0) {
                showAd = true;
            } else {
                showAd = false;
            }
            if (showAd) {
                items.add(new ItemModel(2000, "", Integer.valueOf(R.layout.ad_container_empty)));
            }
            // The package name is read each time createItems runs, not when the activity is
            // constructed.
            itemModel = new ItemModel(666004, null, TextSizes.getLastPackageName());
        } else {
            itemModel = new ItemModel(666004, null, null);
        }
        items.add(itemModel);
        // These three items follow the first item in every case, in this order.
        items.add(new ItemModel(1000));
        items.add(new ItemModel(1001));
        items.add(new ItemModel(666002));
        return items;
    }
}
