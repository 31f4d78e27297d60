/*
 * Stateless click handler that opens UltimateActivity from the clicked view's context, passing a
 * fixed package name plus cover, icon, title, subtitle and content resource ids as extras.
 */
package app.cute;

import com.caldazo.cat.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.caldazo.walkr.view.UltimateActivity;

public final class AppDetailClickListener implements View.OnClickListener {
    /**
     * Shared instance; the private constructor allows no other, so every view reuses this one.
     */
    public static final AppDetailClickListener INSTANCE = new AppDetailClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, UltimateActivity.class);
        intent.putExtra("package_name", "com.example.cute.flip.clock.zoo");
        intent.putExtra("cover_res_id", R.drawable.img_promo_cover);
        intent.putExtra("icon_res_id", R.drawable.ic_promo_app);
        intent.putExtra("title_res_id", R.string.promo_title);
        intent.putExtra("subtitle_res_id", R.string.promo_subtitle);
        intent.putExtra("content_res_id", R.string.promo_content);
        context.startActivity(intent);
    }

    private AppDetailClickListener() {
    }
}
