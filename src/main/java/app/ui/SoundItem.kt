/*
 * Binds one sound tile in a mixing grid: bind fills the icon, title, volume bar and lock badge
 * from a SoundBean, then works out the highlighted state from SoundSettings and the shared
 * SoundMixViewModel. A tile is drawn as on only while the view model's selectedIndex and progress
 * are both -1 and the sound is stored as active. toggleSound flips the stored flag, drives
 * SoundPlayerManager and repaints. onEventMainThread repaints again when a matching ActiveEvent
 * arrives on the EventBus, between the registration in bind and the unregistration in onRecycle.
 */
package app.ui

import android.view.View
import android.widget.RelativeLayout
import app.binding.BindingItem
import event.ActiveEvent
import model.ItemModel
import com.caldazo.sound.R
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.theme.ThemeSeekBar
import com.caldazo.walkr.theme.ThemeTextView
import settings.SoundSettings
import de.greenrobot.event.EventBus
import app.cute.HomeClickListener
import app.sound.SoundBean
import app.sound.player.SoundPlayerManager
import app.util.ViewUtils
import mixing.viewmodel.SoundMixViewModel

open class SoundItem : BindingItem() {
    private lateinit var viewModel: SoundMixViewModel

    /**
     * Copied from data.extra on each bind; it gates the lock badge and the locked branch of
     * onItemClick, not the highlight colour.
     */
    private var active = false
    /**
     * Set from data.data on each bind, so reading it before the first bind throws.
     */
    private lateinit var sound: SoundBean
    private val seekListener = VolumeSeekListener(this)

    override fun bind(data: ItemModel) {
        viewModel = holder.get(SoundMixViewModel::class.java)

        sound = data.data as SoundBean
        active = data.extra as Boolean
        // When extra2 is present it is the tile's position: even positions get 16dp left and 8dp
        // right, odd ones the mirror, e.g. index 3 gives left 8dp, right 16dp.
        if (data.extra2 != null) {
            val index = data.extra2 as Int
            val left = view.findViewById<View>(R.id.sound_left)
            val params = left.layoutParams as RelativeLayout.LayoutParams
            if (index % 2 == 0) {
                params.leftMargin = ViewUtils.dpToPx(16f, holder.context)
                params.rightMargin = ViewUtils.dpToPx(8f, holder.context)
            } else {
                params.leftMargin = ViewUtils.dpToPx(8f, holder.context)
                params.rightMargin = ViewUtils.dpToPx(16f, holder.context)
            }
            left.layoutParams = params
        }
        view.findViewById<ThemeIcon>(R.id.icon).setIconRes(sound.iconId)
        view.findViewById<ThemeTextView>(R.id.title).setText(sound.displayName)
        // The bar starts from the stored per-file volume, so a recycled view shows the new sound's
        // level rather than the previous one.
        view.findViewById<ThemeSeekBar>(R.id.volume_seek_bar).progress =
            SoundSettings.getVolume(sound.fileName)
        view.findViewById<ThemeSeekBar>(R.id.volume_seek_bar).setOnSeekBarChangeListener(seekListener)
        // The badge shows only when the sound is locked and the active flag is set.
        if (sound.isLocked && active) {
            view.findViewById<ThemeIcon>(R.id.lock_item).visibility = View.VISIBLE
        } else {
            view.findViewById<ThemeIcon>(R.id.lock_item).visibility = View.GONE
        }
        view.setOnClickListener(HomeClickListener(this))
        holder.observe(
            viewModel.toggledSound,
            ObserverDispatcher(this))
        // A null selectedIndex or progress compares unequal to -1, so the tile is drawn off until
        // both hold -1.
        updateState( (viewModel.selectedIndex.value as Int?) == -1
                        && (viewModel.progress.value as Int?) == -1
                        && SoundSettings.isActive(sound.fileName))
        // This must be undone by onRecycle before the next bind, because greenrobot EventBus
        // rejects registering the same object twice.
        EventBus.getDefault().register(this)
    }

    override fun onRecycle() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Static, Java-callable entry points that take the tile as an argument and reach its private
     * fields and view model.
     */
    companion object {
        @JvmStatic fun getSoundBean(soundItem: SoundItem): SoundBean = soundItem.sound
        @JvmStatic fun getItemView(soundItem: SoundItem): View = soundItem.view
        @JvmStatic fun isActive(soundItem: SoundItem): Boolean = soundItem.active
        @JvmStatic fun getViewModel(soundItem: SoundItem): SoundMixViewModel = soundItem.viewModel

        @JvmStatic
        fun onItemClick(soundItem:SoundItem, v:View){
            // Only a locked tile whose sound is currently off and whose active flag is set writes
            // its file name to titleState instead of toggling. A locked sound that is already on
            // still toggles off.
            if (!SoundSettings.isActive(soundItem.sound.fileName) && soundItem.sound.isLocked && soundItem.active) {
                soundItem.viewModel.titleState.value = soundItem.sound.fileName
            }else{
                soundItem.toggleSound()
            }
        }
        @JvmStatic
        fun onSoundChanged(soundItem: SoundItem, fileName:String){
            // Only the tile whose file name matches toggles; every other tile ignores the call.
            if (fileName == soundItem.sound.fileName) {
                soundItem.toggleSound()
            }
        }
    }
    fun toggleSound(){
        // This is read from stored settings before anything changes, so it is always the opposite
        // of the current stored state.
        val newSoundActive = !SoundSettings.isActive(sound.fileName)
        // Any value other than -1, null included, counts as pending; both values are reset and all
        // players are stopped before this sound is toggled.
        if ((viewModel.selectedIndex.value as Int?) != -1 || (viewModel.progress.value as Int?) != -1) {
            viewModel.selectedIndex.value = -1
            viewModel.progress.value = -1
            SoundPlayerManager.stopAll()
        }
        SoundSettings.setActive(sound.fileName, newSoundActive)
        if (newSoundActive) {
            SoundPlayerManager.playEnabledSounds()
            // The volume is reapplied from settings after playback starts, using the same value
            // the seek bar was given in bind.
            SoundPlayerManager.setVolume(
                sound.fileName,
                SoundSettings.getVolume(sound.fileName)
            )
        } else {
            SoundPlayerManager.stopSound(sound.fileName)
        }
        updateState(newSoundActive)
    }
    open fun updateState(active: Boolean) {
        // Plain numbers are theme color indices of the walkr widgets
        if (active) {
            view.findViewById<ThemeRectRelativeLayout>(R.id.sound_top)
                .setColorIndex(4)
            view.findViewById<ThemeIcon>(R.id.icon).setColorIndex(0)
            view.findViewById<ThemeTextView>(R.id.title).setColorIndex(0)
            view.findViewById<ThemeSeekBar>(R.id.volume_seek_bar).visibility = View.VISIBLE
        } else {
            view.findViewById<ThemeRectRelativeLayout>(R.id.sound_top)
                .setColorIndex(5)
            view.findViewById<ThemeIcon>(R.id.icon).setColorIndex(0)
            view.findViewById<ThemeTextView>(R.id.title).setColorIndex(5)
            view.findViewById<ThemeSeekBar>(R.id.volume_seek_bar).visibility = View.INVISIBLE
        }
    }

    fun onEventMainThread(event: ActiveEvent) {
        // Other ActiveEvent types are ignored. The matching one recomputes the same condition that
        // bind uses.
        if (event.type == "event_update_active") {
            updateState( (viewModel.selectedIndex.value as Int?) == -1
                    && (viewModel.progress.value as Int?) == -1
                    && SoundSettings.isActive(sound.fileName))
        }
    }
}
