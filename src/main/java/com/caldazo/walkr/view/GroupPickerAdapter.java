/*
 * A section adapter whose content rows all come from one ItemViewCallback: the callback creates
 * each row's view, and a PickerItemHolder wrapping the same callback is attached at slot 0 of the
 * row's ViewBinder. viewType is ignored. The constructor rejects a null callback.
 */
package com.caldazo.walkr.view;

import android.view.ViewGroup;

import app.binding.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ItemViewCallback;

final class GroupPickerAdapter extends BaseSectionAdapter {

    private final ItemViewCallback pickerAdapter;

    @Override
    protected ViewBinder createContentHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinder presenter = new ViewBinder(pickerAdapter.onCreateView(parent));
        presenter.attachItem(0, new PickerItemHolder(pickerAdapter));
        Intrinsics.checkNotNullExpressionValue(presenter, "GroupPresenter(pickerAda\u2026Presenter(pickerAdapter))");
        return presenter;
    }

    public GroupPickerAdapter(ItemViewCallback pickerAdapter) {
        super();
        Intrinsics.checkNotNullParameter(pickerAdapter, "pickerAdapter");
        this.pickerAdapter = pickerAdapter;
    }
}
