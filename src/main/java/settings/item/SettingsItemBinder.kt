/*
 * Lays out one settings list row. The variant is chosen by the type given at construction, and the
 * optional ItemModel fields data, extra and extra2 supply pixel sizes, a colour index, a flag or
 * click targets. A null field falls back to a default: a dimension resource, zero, or leaving a
 * row out. Types 3 and 4 rebuild their content_layout from inflated rows and attach click
 * handlers. Types 0, 1, 2 and the default case only adjust the size, margin, colour or visibility
 * of an existing view.
 */
package settings.item

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding.BindingItem
import model.ItemModel
import com.caldazo.sound.R
import app.util.ViewUtils
import com.caldazo.walkr.theme.ThemeColorView
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView

open class SettingsItemBinder(val type: Int) :
    BindingItem() {
    override fun bind(model: ItemModel) {
        when (type) {
            0 -> {
                val itemSpace = view.findViewById<View>(R.id.item_space)
                if (model.data != null) {
                    // data is taken as a width in pixels, not dp; without it the item_space
                    // dimension is used.
                    itemSpace.layoutParams.width = (model.data as Int)
                } else {
                    itemSpace.layoutParams.width = itemSpace.context.resources
                        .getDimensionPixelOffset(R.dimen.item_space)
                }
            }
            1 -> {
                val itemDivider = view.findViewById<View>(R.id.item_divider)
                // A null data or extra resets that margin to 0, so a recycled divider drops
                // margins from an earlier bind; e.g. data 24 and extra null give left 24px, right
                // 0.
                val params = itemDivider.layoutParams as RelativeLayout.LayoutParams
                if (model.data != null) {
                    params.leftMargin = (model.data as Int)
                } else {
                    params.leftMargin = 0
                }
                if (model.extra != null) {
                    params.rightMargin = (model.extra as Int)
                } else {
                    params.rightMargin = 0
                }
                // Assigning the params back makes the view lay out again with the new margins.
                itemDivider.layoutParams = params
            }
            2 -> {
                val itemColor = (view.findViewById<View>(R.id.item_space) as ThemeColorView)
                val params = itemColor.layoutParams
                // Height in pixels comes from data, otherwise from the item_space dimension.
                params.height = if (model.data != null) {
                    model.data as Int
                } else {
                    itemColor.context.resources.getDimensionPixelOffset(R.dimen.item_space)
                }
                if (model.extra != null) {
                    itemColor.setColorIndex(model.extra as Int)
                } else {
                    itemColor.setColorIndex(0)
                }
                // Any non-null extra2 hides the view but keeps its space; its value is never read.
                if (model.extra2 != null) {
                    itemColor.visibility = View.INVISIBLE
                } else {
                    itemColor.visibility = View.VISIBLE
                }
            }
            3 -> {
                val contentLayout = view.findViewById<ViewGroup>(R.id.content_layout)
                val titleView = view.findViewById<ThemeTextView>(R.id.content_title)
                // Clearing first stops a second bind on the same view from adding the rows twice.
                contentLayout.removeAllViews()
                titleView.setText(R.string.setting_about)
                val rate = ViewUtils.inflateView(holder.context, R.layout.item_settings_more)
                val share = ViewUtils.inflateView(holder.context, R.layout.item_settings_more)
                val version = ViewUtils.inflateView(holder.context, R.layout.item_settings_simple)
                contentLayout.addView(rate)
                contentLayout.addView(share)
                contentLayout.addView(version)
                (rate.findViewById<View>(R.id.item_icon) as ThemeIcon).setIconRes(R.drawable.ic_network_link)
                (rate.findViewById<View>(R.id.item_title) as ThemeTextView).setText(R.string.setting_about_rate)
                (rate.findViewById<View>(R.id.item_content) as ThemeTextView).setText(R.string.setting_about_rate_content)
                (share.findViewById<View>(R.id.item_icon) as ThemeIcon).setIconRes(R.drawable.ic_share)
                (share.findViewById<View>(R.id.item_title) as ThemeTextView).setText(R.string.setting_about_share)
                (share.findViewById<View>(R.id.item_content) as ThemeTextView).setText(R.string.setting_about_share_content)
                (version.findViewById<View>(R.id.item_icon) as ThemeIcon).setIconRes(R.drawable.ic_info)
                (version.findViewById<View>(R.id.item_title) as ThemeTextView).setText(R.string.setting_about_version)
                val versionView = version.findViewById<ThemeTextView>(R.id.item_content)
                val versionText = StringBuilder()
                // The text is the app_version string followed directly by the package versionName,
                // with no separator added here.
                versionText.append(rate.context.resources.getString(R.string.app_version))
                val context: Context = rate.context
                // If the package lookup fails, the stack trace is printed and nothing is appended
                // after the prefix.
                val packageVersion = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                versionText.append(packageVersion)
                versionView.setText(versionText.toString())
                rate.setOnClickListener(AboutClickListener.RATE)
                share.setOnClickListener(AboutClickListener.SHARE)
                // This optional row is added last, after version. Its SettingClickListener with
                // type 0 casts model.data to String and opens it as a URL, so data must hold that
                // URL here.
                if (model.data != null) {
                    val donate = ViewUtils.inflateView(holder.context, R.layout.item_settings_more)
                    contentLayout.addView(donate)
                    (donate.findViewById<View>(R.id.item_icon) as ThemeIcon).setIconRes(R.drawable.ic_heart)
                    (donate.findViewById<View>(R.id.item_title) as ThemeTextView).setText(R.string.setting_about_donate)
                    (donate.findViewById<View>(R.id.item_content) as ThemeTextView).setText(R.string.setting_about_donate_content)
                    donate.setOnClickListener(
                        SettingClickListener(
                            model,
                            0
                        )
                    )
                }
            }
            4 -> {
                val contentLayout = view.findViewById<ViewGroup>(R.id.content_layout)
                // Cleared first, as in type 3, because bind can run again on a recycled view.
                contentLayout.removeAllViews()
                view.findViewById<ThemeTextView>(R.id.content_title).setText(R.string.setting_contact)
                // The feedback row appears when any of the three fields is set. Its action is
                // chosen in this order: data first, then extra2 only when extra is null, otherwise
                // extra.
                if (model.data != null || model.extra != null || model.extra2 != null) {
                    val feedback = ViewUtils.inflateView(view.context, R.layout.item_settings_more)
                    contentLayout.addView(feedback)
                    (feedback.findViewById<View>(R.id.item_icon) as ThemeIcon).setIconRes(R.drawable.ic_feedback)
                    (feedback.findViewById<View>(R.id.item_title) as ThemeTextView).setText(R.string.setting_contact_feedback)
                    (feedback.findViewById<View>(R.id.item_content) as ThemeTextView).setText(R.string.setting_contact_feedback_content)
                    if (model.data != null) {
                        // Type 1 casts model.data to a Class and starts that activity.
                        feedback.setOnClickListener(
                            SettingClickListener(
                                model,
                                1
                            )
                        )
                    } else if (model.extra == null) {
                        // This branch is reached only when data and extra are both null, so extra2
                        // must be a View.OnClickListener or the cast throws.
                        feedback.setOnClickListener((model.extra2 as View.OnClickListener))
                    } else {
                        // Type 2 builds a dialog from model.extra, which must be a String. For
                        // example, data null with both extra and extra2 set lands here, and extra2
                        // is ignored.
                        feedback.setOnClickListener(
                            SettingClickListener(
                                model,
                                2
                            )
                        )
                    }
                }
                // The contact row is always added, and always last, whatever the model holds.
                val contact = ViewUtils.inflateView(view.context,
                    R.layout.item_contact_me
                )
                contentLayout.addView(contact)
                contact.setOnClickListener(AboutClickListener.CONTACT)
            }
            else -> {
                // Only sets the content_bg top margin in pixels; when data is null the margin
                // keeps whatever value it already had.
                if (model.data != null) {
                    (view.findViewById<View>(R.id.content_bg).layoutParams as RelativeLayout.LayoutParams).topMargin =
                        (model.data as Int)
                }
            }
        }
    }
}
