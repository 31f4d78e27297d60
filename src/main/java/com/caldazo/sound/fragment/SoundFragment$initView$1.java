package com.caldazo.sound.fragment;

import android.content.Context;

import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.view.BaseSectionAdapter;

import s1.g_2;

public final class SoundFragment$initView$1 extends MixedLayoutManager {
    final SoundListFragment fragment;

    SoundFragment$initView$1(g_2 spanCount, SoundListFragment fragment, Context context, BaseSectionAdapter adapter) {
        super(context, spanCount.e, adapter);
        this.fragment = fragment;
    }

    /**
     * Items of type 9905 fill the whole row, the way headers and footers already do in the base
     * lookup.
     */
    @Override
    protected boolean isFullSpanPosition(int position) {
        return SoundListFragment.getAdapter(this.fragment).getItem(position).type == 9905;
    }
}
