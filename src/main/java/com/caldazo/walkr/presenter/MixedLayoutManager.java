/*
 * Grid layout manager whose span lookup gives the whole row to headers, footers and any position a
 * subclass marks full-span, and one span to everything else.
 */
package com.caldazo.walkr.presenter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.caldazo.walkr.view.BaseSectionAdapter;

public class MixedLayoutManager extends GridLayoutManager {
    public MixedLayoutManager(Context context, int spanCount, BaseSectionAdapter adapter) {
        super(context, spanCount);
        this.setSpanSizeLookup(new MixedSpanSizeLookup(this, adapter, spanCount));
    }

    /**
     * Subclass hook; the base answer is false, so only headers and footers span the row.
     */
    protected boolean isFullSpanPosition(int position) {
        return false;
    }
}
