/*
 * A click listener that opens the app-store page for an AppItem's package name. Type 0 and every
 * other type run the same call, so type does not change what a click does.
 */
package com.caldazo.walkr.view;

import android.view.View;

import app.util.ViewUtils;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final AppItem item;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AppItem item = this.item;
                ViewUtils.openAppStore(view.getContext(), item.packageName);
                return;
            }
            default: {
                AppItem item = this.item;
                ViewUtils.openAppStore(view.getContext(), item.packageName);
                return;
            }
        }
    }

    public ItemClickListener(AppItem item, int type) {
        this.type = type;
        this.item = item;
    }
}
