/*
 * Binds the card that saves the current sound selection as a new mix. The number of saved mixes is
 * tracked in count, from the view model's observed list or through updateCount. A click then
 * either warns, raises loading, or asks for a mix name.
 */
package app.ui

import android.view.View
import android.widget.Toast
import app.binding.BindingItem
import app.binding.HolderContext
import com.caldazo.sound.R
import com.caldazo.walkr.theme.ThemeManager
import app.ui2.InputDialog
import model.ItemModel
import app.sound.player.SoundPlayerManager
import settings.SoundSettings
import mixing.viewmodel.SoundMixViewModel

class SoundCardHolder : BindingItem() {

    /**
     * Number of saved mixes, used only for the limit check on click.
     */
    private var count = 0

    companion object {
        @JvmStatic fun getHolderContext(holder: SoundCardHolder): HolderContext = holder.holder
        @JvmStatic fun updateCount(holder: SoundCardHolder, list: List<*>) {
            holder.count = list.size
        }
    }

    override fun bind(data: ItemModel) {
        val viewModel = holder.getViewModel(SoundMixViewModel::class.java)
        holder.observe(viewModel.allSoundMixes) {
            // Runs again whenever the mix list changes, so the limit sees the latest count.
            count = (it as List<*>).size
        }
        val needVip = data.value as Boolean
        view.setOnClickListener { v: View ->
            if (SoundPlayerManager.getSounds().none {
                    SoundSettings.isActive(it.fileName)
                }) {
                Toast.makeText(
                    ThemeManager.getInstance().context,
                    R.string.no_sound_selected,
                    Toast.LENGTH_LONG
                ).show()
            } else if (needVip && count >= 3) {
                // With needVip set, a fourth mix is refused: a count of 3 sets loading, while a
                // count of 2 falls through to the name dialog.
                viewModel.getLoading().value = true
            } else {
                val dialog = InputDialog(holder.context)
                dialog.setMessage(R.string.input_mixed_name)
                dialog.setTitleText(R.string.mixed_save)
                // `this` is the holder, so DialogAction can reach it when the name is confirmed.
                dialog.setListener(DialogAction(dialog, this))
                dialog.show()
            }
        }
    }
}
