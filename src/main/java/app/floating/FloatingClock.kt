/*
 * Keeps a single floating clock view inside a FloatWindow, inflated and attached when the object
 * is first accessed. show and hide use the showing flag, so the window is added or removed at most
 * once per state change. updateLayout sizes the digits from the key_floating_size preference and
 * derives the corner radius and margins from the base text size. It then repeats the tick-and-flip
 * refresh 50 ms later on the main looper.
 */
package app.floating

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import app.core.BaseApplication as FlipApp
import app.display.TextSizes
import app.ui2.FloatWindow
import app.util.ViewUtils
import app.util.PrefsKt.getInt
import app.util.PrefsKt.getString
import com.caldazo.flip.R
import com.caldazo.flip.view.FlipClockView
import com.caldazo.walkr.theme.ThemeRectRelativeLayout

@SuppressLint("StaticFieldLeak")
object FloatingClock {

    /**
     * Inflated with the application context, and held for the life of the process.
     */
    private val floatingView: View = ViewUtils.inflateView(FlipApp.app, R.layout.floating_clock_layout)
    private var showing = false
    private val floatingWindow = FloatWindow(FlipApp.app)

    // Child views are looked up again on every access
    private val flipView: FlipClockView get() = floatingView.findViewById(R.id.flip_clock)
    private val viewRoot: ThemeRectRelativeLayout get() = floatingView.findViewById(R.id.floating_clock_root)

    init {
        floatingWindow.setContent(floatingView)
        floatingWindow.setListener(FloatingListener())
        floatingWindow.setDockMode(6)
    }

    fun show() {
        if (showing) return
        showing = true

        updateLayout()
        applyAlpha()

        // In portrait the horizontal extent is the short side. On a 1080×2340 portrait screen, if
        // the floating size came to 540 px, the default position would be x = (1080 − 540) / 2 =
        // 270 and y = 2340 / 2 = 1170.
        val screenX = if (TextSizes.isPortrait) TextSizes.shortSide else TextSizes.longSide
        val screenY = if (TextSizes.isPortrait) TextSizes.longSide else TextSizes.shortSide
        // Stored coordinates, when present, replace these centred defaults.
        val posX = getInt("floating_pos_x", (screenX - getFloatingSize()) / 2)
        val posY = getInt("floating_pos_y", screenY / 2)
        floatingWindow.setPosition(posX, posY)
        floatingWindow.addToWindow()
    }

    fun hide() {
        if (!showing) return
        showing = false
        floatingWindow.removeFromWindow()
    }

    val isShowing get() = showing

    fun updateLayout() {
        flipView.run { setDigitSize(getFloatingSize()) }
        val padding = FlipApp.app.resources.getDimensionPixelSize(R.dimen.floating_window_padding)
        // The digit size stands in for the width, and "text_size_noraml" matches no branch, so the
        // default fractions apply. If getDigitSize returned 540 with seconds shown and non-flat
        // style, the base would be 64.8, the radius 14 plus padding and each side margin padding
        // plus 10.
        val baseSize = TextSizes.getBaseTextSize(flipView.getDigitSize(), "text_size_noraml")
        viewRoot.run {
            setRadius((baseSize * 2 / 9).toInt() + padding)
            setColor(WeekConfig.loadWeekDay().backgroundColor)
        }
        val params = flipView.layoutParams as RelativeLayout.LayoutParams
        val margin = padding + (baseSize / 6).toInt()
        params.rightMargin = margin
        params.leftMargin = margin

        flipView.run {
            layoutParams = params
            startTicking()
            flipAll()
        }
        // A new Handler is created on every call; the delayed refresh runs after the layout pass
        // has had a chance to apply the new parameters.
        Handler(Looper.getMainLooper()).postDelayed({ refreshViews() }, 50)
    }

    @JvmStatic
    fun refreshViews() {
        flipView.run {
            startTicking()
            flipAll()
        }
        viewRoot.run { setColor(WeekConfig.loadWeekDay().backgroundColor) }
    }

    fun applyAlpha() {
        // 100.toFloat() forces float division, so the default 70 becomes an alpha of 0.7.
        viewRoot.run { alpha = getInt("key_floating_alpha", 70) / 100.toFloat() }
    }

    /**
     * The else branch covers "text_size_noraml" and any unrecognised value.
     */
    private fun getFloatingSize(): Int =
        ViewUtils.dpToPx(
            when (getString("key_floating_size", "text_size_noraml")) {
                "text_size_small" -> 120f
                "text_size_large" -> 240f
                "text_size_largest" -> 300f
                else -> 180f
            },
            FlipApp.app
        )
}
