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

/**
 * Maps view types to layouts: 9900 sound item, 9903 editable mixed entry, 9904 mixed entry, 9905
 * title and 9906 dialog item.
 */
public class MixedViewHolderFactory extends BaseSectionAdapter {
    @Override
    protected ViewBinder createContentHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType != 9900) {
            // SoundListObserver emits 9903 items, so the mixed activity list always lands in this
            // branch.
            if (viewType == 9903) {
                View inflateChild = ViewUtils.inflateChild(viewGroup, R.layout.sound_mixed_edit);
             
                Intrinsics.checkNotNullExpressionValue(inflateChild, "inflate(parent, R.layout.sound_mixed_edit)");
                // Each inflated root is cast to ViewGroup. These layouts therefore need a
                // ViewGroup root, or the cast throws ClassCastException.
                ViewBinder viewBinder = new ViewBinder((ViewGroup) inflateChild);
                viewBinder.attachItem(0, new MixedHolder());
                Intrinsics.checkNotNullExpressionValue(viewBinder, "GroupPresenter(view).add(MixedEditPresenter())");
                return viewBinder;
            } else if (viewType == 9904) {
                View inflateChild2 = ViewUtils.inflateChild(viewGroup, R.layout.sound_mixed);
                Intrinsics.checkNotNullExpressionValue(inflateChild2, "inflate(parent, R.layout.sound_mixed)");
                ViewBinder viewBinder2 = new ViewBinder((ViewGroup) inflateChild2);
                // One holder class serves three layouts, told apart by 3, 4 and 2. Changing these
                // numbers changes what each layout is bound with.
                viewBinder2.attachItem(0, new SoundItemHolder(3));
                Intrinsics.checkNotNullExpressionValue(viewBinder2, "GroupPresenter(view).add(MixedItemPresenter())");
                return viewBinder2;
            } else if (viewType == 9905) {
                View inflateChild3 = ViewUtils.inflateChild(viewGroup, R.layout.sound_title);
                Intrinsics.checkNotNullExpressionValue(inflateChild3, "inflate(parent, R.layout.sound_title)");
                ViewBinder viewBinder3 = new ViewBinder((ViewGroup) inflateChild3);
                viewBinder3.attachItem(0, new SoundItemHolder(4));
                Intrinsics.checkNotNullExpressionValue(viewBinder3, "GroupPresenter(view).add(TitlePresenter())");
                return viewBinder3;
            } else if (viewType != 9906) {
                // Any other view type is left to the base adapter's rows.
                return null;
            } else {
                View inflateChild4 = ViewUtils.inflateChild(viewGroup, R.layout.sound_mixed_dialog_item);
                Intrinsics.checkNotNullExpressionValue(inflateChild4, "inflate(parent, R.layout.sound_mixed_dialog_item)");
                ViewBinder viewBinder4 = new ViewBinder((ViewGroup) inflateChild4);
                viewBinder4.attachItem(0, new SoundItemHolder(2));
                Intrinsics.checkNotNullExpressionValue(viewBinder4, "GroupPresenter(view).add…xedDialogItemPresenter())");
                return viewBinder4;
            }
        } else {
            View inflateChild5 = ViewUtils.inflateChild(viewGroup, R.layout.sound_item);
            Intrinsics.checkNotNullExpressionValue(inflateChild5, "inflate(parent, R.layout.sound_item)");
            ViewBinder viewBinder5 = new ViewBinder((ViewGroup) inflateChild5);
            viewBinder5.attachItem(0, new SoundItem());
            Intrinsics.checkNotNullExpressionValue(viewBinder5, "GroupPresenter(view).add(SoundItemPresenter())");
            return viewBinder5;
        }
    }
}
