/*
 * A horizontal picker list. bindAdapter builds a GroupPickerAdapter around the callback, pads the
 * header and footer with sideCount placeholder rows each, and adds one content row per item index.
 * It then sets a horizontal LinearLayoutManager, attaches the adapter and registers the scroll
 * listener. onLayout publishes the width of one slot through the ValueViewModel of the
 * HolderContext made in bindAdapter. bindAdapter must run before the first layout change, because
 * onLayout throws while that context is unset. The selected index and the context are exposed
 * through static accessors.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HolderContext;

import kotlin.jvm.internal.Intrinsics;

import com.caldazo.sound.activity.TimePickerAdapterCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import model.ItemModel;

import app.ui2.ItemViewCallback;
import ui.PickerScrollListener;
import app.ui2.ValueViewModel;

public final class HScrollPickerView extends WRecyclerView {

    private GroupPickerAdapter adapter;
    private ItemViewCallback pickerAdapter;
    private HolderContext presenterContext;
    /**
     * Starts at -1; this class only stores it through setSelectedIndex and returns it through
     * getSelectedIndex.
     */
    private int selectedIndex = -1;
    /**
     * Padding rows on each side; with 2, the visible window holds 2 * 2 + 1 = 5 slots, the divisor
     * used in onLayout.
     */
    private int sideCount = 2;
    /**
     * Created in the constructor but registered on the list only at the end of bindAdapter.
     */
    private final PickerScrollListener scrollListener;

    public HScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.scrollListener = new PickerScrollListener(this);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
    }

    /**
     * Each call creates a new HolderContext and a new adapter, replacing whatever the previous
     * call installed.
     */
    public final void bindAdapter(ItemViewCallback pickerAdapter) {
        Intrinsics.checkNotNullParameter(pickerAdapter, "pickerAdapter");
        this.pickerAdapter = pickerAdapter;
        presenterContext = new HolderContext(this);
        adapter = new GroupPickerAdapter(pickerAdapter);
        List headerPadding = new ArrayList();
        List footerPadding = new ArrayList();
        int end = sideCount;

        // Header and footer each get sideCount value-less rows of type 666000; with rows one slot
        // wide, the first content row starts in the middle slot (index 2 of 5).
        for (int index = 0; index < end; ++index) {
            headerPadding.add(new ItemModel(666000));
            footerPadding.add(new ItemModel(666000));
        }

        GroupPickerAdapter groupAdapter = adapter;
        if (groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        groupAdapter.headerItems.clear();
        groupAdapter.headerItems.addAll(headerPadding);
        groupAdapter.notifyDataSetChanged();
        groupAdapter = adapter;
        if (groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        groupAdapter.footerItems.clear();
        groupAdapter.footerItems.addAll(footerPadding);
        groupAdapter.notifyDataSetChanged();
        List itemModels = new ArrayList();
        // The callback must also be a TimePickerAdapterCallback, or this cast throws
        // ClassCastException.
        int itemCount = ((TimePickerAdapterCallback) pickerAdapter).getItemCount();

        for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            // Each content row carries its boxed index, 0 to itemCount - 1; when itemCount is 0,
            // only the padding rows exist.
            Object item = itemIndex;
            itemModels.add(new ItemModel(666000, item));
        }

        Context context = this.getContext();
        // Orientation 0 is horizontal, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
        setLayoutManager(layoutManager);
        BaseSectionAdapter sectionAdapter = adapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        setAdapter(sectionAdapter);
        sectionAdapter = adapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        sectionAdapter.replaceContentItems(itemModels);
        addOnScrollListener(scrollListener);
    }

    // Static accessors for the picker's state
    public static final int getSelectedIndex(HScrollPickerView view) {
        return view.selectedIndex;
    }

    public static final HolderContext getPresenterContext(HScrollPickerView view) {
        return view.presenterContext;
    }

    public static final void setSelectedIndex(HScrollPickerView view, int index) {
        view.selectedIndex = index;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Publishes the slot width as width / (2 * sideCount + 1). For example, 1000 / 5 = 200;
        // integer division drops any remainder. Only a changed size republishes: the rows set
        // their widths from it, which lays the picker out again.
        if (changed && this.getWidth() > 0) {
            HolderContext context = presenterContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pContext");
                throw null;
            }

            // Reads the model held by the context created in bindAdapter, so each bind gets its
            // own published width.
            ValueViewModel valueViewModel = (ValueViewModel) context.getModel(ValueViewModel.class);
            valueViewModel.getSecondaryValue().setValue(this.getWidth() / (sideCount * 2 + 1));
        }

    }
}
