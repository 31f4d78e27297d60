/*
 * Forwards each new clock bean from the observed LiveData to FlipClockItemHolder.refreshSelected,
 * together with the holder it was built for.
 */
package app.flip.holder

import androidx.lifecycle.Observer
import app.model.FlipClockBean

/**
 * Marks the holder's clock as selected when the current theme changes. Kind 0 is the only one
 * used.
 */
class ThemeObserver(private val holder: FlipClockItemHolder, private val kind: Int) : Observer<FlipClockBean> {
    override fun onChanged(value: FlipClockBean) {
        FlipClockItemHolder.refreshSelected(holder, value)
    }
}
