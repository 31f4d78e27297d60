/*
 * Routes view clicks to several screen objects through one listener class. Each constructor
 * records a kind code together with its target, and onClick switches on that code to cast the
 * target back and call the matching static handler with the clicked view. Kind 0 instead opens
 * UltimateActivity itself with the promo extras, using the HomeActivity target as the Context.
 */
package app.cute;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseSheetActivity;
import app.dialog.ConfirmDialog;
import app.flip.holder.FlipClockItemHolder;
import app.ui.PlayStateCard;
import app.ui.SoundItem;

import com.caldazo.cute.HomeActivity;
import com.caldazo.walkr.view.UltimateActivity;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0, 1, 2, 5, 7 or 8; it picks both the cast and the handler
     * in onClick.
     */
    public final int kind;
    /**
     * Held as Object so one field fits every target type; the casts in onClick match because each
     * constructor sets kind and target together.
     */
    public final Object target;
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // HomeActivity is a Context, so it serves both as the Intent's source and as the
                // caller of startActivity.
                Context context = (HomeActivity) this.target;
                Intent intent = new Intent(context, UltimateActivity.class);
                intent.putExtra("package_name", "com.example.cute.flip.clock.zoo");
                intent.putExtra("cover_res_id", R.drawable.img_promo_cover);
                intent.putExtra("icon_res_id", R.drawable.ic_promo_app);
                intent.putExtra("title_res_id", R.string.promo_title);
                intent.putExtra("subtitle_res_id", R.string.promo_subtitle);
                intent.putExtra("content_res_id", R.string.promo_content);
                context.startActivity(intent);
                break;
            }
            case 1:
                FlipClockItemHolder.onItemClick((FlipClockItemHolder) this.target, view);
                break;
            case 2:
                PlayStateCard.onIconClick((PlayStateCard) this.target, view);
                break;
            case 5:
                SoundItem.onItemClick((SoundItem) this.target, view);
                break;
            case 7:
                BaseSheetActivity.handleClick((BaseSheetActivity) this.target, view);
                break;
            // Only kind 8, set by the ConfirmDialog constructor, reaches this branch.
            default:
                ConfirmDialog.dispatchClick((ConfirmDialog) this.target, view);
                break;

        }
    }

    public HomeClickListener(HomeActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public HomeClickListener(FlipClockItemHolder target) {
        this.kind = 1;
        this.target = target;
    }
    public HomeClickListener(PlayStateCard target) {
        this.kind = 2;
        this.target = target;
    }
    public HomeClickListener(SoundItem target) {
        this.kind = 5;
        this.target = target;
    }

    public HomeClickListener(BaseSheetActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public HomeClickListener(ConfirmDialog target) {
        this.kind = 8;
        this.target = target;
    }
}
