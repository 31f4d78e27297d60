/*
 * Handles three navigation clicks with one class, where mode picks the action. Mode 0 stores a
 * switch's checked state under key_show_24hour, mode 1 opens ClockThemeActivity, and any other
 * value opens SoundActivity. The three shared instances cover modes 0, 1 and 2.
 */
package app.listener

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.caldazo.flip.ui.sound.SoundActivity
import com.caldazo.flip.ui.theme.ClockThemeActivity
import app.util.PrefsKt.putBoolean

class NavClickListener(private val mode: Int) : View.OnClickListener {
    companion object {
        @JvmField
        val hour24Listener = NavClickListener(0)
        @JvmField
        val clockThemeListener = NavClickListener(1)
        @JvmField
        val soundListener = NavClickListener(2)
    }
    override fun onClick(view: View) {
        when (mode) {
            // The view must be a CompoundButton or the cast throws. A CompoundButton toggles
            // before its click listener runs, so this stores the new state.
            0 -> putBoolean("key_show_24hour", (view as CompoundButton).isChecked)
            1 -> view.context.startActivity(Intent(view.context, ClockThemeActivity::class.java))
            else -> view.context.startActivity(Intent(view.context, SoundActivity::class.java))
        }
    }
}
