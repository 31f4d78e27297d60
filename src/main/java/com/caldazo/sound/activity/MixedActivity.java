/*
 * Screen that lists saved sound mixes. It sets up a titled toolbar and a recycler view, and one
 * MixedViewHolderFactory is its adapter, its header holder and an argument to its layout manager.
 * A SoundMixViewModel supplies the mixes, which reach a SoundListObserver bound to this activity's
 * lifecycle, and the view model's selected index is reset on every create.
 */
package com.caldazo.sound.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ThemedActivity;
import app.binding.LifecycleProvider;
import app.dialog.NamedItemSource;
import app.sound.presenter.MixedViewHolderFactory;
import app.sound.ui.SoundListObserver;
import com.caldazo.sound.R;
import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import mixing.viewmodel.SoundMixViewModel;

import kotlin.jvm.internal.Intrinsics;

import model.ItemModel;

public final class MixedActivity extends ThemedActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Memo of views by id for findCachedView; it stores only lookups that found a view.
     */
    public Map viewCache = new LinkedHashMap();

    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    /**
     * Returns the cached view for id, or looks it up and caches it. An id absent from the layout
     * yields null and is searched again on the next call.
     */
    public View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or they return null and the
        // null checks throw.
        setContentView(R.layout.mixed_activity);
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
        ThemeTabToolbar themeTabToolbar = (ThemeTabToolbar) toolbarView;
        themeTabToolbar.bindItem(null, new NamedItemSource(getString(R.string.mix)));
        MixedViewHolderFactory mixedViewHolderFactory = new MixedViewHolderFactory();
        View listView = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(listView, "findViewById(R.id.recycler_view)");
        RecyclerView recyclerView = (WRecyclerView) listView;
        // The same factory instance is handed to the layout manager, made the adapter, given the
        // header and passed to the SoundListObserver below.
        recyclerView.setLayoutManager(new MixedLayoutManager(this, 2, mixedViewHolderFactory));
        recyclerView.setAdapter(mixedViewHolderFactory);
        // The header item carries the height of R.dimen.mixed_header_height in pixels, read when
        // the activity is created.
        mixedViewHolderFactory.setHeader(new ItemModel(666006, Integer.valueOf(getResources().getDimensionPixelOffset(R.dimen.mixed_header_height))));
        // Uses the activity's own factory when it provides one
        ViewModel viewModel;
        String message;
        if ((Object) this instanceof LifecycleProvider) {
            viewModel = new ViewModelProvider(this, ((LifecycleProvider) (Object) this).getViewModelFactory()).get(SoundMixViewModel.class);
            message = "ViewModelProvider(this, \u2026ory()).get(T::class.java)";
        } else {
            viewModel = new ViewModelProvider(this).get(SoundMixViewModel.class);
            message = "ViewModelProvider(this).get(T::class.java)";
        }
        // Throws if the provider returned null, using the message chosen above.
        Intrinsics.checkNotNullExpressionValue(viewModel, message);
        SoundMixViewModel soundMixViewModel = (SoundMixViewModel) viewModel;
        soundMixViewModel.getAllSoundMixes().observe(this, new SoundListObserver(mixedViewHolderFactory, this));
        // Set on every create, including a re-create after a configuration change, when the view
        // model is kept.
        soundMixViewModel.getSelectedIndex().setValue(-1);
    }
}
