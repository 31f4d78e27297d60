/*
 * Supplies the picker's item views for the duration list. It inflates each item, sets its label
 * from the activity's timeOptions, switches colour indexes between 5 and 2, and reports the bound
 * position back to the activity as the chosen duration. The item count is read from the activity's
 * list on each call.
 */
package com.caldazo.sound.activity;

import android.view.View;
import android.view.ViewGroup;

import app.ui2.ItemViewCallback;
import app.util.ViewUtils;
import com.caldazo.sound.R;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerAdapterCallback implements ItemViewCallback {

    final TimePickerActivity activity;

    TimePickerAdapterCallback(TimePickerActivity timePickerActivity) {
        this.activity = timePickerActivity;
    }

    /**
     * Colour index 2 for both text and background, while onAttachView and onRecycleView use 5.
     */
    @Override
    public void onBindView(int position, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ThemeTextView) view.findViewById(R.id.time_text)).setColorIndex(2);
        ((ThemeRectRelativeLayout) view.findViewById(R.id.time_item)).setColorIndex(2);
        // PickerItemHolder calls this for the centred position, which becomes the duration used
        // when the timer is started.
        TimePickerActivity.setSelectedIndex(this.activity, position);
    }

    @Override
    public void onRecycleView(int position, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ThemeTextView themeTextView = (ThemeTextView) view.findViewById(R.id.time_text);
        // Position position must be inside timeOptions. The label text is set only here.
        themeTextView.setText(((TimeItem) TimePickerActivity.getTimeOptions(this.activity).get(position)).getName());
        themeTextView.setColorIndex(5);
        ((ThemeRectRelativeLayout) view.findViewById(R.id.time_item)).setColorIndex(5);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewUtils.inflateChild(parent, R.layout.time_picker_item);
        // Throws if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate<ViewGroup>(paren….layout.time_picker_item)");
        return itemView;
    }

    /**
     * Resets to index 5 the colours that onBindView sets to 2.
     */
    @Override
    public void onAttachView(int position, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ThemeTextView) view.findViewById(R.id.time_text)).setColorIndex(5);
        ((ThemeRectRelativeLayout) view.findViewById(R.id.time_item)).setColorIndex(5);
    }

    /**
     * Read live, so it returns zero before setupContent fills the list and eleven after.
     */
    public int getItemCount() {
        return TimePickerActivity.getTimeOptions(this.activity).size();
    }
}
