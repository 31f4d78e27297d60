package app.cute;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.caldazo.walkr.view.UltimateActivity;

/**
 * Holds no state, so the single shared instance serves every view. The activity is started from
 * the clicked view's context.
 */
public final class AppDetailClickListener implements View.OnClickListener {
    public static final AppDetailClickListener INSTANCE = new AppDetailClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, UltimateActivity.class);
        intent.putExtra("package_name", "com.example.cute.flip.clock.zoo");
        intent.putExtra("cover_res_id", 2131165435);
        intent.putExtra("icon_res_id", 2131165383);
        intent.putExtra("title_res_id", 2131689790);
        intent.putExtra("subtitle_res_id", 2131689789);
        intent.putExtra("content_res_id", 2131689788);
        context.startActivity(intent);
    }

    private AppDetailClickListener() {
    }
}
