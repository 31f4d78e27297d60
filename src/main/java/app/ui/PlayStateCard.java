/*
 * List card with a single play/pause icon that shows whether any sound is playing. Binding sets
 * the click handler, draws the icon from SoundPlayerManager's current state and registers on the
 * EventBus, so later play events keep the icon in step until recycling unregisters it.
 */
package app.ui;

import com.caldazo.cat.R;

import de.greenrobot.event.EventBus;

import android.view.View;

import app.binding.BindingItem;
import app.cute.HomeClickListener;
import event.ActiveEvent;
import model.ItemModel;
import app.sound.player.SoundPlayerManager;
import com.caldazo.walkr.theme.ThemeIcon;
import kotlin.jvm.internal.Intrinsics;

public final class PlayStateCard extends BindingItem {
    /**
     * Last state drawn on the icon; onIconClick reads it to choose between pausing and resuming
     * all sounds.
     */
    private boolean playing;

    @Override
    protected void onRecycle() {
        // Pairs with the register(this) call at the end of bind, so a recycled card does not stay
        // registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the flag and the icon together so they cannot disagree: playing shows the pause icon,
     * otherwise the resume icon.
     */
    private final void updateIcon(boolean playing) {
        this.playing = playing;
        if (playing) {
            ((ThemeIcon) super.view.findViewById(R.id.play_state_icon)).setIconRes(R.drawable.ic_pause_all);
            return;
        }

        ((ThemeIcon) super.view.findViewById(R.id.play_state_icon)).setIconRes(R.drawable.ic_resume_all);
    }

    /**
     * Acts on the remembered flag rather than asking the player again.
     */
    public static final void onIconClick(PlayStateCard playStateCard, View view) {
        Intrinsics.checkNotNullParameter(playStateCard, "this$0");
        SoundPlayerManager soundPlayerManager;
        if (playStateCard.playing) {
            soundPlayerManager = SoundPlayerManager.INSTANCE;
            SoundPlayerManager.pauseAll();
            return;
        }
        soundPlayerManager = SoundPlayerManager.INSTANCE;
        SoundPlayerManager.resumeAll();
    }

    @Override
    protected void bind(ItemModel itemModel) {
        Intrinsics.checkNotNullParameter(itemModel, "model");
        super.view.setOnClickListener(new HomeClickListener(this));
        SoundPlayerManager soundPlayerManager = SoundPlayerManager.INSTANCE;
        updateIcon(SoundPlayerManager.isAnyPlaying());
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers this on the main thread. event_play_active sets playing,
     * event_play_inactive clears it, and any other type leaves the icon alone.
     */
    public final void onEventMainThread(ActiveEvent activeEvent) {
        boolean active = false;
        Intrinsics.checkNotNullParameter(activeEvent, "event");
        String type = activeEvent.type;
        if (!Intrinsics.areEqual(type, "event_play_active")) {
            if (Intrinsics.areEqual(type, "event_play_inactive")) active = false;
            else return;
        } else active = true;
        updateIcon(active);
    }
}
