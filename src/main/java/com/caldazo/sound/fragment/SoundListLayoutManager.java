/*
 * Layout manager for the sound list that adds one more full-width case to the base class: a row
 * whose item type is 9905 spans all columns.
 */
package com.caldazo.sound.fragment;

import android.content.Context;

import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.view.BaseSectionAdapter;

import kotlin.jvm.internal.Ref;

public final class SoundListLayoutManager extends MixedLayoutManager {
    final SoundFragment fragment;

    SoundListLayoutManager(Ref.IntRef spanCount, SoundFragment fragment, Context context, BaseSectionAdapter adapter) {
        // spanCount is read only once, here; later changes to the IntRef do not reach this layout
        // manager.
        super(context, spanCount.element, adapter);
        this.fragment = fragment;
    }

    /**
     * Items of type 9905 fill the whole row, the way headers and footers already do in the base
     * lookup.
     */
    @Override
    protected boolean isFullSpanPosition(int position) {
        return SoundFragment.getAdapter(this.fragment).getItem(position).type == 9905;
    }
}
