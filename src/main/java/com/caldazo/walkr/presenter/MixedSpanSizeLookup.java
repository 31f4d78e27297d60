/*
 * Span-size rule for MixedLayoutManager: it asks the section adapter about headers and footers and
 * the layout manager about extra full-span positions.
 */
package com.caldazo.walkr.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.caldazo.walkr.view.BaseSectionAdapter;

class MixedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MixedLayoutManager layoutManager;
    final BaseSectionAdapter spanChecker;
    final int spanCount;

    MixedSpanSizeLookup(MixedLayoutManager layoutManager, BaseSectionAdapter spanChecker, int spanCount) {
        super();
        this.layoutManager = layoutManager;
        this.spanChecker = spanChecker;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Example with spanCount 4: a header gets 4 and an ordinary item gets 1, so four items
        // share a row.
        return !this.spanChecker.isHeader(position) && !this.spanChecker.isFooter(position) && !this.layoutManager.isFullSpanPosition(position) ? 1 : this.spanCount;
    }
}
