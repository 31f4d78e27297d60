/*
 * Snaps a horizontal picker to whole slots once scrolling stops. The slot width comes from the
 * ValueViewModel's secondary value. The chosen index is stored on the picker and sent through the
 * primary value only when it differs from the current one.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ValueViewModel;
import com.caldazo.walkr.view.HScrollPickerView;

/**
 * When the picker comes to rest, settles the item nearest the centre slot into it and publishes
 * that item's index as ValueViewModel.primaryValue, which selects it.
 */
public final class PickerScrollListener extends RecyclerView.OnScrollListener {

    private final HScrollPickerView pickerView;

    public PickerScrollListener(HScrollPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        ValueViewModel valueViewModel = HScrollPickerView.getPresenterContext(pickerView).get(ValueViewModel.class);
        Integer slotWidth = (Integer) valueViewModel.getSecondaryValue().getValue();
        // Until a slot width is known there is nothing to divide by, so the listener does nothing.
        if (slotWidth == null || slotWidth == 0) {
            return;
        }
        // The padding items put content index 0 in the centre slot at offset 0, index 1 one slot
        // further, and so on; the scroll range keeps the index within the content.
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Example: a 100 px slot at offset 249 gives 2.49, so index 2 and a 49 px scroll back. The
        // snap's own idle then finds offset 200 and the same index, so nothing is sent again.
        int index = Math.round(offset / (float) slotWidth);
        if (offset != index * slotWidth) {
            recyclerView.smoothScrollBy(index * slotWidth - offset, 0);
        }
        if (index != HScrollPickerView.getSelectedIndex(pickerView)) {
            HScrollPickerView.setSelectedIndex(pickerView, index);
            valueViewModel.getPrimaryValue().setValue(index);
        }
    }
}
