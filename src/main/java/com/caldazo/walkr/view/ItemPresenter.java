/*
 * Binds one row of the more-apps list. It fills two images and two texts from the AppItem stored
 * in the model, then gives the content frame and the install button separate store-opening click
 * listeners, typed 0 and 1.
 */
package com.caldazo.walkr.view;

import com.caldazo.cat.R;

import app.binding.BindingItem;

import model.ItemModel;

class ItemPresenter extends BindingItem {

    @Override
    protected void bind(ItemModel model) {
        // model.value must be an AppItem; otherwise this cast fails.
        AppItem item = (AppItem) model.value;
        helper.selectChild(R.id.more_app_image).setImageResource(item.imageRes);
        helper.selectChild(R.id.icon).setImageResource(item.iconRes);
        helper.selectChild(R.id.more_app_title).setTextRes(item.titleRes);
        helper.selectChild(R.id.content).setTextRes(item.contentRes);
        helper.selectChild(R.id.content_frame).setOnClick(new ItemClickListener(item, 0));
        helper.selectChild(R.id.more_app_install).setOnClick(new ItemClickListener(item, 1));
    }

    /**
     * There is nothing to release, since bind keeps no state beyond the views it set.
     */
    @Override
    protected void onRecycle() {
    }
}
