package app.cute;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.binding.BindingItem;
import model.ItemModel;
import app.ui2.OutsideDismissDialog;
import mixing.viewmodel.SoundMixViewModel;

import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.UltimateActivity;

public final class HomeFragment extends BindingItem {
    @Override
    protected void bind(ItemModel model) {
        // Id 0 goes with the title state and id 1 with loading; swapping them breaks the casts in
        // LiveDataObserver.
        SoundMixViewModel viewModel = (SoundMixViewModel) holder.getViewModel(SoundMixViewModel.class);
        holder.observe(viewModel.getTitleState(), new LiveDataObserver(this, 0));
        holder.observe(viewModel.getLoading(), new LiveDataObserver(this, 1));
    }
    public static void openUltimate(HomeFragment fragment, String str) {
        Context context = fragment.holder.getContext();
        Intent intent = new Intent(context, UltimateActivity.class);
        // These extras repeat those in AppDetailClickListener and HomeClickListener kind 0.
        intent.putExtra("package_name", "com.example.cute.flip.clock.zoo");
        intent.putExtra("cover_res_id", 2131165435);
        intent.putExtra("icon_res_id", 2131165383);
        intent.putExtra("title_res_id", 2131689790);
        intent.putExtra("subtitle_res_id", 2131689789);
        intent.putExtra("content_res_id", 2131689788);
        context.startActivity(intent);
    }

    public static void showDialog(HomeFragment fragment, Boolean bool) {
        // A new dialog is built and shown each time loading turns true; any other value shows none.
        if (!Boolean.TRUE.equals(bool)) {
            return;
        }
        Dialog appRateDialog = new OutsideDismissDialog(fragment.holder.getContext(), "com.example.cute.flip.clock.zoo");
        ((ThemeTextView) appRateDialog.findViewById(2131230867)).setText(2131689729);
        // 8 is View.GONE, so the view also takes up no space.
        appRateDialog.findViewById(2131231028).setVisibility(8);
        appRateDialog.show();
    }
}
