/*
 * Serves two androidx Observer uses from one class, chosen by the constructor. Kind 0 pairs a
 * MixedViewHolderFactory with a MixedActivity, and kind 1 pairs a SoundMixViewModel with a
 * SoundFragment. Both partners are stored as Object and cast back in onChanged according to kind,
 * so the fields and kind must stay matched.
 */
package app.sound.ui;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.sound.mix.SoundMixed;
import app.sound.presenter.MixedViewHolderFactory;
import com.caldazo.sound.activity.MixedActivity;
import com.caldazo.sound.R;
import com.caldazo.sound.fragment.SoundFragment;
import mixing.viewmodel.SoundMixViewModel;
import model.ItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class SoundListObserver implements Observer {

    /**
     * Only the constructors set this, to 0 or 1. onChanged sends every value other than 0 down the
     * fragment path.
     */
    public final int kind;

    public final Object receiver;

    public final Object host;

    public SoundListObserver(MixedViewHolderFactory adapter, MixedActivity activity) {
        this.kind = 0;
        this.receiver = adapter;
        this.host = activity;
    }

    public SoundListObserver(SoundMixViewModel viewModel, SoundFragment fragment) {
        this.kind = 1;
        this.receiver = viewModel;
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 fills the mixed activity's list, kind 1 hands the list to the fragment
        switch (this.kind) {
            case 0:
                MixedViewHolderFactory mixedViewHolderFactory = (MixedViewHolderFactory) this.receiver;
                MixedActivity mixedActivity = (MixedActivity) this.host;
                // The emitted value must be a list of SoundMixed. A null list fails in the loop
                // below, and a wrong element type fails at the cast.
                List<SoundMixed> mixes = (List) value;
                Intrinsics.checkNotNullParameter(mixedViewHolderFactory, "$adapter");
                Intrinsics.checkNotNullParameter(mixedActivity, "this$0");
                ArrayList items = new ArrayList();
                int index = 0;
                for (Object item : mixes) {
                    // Each mix becomes a row of view type 9903, the mixed-edit row, tagged with
                    // its position. For example, three mixes give indexes 0, 1 and 2.
                    items.add(new ItemModel(9903, (SoundMixed) item, Integer.valueOf(index)));
                    index++;
                }
                mixedViewHolderFactory.replaceContentItems(items);
                // The empty-state layout is shown only when no rows were built. INVISIBLE hides it
                // while still reserving its space.
                if (items.isEmpty()) {
                    ((RelativeLayout) mixedActivity.findCachedView(R.id.empty_mixed_layout)).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((RelativeLayout) mixedActivity.findCachedView(R.id.empty_mixed_layout)).setVisibility(View.INVISIBLE);
                    return;
                }
            default:
                SoundFragment.bindItems((SoundMixViewModel) this.receiver, (SoundFragment) this.host, (List) value);
                return;
        }
    }

}
