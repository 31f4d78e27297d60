/*
 * Binds one flip clock theme entry in a list. bind must run first: it stores the bean, shows its
 * preview image, fetches ClockService from the holder, observes the current theme through
 * ThemeObserver and sets a HomeClickListener on the row. The companion helpers take the holder as
 * an argument. They compare a given theme name with this entry's name to show the selection
 * background or the check icon, or to select the theme in the service.
 */
package app.flip.holder

import android.view.View
import app.binding.BindingItem
import com.caldazo.flip.R
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.view.RoundImageView
import app.cute.HomeClickListener
import app.display.TextSizes
import model.ItemModel
import java.util.Objects
import app.model.FlipClockBean
import service.ClockService

class FlipClockItemHolder : BindingItem() {
    /**
     * Set only in bind from the model value; every helper reads its name.
     */
    private lateinit var item: FlipClockBean
    /**
     * Fetched from the holder in bind; it must be set before observe, which reads its current
     * theme.
     */
    private lateinit var viewModel: ClockService

    companion object {
        /**
         * Every helper here reads item, a lateinit set in bind, so calling one before bind throws.
         * A null currentTheme also throws here.
         */
        fun refreshSelected(holder: FlipClockItemHolder, currentTheme: FlipClockBean?) {
            val name = currentTheme!!.name
            // Matching is by name, so two beans with equal names both count as selected.
            val selected = name == holder.item.name
            // INVISIBLE rather than GONE keeps the background's space in the layout, so rows do
            // not shift when the selection changes.
            holder.view.findViewById<ThemeRectRelativeLayout>(R.id.selected_bg).visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }

        fun applyThemeIcon(holder: FlipClockItemHolder, name: String?) {
            // When the names match, the theme is selected in the service before the check icon is
            // set. On no match nothing changes, so this never clears an icon.
            if (name == holder.item.name) {
                holder.viewModel.selectTheme(holder.item)
                holder.view.findViewById<ThemeIcon>(R.id.icon_selected).setIconRes(R.drawable.ic_checked_white)
            }
        }

        @JvmStatic
        fun onItemClick(holder: FlipClockItemHolder, view: View?) {
            // These checks only touch the item; their result is not used.
            if (TextSizes.isPackageChanged(holder.holder.context)) holder.item
            if (TextSizes.isPackageChanged(holder.holder.context)) holder.item
            // Selection runs on every click, whatever the checks above return.
            holder.viewModel.selectTheme(holder.item)
        }

        fun refreshIcon(holder: FlipClockItemHolder, name: String?) {
            // Same match as applyThemeIcon, but it only sets the icon and does not select in the
            // service.
            if (name == holder.item.name) {
                holder.view.findViewById<ThemeIcon>(R.id.icon_selected).setIconRes(R.drawable.ic_checked_white)
            }
        }
    }

    override fun bind(model: ItemModel) {
        // Throws ClassCastException if the model does not carry a FlipClockBean.
        item = model.value as FlipClockBean
        view.findViewById<RoundImageView>(R.id.theme_bg).setImageResource(item.previewImage)
        viewModel = holder.get(ClockService::class.java)
        holder.observe(viewModel.getCurrentTheme(), ThemeObserver(this, 0))
        view.setOnClickListener(HomeClickListener(this))
        if (TextSizes.isPackageChanged(holder.context)) {
            Objects.requireNonNull(item)
        }
        if (TextSizes.isPackageChanged(holder.context)) {
            Objects.requireNonNull(item)
        }
        // The new-theme badge is hidden on every bind, and GONE also frees its space.
        view.findViewById<ThemeRectRelativeLayout>(R.id.new_theme).visibility = View.GONE
    }
}
