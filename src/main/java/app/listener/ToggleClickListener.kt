/*
 * Forwards a switch's checked state to ClockService. Mode 0 sets whether seconds are shown, mode 1
 * the week and any other mode the date. The view must be a CompoundButton.
 */
package app.listener

import android.view.View
import android.widget.CompoundButton
import service.ClockService

class ToggleClickListener(private val viewModel: ClockService, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> viewModel.setSecondShown((v as CompoundButton).isChecked)
            1 -> viewModel.setWeekShown((v as CompoundButton).isChecked)
            else -> viewModel.setDateShown((v as CompoundButton).isChecked)
        }
    }
}
