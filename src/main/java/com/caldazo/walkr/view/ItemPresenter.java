package com.caldazo.walkr.view;

import app.binding.BindingItem;

import model.ItemModel;

class ItemPresenter extends BindingItem {

    @Override
    protected void bind(ItemModel model) {
        // model.content must be an AppItem; otherwise this cast fails.
        AppItem item = (AppItem) model.content;
        helper.view(2131231211).image(item.imageRes);
        helper.view(2131231007).image(item.iconRes);
        helper.view(2131231123).text(item.titleRes);
        helper.view(2131230867).text(item.contentRes);
        // Both views open the store page for the same package. The type passed to
        // ItemClickListener does not change the result.
        helper.view(2131230869).click(new ItemClickListener(item, 0));
        helper.view(2131230768).click(new ItemClickListener(item, 1));
    }

    @Override
    protected void onRecycle() {
    }
}
