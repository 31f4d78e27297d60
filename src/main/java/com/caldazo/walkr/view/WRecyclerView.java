/*
 * A RecyclerView that, when it leaves the window, releases the binding of every holder its
 * BaseSectionAdapter tracks as attached, then empties that set.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import app.ui2.BindingViewHolder;

public class WRecyclerView extends RecyclerView {

    public WRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Expects a BaseSectionAdapter to be set: any other adapter fails the cast, and with no
        // adapter the loop throws NullPointerException.
        BaseSectionAdapter adapter = (BaseSectionAdapter) this.getAdapter();
        for (BindingViewHolder holder : (Set<BindingViewHolder>) adapter.attachedHolders) {
            holder.binding.release();
        }
        adapter.attachedHolders.clear();
    }
}
