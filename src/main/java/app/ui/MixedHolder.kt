/*
 * Binds a saved sound mix to a row that shows an icon and a name; a click opens a dialog listing
 * the mix's sounds and volumes. The mix is stored in soundMixed by bind, and the static dialog
 * helpers read it back from the holder. Both dialogs hand their button handling to DialogAction.
 */
package app.ui

import app.sound.presenter.MixedViewHolderFactory
import android.content.Context
import android.view.View
import android.widget.TextView
import app.binding.BindingItem
import app.binding.HolderContext
import com.caldazo.sound.R
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.view.BaseSectionAdapter
import com.caldazo.walkr.view.WRecyclerView
import app.sound.mix.SoundMixed
import app.dialog.ConfirmDialog
import model.ItemModel
import app.sound.player.SoundPlayerManager
import app.util.ViewUtils

class MixedHolder : BindingItem() {

    /**
     * Set by bind, so the dialogs can only run after the holder has been bound.
     */
    lateinit var soundMixed: SoundMixed

    override fun bind(data: ItemModel) {
        soundMixed = data.value as SoundMixed
        // Files and volumes are parallel comma-separated lists, where entry i of one belongs with
        // entry i of the other.
        val files = soundMixed.mixedFiles.split(",")
        val volumes = soundMixed.mixedVolumes.split(",")
        // The first sound's icon stands for the whole mix.
        val sound = SoundPlayerManager.findSound(files[0])
        view.findViewById<ThemeIcon>(R.id.icon).setIconRes(sound.iconId)
        view.findViewById<ThemeTextView>(R.id.title).text = soundMixed.mixedName
        // The lists split at bind time are captured for the click.
        view.setOnClickListener { showMixedDialog(this, files, volumes, it) }
    }

    companion object {
        @JvmStatic fun getHolderContext(holder: MixedHolder): HolderContext = holder.holder

        // Lists the sounds of the mix with their volumes
        @JvmStatic
        fun showMixedDialog(
            holder: MixedHolder, mixedFiles: List<String>, mixedVolumes: List<String>, view: View?
        ) {
            val context: Context = holder.holder.context
            val dialog = ConfirmDialog(context, R.layout.dialog_mixed, true, true)
            dialog.findViewById<TextView>(R.id.dialog_positive).setText(R.string.mixed_play)
            dialog.findViewById<TextView>(R.id.dialog_negative).setText(R.string.delete)
            dialog.findViewById<ThemeTextView>(R.id.sound_title).text = holder.soundMixed.mixedName
            val adapter: BaseSectionAdapter = MixedViewHolderFactory()
            val recyclerView = dialog.findViewById<WRecyclerView>(R.id.recycler_view)
            recyclerView.adapter = adapter
            val layoutParams = recyclerView.layoutParams
            // At most six and a half rows of 56dp are visible
            layoutParams.height =
                (Math.min(mixedFiles.size.toFloat(), 6.5f) * ViewUtils.dpToPx(56f, holder.holder.context)).toInt()
            recyclerView.layoutParams = layoutParams
            val items = ArrayList<ItemModel>()
            var index = 0
            for (file in mixedFiles) {
                val sound = SoundPlayerManager.findSound(file)
                // Each volume must parse as an integer, and there must be one volume per file, or
                // this throws.
                val volume = mixedVolumes[index].toInt()
                items.add(ItemModel(9906, sound, volume))
                index++
            }
            // Items keep the order of mixedFiles.
            adapter.replaceContentItems(items)
            dialog.setListener(DialogAction(dialog, holder))
            dialog.show()
        }

        @JvmStatic
        fun showDeleteDialog(holder: MixedHolder) {
            // Confirms deletion: the positive button and the message use the delete string, and
            // the title uses the confirmation string.
            val dialog = ConfirmDialog(holder.holder.context, R.layout.dialog_confirm, true, true)
            dialog.findViewById<TextView>(R.id.dialog_positive).setText(R.string.delete)
            dialog.setMessage(R.string.delete)
            dialog.setTitleText(R.string.delete_confirm)
            dialog.setListener(DialogAction(holder, dialog))
            dialog.show()
        }
    }
}
