/*
 * Sound screen built on the sound base activity. After the base setup, it wraps R.id.root_view in
 * a ViewBinder, attaches a HomeFragment at index 0 and binds item 66600 to it. The binder is kept
 * in a field so onDestroy can release it.
 */
package com.caldazo.flip.ui.sound;

import com.caldazo.cat.R;

import android.os.Bundle;

import app.cute.HomeFragment;

import app.binding.ViewBinder;

import app.core.BaseApplication;

import model.ItemModel;

import app.sound.ui.SoundBaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SoundActivity extends SoundBaseActivity {
    private ViewBinder rewardAdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinder viewBinder = new ViewBinder(findViewById(R.id.root_view));
        this.rewardAdPresenter = viewBinder;
        BaseApplication.getContext();
        // The fragment is attached before the item is bound; both calls use the same binder that
        // onDestroy later releases.
        viewBinder.attachItem(0, new HomeFragment());
        viewBinder.bind(new ItemModel(666000));
    }

    public SoundActivity() {
        super();
        new LinkedHashMap<>();
    }

    /**
     * Depends on onCreate having set the binder; if it is still null, Intrinsics fails instead of
     * release being called.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewBinder viewBinder = this.rewardAdPresenter;
        if (viewBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardAdPresenter");
            // Unreachable, because the Intrinsics call always throws; it only ends the branch for
            // the compiler.
            throw null;
        }
        viewBinder.release();
    }
}
