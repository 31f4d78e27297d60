/*
 * One enum constant per about-screen row, each acting as that row's click listener, so the
 * listeners hold no state and are shared. onClick takes the context from the clicked view and
 * starts an outside activity. That is this package's store page through ViewUtils, a plain-text
 * share chooser, or an email chooser.
 */
package settings.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.ViewUtils;
import com.caldazo.sound.R;

/**
 * The about and contact rows: rate opens this app's store page, share sends its store link, and
 * contact writes an email.
 */
public enum AboutClickListener implements View.OnClickListener {
    RATE,
    SHARE,
    CONTACT;

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (this) {
            case RATE:
                ViewUtils.openAppStore(context, context.getPackageName());
                break;
            case SHARE: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.setting_share_text)
                        + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.setting_about_share)));
                break;
            }
            // default covers CONTACT, the only remaining constant; any constant added to the enum
            // later would also land here.
            default: {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.setting_contact_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.setting_contact_me)));
                break;
            }
        }
    }
}
