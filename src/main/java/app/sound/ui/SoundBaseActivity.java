/*
 * Gives the screen the theme's card color for both system bars. On creation it fills the content
 * container with a SoundFragment whose arguments carry a purchase flag, then titles the toolbar
 * with the sound app name.
 */
package app.sound.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.base.ThemedActivity;
import app.dialog.NamedItemSource;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.sound.R;
import com.caldazo.sound.fragment.SoundFragment;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;
import vip.VipUtils;

public abstract class SoundBaseActivity extends ThemedActivity {

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getCardColor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        SoundFragment soundListFragment = new SoundFragment();
        Bundle bundle = new Bundle();
        // The cast requires the running activity to be a SoundActivity, so any other subclass
        // throws ClassCastException here. The result is stored under "intent_need_vip" in the
        // fragment's arguments.
        boolean isNeedPurchase = VipUtils.isNeedPurchase((SoundActivity) this);
        bundle.putBoolean("intent_need_vip", isNeedPurchase);
        soundListFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment is already in the container, including one restored
        // from savedInstanceState, for this new instance.
        transaction.replace(R.id.content_container, soundListFragment);
        transaction.commit();
        ((ThemeTabToolbar) findViewById(R.id.sound_toolbar)).bindItem(null, new NamedItemSource(getString(R.string.app_name_sound)));
    }
}
