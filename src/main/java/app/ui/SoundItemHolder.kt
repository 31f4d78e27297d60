/*
 * Binds one of several list cards, chosen by the type given at construction rather than by the
 * data. Types 0, 1 and the default case attach a click that starts an activity. Types 2 and 4 fill
 * in text, icons or progress from the item. Type 3 shows a saved mix and observes the view model's
 * selected index, so its icons are recolored whenever the selection changes. The companion
 * functions hold the click and recolor logic.
 */
package app.ui

import android.content.Intent
import android.view.View
import app.binding.BindingItem
import com.caldazo.sound.R
import com.caldazo.sound.activity.MixedActivity
import com.caldazo.sound.activity.TimePickerActivity
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeManager
import com.caldazo.walkr.theme.ThemeProgressbar
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.view.UltimateActivity
import app.sound.mix.SoundMixed
import model.ItemModel
import app.sound.SoundBean
import settings.SoundSettings
import mixing.viewmodel.SoundMixViewModel

open class SoundItemHolder(val type: Int) : BindingItem() {
    override fun bind(data: ItemModel) {
        // The type picks which card this holder binds
        when (type) {
            // Type 0 opens the upgrade screen.
            0 -> view.setOnClickListener { openUltimate(this, it) }
            1 -> {
                // Type 1 is hidden while the setting is off, but it still gets the click handler.
                view.visibility =
                    if (SoundSettings.isEnabled()) View.VISIBLE else View.GONE
                view.setOnClickListener { openTimePicker(this, it) }
            }
            2 -> {
                // Type 2 expects a SoundBean in value and an Int progress in extra; other types
                // throw ClassCastException.
                val bean = data.value as SoundBean
                view.findViewById<ThemeIcon>(R.id.sound_icon).setIconRes(bean.iconId)
                view.findViewById<ThemeTextView>(R.id.sound_title).text = bean.displayName
                view.findViewById<ThemeProgressbar>(R.id.progress).setProgress(data.extra as Int)
            }
            3 -> {
                val mixed = data.value as SoundMixed
                view.findViewById<ThemeTextView>(R.id.mixed_title).text = mixed.mixedName
                // Splits the same parallel comma-separated lists that the mix dialog reads.
                val files = mixed.mixedFiles.split(",")
                val volumes = mixed.mixedVolumes.split(",")
                val mixedViewModel = holder.getViewModel(SoundMixViewModel::class.java)
                view.setOnClickListener(MixClickListener(mixedViewModel, mixed, files, volumes))
                // This color is the fallback for mixes that are not selected.
                val unselectedColor = holder.context.resources.getColor(R.color.green)
                holder.observe(
                    mixedViewModel.selectedIndex
                ) {
                    // The observed value is read as a nullable Int and compared against this mix's
                    // id.
                    updateIconColor(mixed, this, unselectedColor, it as Int?)
                }
            }
            // Type 4 only sets a title from a String value.
            4 -> helper.getChild(R.id.sound_title).setText(data.value as String)
            else -> {
                // Any other type expects a Boolean: true makes the card open the mix list, and
                // false hides it.
                if (data.value as Boolean) {
                    view.setOnClickListener { openMixed(this, it) }
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        fun openUltimate(holder: SoundItemHolder, view: View?) {
            val intent = Intent(holder.holder.context, UltimateActivity::class.java)
            // All screen content is passed as resource ids, so the activity builds its text and
            // images from them.
            intent.putExtra("package_name", "com.example.whitenoise.relax.night.sleep.pro")
            intent.putExtra("cover_res_id", R.drawable.ultimate_cover)
            intent.putExtra("icon_res_id", R.drawable.pro)
            intent.putExtra("title_res_id", R.string.vip_pro)
            intent.putExtra("subtitle_res_id", R.string.vip_pro_text)
            intent.putExtra("content_res_id", R.string.vip_contents)
            holder.holder.context.startActivity(intent)
        }

        fun openTimePicker(holder: SoundItemHolder, view: View?) {
            holder.holder.context.startActivity(
                Intent(
                    holder.holder.context,
                    TimePickerActivity::class.java
                )
            )
        }

        // The selected mix gets the card color, the others the given color
        fun updateIconColor(
            mixed: SoundMixed, holder: SoundItemHolder, unselectedColor: Int, selectedId: Int?
        ) {
            // Selection is decided by id, so a mix whose id equals the observed value is treated
            // as selected.
            val mixedId = mixed.mixedId
            // A null selectedId matches no mix, so the icons get unselectedColor.
            if (selectedId != null && selectedId == mixedId) {
                // Both icons take the theme's card color, which marks the selected mix.
                holder.view.findViewById<ThemeIcon>(R.id.left_icon)
                    .setTintColor(ThemeManager.getInstance().cardColor)
                holder.view.findViewById<ThemeIcon>(R.id.right_icon)
                    .setTintColor(ThemeManager.getInstance().cardColor)
            } else {
                holder.view.findViewById<ThemeIcon>(R.id.left_icon)
                    .setTintColor(unselectedColor)
                holder.view.findViewById<ThemeIcon>(R.id.right_icon)
                    .setTintColor(unselectedColor)
            }
        }

        fun openMixed(holder: SoundItemHolder, view: View?) {
            // The clicked view is not used; only the holder's context is needed.
            holder.holder.context.startActivity(Intent(holder.holder.context, MixedActivity::class.java))
        }
    }
}
