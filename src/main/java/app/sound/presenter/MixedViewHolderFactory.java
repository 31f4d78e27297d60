/*
 * Builds the row holders for a sectioned list by matching the numeric view type against five known
 * values. Each matching branch inflates one layout into the parent, wraps the resulting ViewGroup
 * in a ViewBinder and attaches a single item holder at slot 0, so every row binder holds exactly
 * one child holder. A type outside 9900 and 9903 to 9906 yields null instead of a binder.
 */
package app.sound.presenter;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ViewBinder;
import app.ui.MixedHolder;
import app.ui.SoundItem;
import app.ui.SoundItemHolder;
import app.util.ViewUtils;
import com.caldazo.sound.R;
import com.caldazo.walkr.view.BaseSectionAdapter;

import kotlin.jvm.internal.Intrinsics;

public class MixedViewHolderFactory extends BaseSectionAdapter {
    @Override
    protected ViewBinder createContentHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 9900, the plain sound row, is handled by the final else. The remaining types are
        // tested in the order 9903, 9904, 9905, then 9906.
        if (viewType != 9900) {
            if (viewType == 9903) {
                // 9903 is the type SoundListObserver gives each saved mix, so every entry of the
                // mixed list lands here and gets a MixedHolder.
                View mixedEditView = ViewUtils.inflateChild(parent, R.layout.sound_mixed_edit);
             
                // Throws if inflation returned null; the string is only the message used in that
                // case.
                Intrinsics.checkNotNullExpressionValue(mixedEditView, "inflate(parent, R.layout.sound_mixed_edit)");
                // The inflated root must be a ViewGroup, or this cast throws ClassCastException.
                // The same holds in every branch.
                ViewBinder mixedEditBinder = new ViewBinder((ViewGroup) mixedEditView);
                mixedEditBinder.attachItem(0, new MixedHolder());
                Intrinsics.checkNotNullExpressionValue(mixedEditBinder, "GroupPresenter(view).add(MixedEditPresenter())");
                return mixedEditBinder;
            } else if (viewType == 9904) {
                View mixedView = ViewUtils.inflateChild(parent, R.layout.sound_mixed);
                Intrinsics.checkNotNullExpressionValue(mixedView, "inflate(parent, R.layout.sound_mixed)");
                ViewBinder mixedBinder = new ViewBinder((ViewGroup) mixedView);
                // The int passed to SoundItemHolder differs per row type: 3 here, 4 for titles and
                // 2 for dialog items.
                mixedBinder.attachItem(0, new SoundItemHolder(3));
                Intrinsics.checkNotNullExpressionValue(mixedBinder, "GroupPresenter(view).add(MixedItemPresenter())");
                return mixedBinder;
            } else if (viewType == 9905) {
                View titleView = ViewUtils.inflateChild(parent, R.layout.sound_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "inflate(parent, R.layout.sound_title)");
                ViewBinder titleBinder = new ViewBinder((ViewGroup) titleView);
                titleBinder.attachItem(0, new SoundItemHolder(4));
                Intrinsics.checkNotNullExpressionValue(titleBinder, "GroupPresenter(view).add(TitlePresenter())");
                return titleBinder;
            } else if (viewType != 9906) {
                // Any other view type is left to the base adapter's rows.
                return null;
            } else {
                View dialogItemView = ViewUtils.inflateChild(parent, R.layout.sound_mixed_dialog_item);
                Intrinsics.checkNotNullExpressionValue(dialogItemView, "inflate(parent, R.layout.sound_mixed_dialog_item)");
                ViewBinder dialogItemBinder = new ViewBinder((ViewGroup) dialogItemView);
                dialogItemBinder.attachItem(0, new SoundItemHolder(2));
                Intrinsics.checkNotNullExpressionValue(dialogItemBinder, "GroupPresenter(view).add…xedDialogItemPresenter())");
                return dialogItemBinder;
            }
        } else {
            View soundItemView = ViewUtils.inflateChild(parent, R.layout.sound_item);
            Intrinsics.checkNotNullExpressionValue(soundItemView, "inflate(parent, R.layout.sound_item)");
            ViewBinder soundItemBinder = new ViewBinder((ViewGroup) soundItemView);
            soundItemBinder.attachItem(0, new SoundItem());
            Intrinsics.checkNotNullExpressionValue(soundItemBinder, "GroupPresenter(view).add(SoundItemPresenter())");
            return soundItemBinder;
        }
    }
}
