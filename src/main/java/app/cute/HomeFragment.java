/*
 * Binds an item to a SoundMixViewModel. bind fetches the view model from the holder and observes
 * two LiveData streams through LiveDataObserver, whose id selects which static method here reacts.
 * Title changes open UltimateActivity with the promo extras, and loading changes may show a promo
 * dialog.
 */
package app.cute;

import com.caldazo.cat.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.binding.BindingItem;
import model.ItemModel;
import app.ui2.OutsideDismissDialog;
import mixing.viewmodel.SoundMixViewModel;

import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.UltimateActivity;
import android.view.View;

public final class HomeFragment extends BindingItem {
    @Override
    protected void bind(ItemModel model) {
        SoundMixViewModel viewModel = (SoundMixViewModel) holder.getViewModel(SoundMixViewModel.class);
        // Ids tie each stream to its handler: 0 sends title values to openUltimate, 1 sends
        // loading values to showDialog.
        holder.observe(viewModel.getTitleState(), new LiveDataObserver(this, 0));
        holder.observe(viewModel.getLoading(), new LiveDataObserver(this, 1));
    }
    /**
     * Static so LiveDataObserver can call it with the fragment it holds; every call starts the
     * same activity with the same fixed extras.
     */
    public static void openUltimate(HomeFragment fragment, String title) {
        Context context = fragment.holder.getContext();
        Intent intent = new Intent(context, UltimateActivity.class);
        intent.putExtra("package_name", "com.example.cute.flip.clock.zoo");
        intent.putExtra("cover_res_id", R.drawable.img_promo_cover);
        intent.putExtra("icon_res_id", R.drawable.ic_promo_app);
        intent.putExtra("title_res_id", R.string.promo_title);
        intent.putExtra("subtitle_res_id", R.string.promo_subtitle);
        intent.putExtra("content_res_id", R.string.promo_content);
        context.startActivity(intent);
    }

    public static void showDialog(HomeFragment fragment, Boolean loading) {
        // A new dialog is built and shown each time loading turns true; any other value shows none.
        if (!Boolean.TRUE.equals(loading)) {
            return;
        }
        // The dialog gets the package name; its message is then swapped for the mix-limit text and
        // its content layout hidden before it is shown.
        Dialog promoDialog = new OutsideDismissDialog(fragment.holder.getContext(), "com.example.cute.flip.clock.zoo");
        ((ThemeTextView) promoDialog.findViewById(R.id.content)).setText(R.string.promo_mix_limit_message);
        promoDialog.findViewById(R.id.content_layout).setVisibility(View.GONE);
        promoDialog.show();
    }
}
