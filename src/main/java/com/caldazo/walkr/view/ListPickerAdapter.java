package com.caldazo.walkr.view;

import android.view.ViewGroup;

import binding.GroupPresenter;

import app.util.ViewUtils;

class ListPickerAdapter extends BaseSectionAdapter {

    @Override
    protected GroupPresenter createContentHolder(ViewGroup parent, int viewType) {
        // Every content row is inflated from the same layout and bound by an ItemPresenter at slot
        // 0, whatever viewType is.
        ViewGroup view = (ViewGroup) ViewUtils.inflateChild(parent, 2131427428);
        GroupPresenter presenter = new GroupPresenter(view);
        presenter.attachItem(0, new ItemPresenter());
        return presenter;
    }
}
