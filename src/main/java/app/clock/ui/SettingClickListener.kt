/*
 * Turns one click into one clock-screen action, chosen by the fixed actionId the listener was
 * created with. Most ids change the owner's view model or swap which top bar is visible, then
 * restart the owner's hide timer. Ids 10 to 12 open other activities. Id 15 shows or hides the
 * floating clock, but only once overlay permission is granted. All state lives in the owner and
 * its view model; the listener itself keeps only the owner and the id.
 */
package app.clock.ui

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import app.floating.FloatingClock
import app.util.OverlayPermissionHelper
import com.caldazo.flip.R
import com.caldazo.flip.ui.setting.SettingActivity
import com.caldazo.flip.ui.sound.SoundActivity
import com.caldazo.flip.ui.theme.ClockThemeActivity
import com.caldazo.walkr.theme.ThemeSwitch

class SettingClickListener(
    val owner: FloatingClockActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                FloatingClockActivity.onClockClick(owner, view)
            }
            // Ids 1/2, 4/5 and 13/14 are open/close pairs. The first id of each pair hides top_bar
            // and shows one sub-bar, and the second id reverses the swap.
            1 -> {
                (owner.findView(R.id.top_bar) as LinearLayout).visibility = View.GONE
                (owner.findView(R.id.top_bar_alarm) as LinearLayout).visibility =
                    View.VISIBLE
                // Panel changes restart the hide timer. Ids 0 and 10 to 12, and the
                // denied-permission path of id 15, leave it untouched.
                owner.resetHideTimer()
            }
            2 -> {
                (owner.findView(R.id.top_bar) as LinearLayout).visibility = View.VISIBLE
                (owner.findView(R.id.top_bar_alarm) as LinearLayout).visibility =
                    View.GONE
                owner.resetHideTimer()
            }
            3 -> {
                // The view model receives the negation of the switch's isChecked, so a checked
                // switch turns flat style off.
                owner.getViewModel().setFlatStyle(!(view as ThemeSwitch).isChecked)
                owner.resetHideTimer()
            }
            4 -> {
                (owner.findView(R.id.top_bar) as LinearLayout).visibility = View.GONE
                (owner.findView(R.id.top_bar_font_size) as LinearLayout).visibility =
                    View.VISIBLE
                owner.resetHideTimer()
            }
            5 -> {
                (owner.findView(R.id.top_bar) as LinearLayout).visibility = View.VISIBLE
                (owner.findView(R.id.top_bar_font_size) as LinearLayout).visibility =
                    View.GONE
                owner.resetHideTimer()
            }
            6 -> {
                // Ids 6 to 9 set the clock text-size key from small to largest. Ids 16 to 18 and
                // the fallback pass the same keys to setFloatingSize instead.
                owner.getViewModel().setTextSize("text_size_small")
                owner.resetHideTimer()
            }
            7 -> {
                owner.getViewModel().setTextSize("text_size_noraml")
                owner.resetHideTimer()
            }
            8 -> {
                owner.getViewModel().setTextSize("text_size_large")
                owner.resetHideTimer()
            }
            9 -> {
                owner.getViewModel().setTextSize("text_size_largest")
                owner.resetHideTimer()
            }
            10 -> {
                owner.startActivity(Intent(owner, SettingActivity::class.java))
            }
            11 -> {
                owner.startActivity(Intent(owner, ClockThemeActivity::class.java))
            }
            12 -> {
                owner.startActivity(Intent(owner, SoundActivity::class.java))
            }
            13 -> {
                (owner.findView(R.id.top_bar) as LinearLayout).visibility = View.GONE
                (owner.findView(R.id.top_bar_clock_font_size) as LinearLayout).visibility =
                    View.VISIBLE
                owner.resetHideTimer()
            }
            14 -> {
                (owner.findView(R.id.top_bar) as LinearLayout).visibility = View.VISIBLE
                (owner.findView(R.id.top_bar_clock_font_size) as LinearLayout).visibility =
                    View.GONE
                owner.resetHideTimer()
            }
            15 -> {
                // Without overlay permission, the dialog is shown and the switch is forced back to
                // unchecked, so it matches a floating clock that was never shown.
                if (!OverlayPermissionHelper.canDrawOverlays(owner)) {
                    OverlayPermissionHelper.showPermissionDialog(owner, R.string.floating_clock_permission_desc)
                    (view as ThemeSwitch).isChecked = false
                } else {
                    // With permission, the switch's checked state at click time decides between
                    // show and hide.
                    if ((view as ThemeSwitch).isChecked) {
                        FloatingClock.show()
                    } else {
                        FloatingClock.hide()
                    }
                    owner.resetHideTimer()
                }
            }
            16 -> {
                owner.getViewModel().setFloatingSize("text_size_small")
                owner.resetHideTimer()
            }
            17 -> {
                owner.getViewModel().setFloatingSize("text_size_noraml")
                owner.resetHideTimer()
            }
            18 -> {
                owner.getViewModel().setFloatingSize("text_size_large")
                owner.resetHideTimer()
            }
            else -> {
                owner.getViewModel().setFloatingSize("text_size_largest")
                owner.resetHideTimer()
            }
        }
    }
}
