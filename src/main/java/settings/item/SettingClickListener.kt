/*
 * Handles taps on settings rows and picks the action by the type fixed at construction: 0 opens
 * model.data as a URL, 1 starts the activity class in model.data, and any other value shows an
 * OutsideDismissDialog built from model.extra.
 */
package settings.item

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import model.ItemModel
import com.caldazo.sound.R
import app.ui2.OutsideDismissDialog

class SettingClickListener(val model: ItemModel, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val context = v.context
                val url = model.data as String
                // Any failure to start a viewer, such as no app handling the URL, is swallowed,
                // and the tap then does nothing.
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (ignored: Exception) {
                }
            }
            1 -> {
                v.context.startActivity(Intent(v.context, model.data as Class<*>?))
            }
            else -> {
                val dialog: Dialog = OutsideDismissDialog(
                    v.context,
                    model.extra as String)
                // content_layout is hidden before show, so the dialog is shown without that
                // section.
                dialog.findViewById<View>(R.id.content_layout)
                    .visibility = View.GONE
                dialog.show()
            }
        }
    }
}
