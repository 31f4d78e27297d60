package com.caldazo.walkr.view;

import com.caldazo.cat.R;

import android.view.ViewGroup;

import app.binding.ViewBinder;

import app.util.ViewUtils;

class ListPickerAdapter extends BaseSectionAdapter {

    @Override
    protected ViewBinder createContentHolder(ViewGroup parent, int viewType) {
        // Every app row (type 0) is inflated from the same layout and bound by an ItemPresenter at
        // slot 0; other types are the base adapter's rows.
        if (viewType != 0) {
            return null;
        }
        ViewGroup view = (ViewGroup) ViewUtils.inflateChild(parent, R.layout.item_more_app);
        ViewBinder presenter = new ViewBinder(view);
        presenter.attachItem(0, new ItemPresenter());
        return presenter;
    }
}
