package com.caldazo.walkr.view;

import app.binding.BindingItem;

import model.ItemModel;

class ItemPresenter extends BindingItem {

    @Override
    protected void bind(ItemModel model) {
        // model.value must be an AppItem; otherwise this cast fails.
        AppItem item = (AppItem) model.value;
        helper.selectChild(2131231211).setImageResource(item.imageRes);
        helper.selectChild(2131231007).setImageResource(item.iconRes);
        helper.selectChild(2131231123).setTextRes(item.titleRes);
        helper.selectChild(2131230867).setTextRes(item.contentRes);
        // Both views open the store page for the same package. The type passed to
        // ItemClickListener does not change the result.
        helper.selectChild(2131230869).setOnClick(new ItemClickListener(item, 0));
        helper.selectChild(2131230768).setOnClick(new ItemClickListener(item, 1));
    }

    @Override
    protected void onRecycle() {
    }
}
