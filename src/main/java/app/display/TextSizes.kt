/*
 * Computes clock text sizes as fractions of a width, chosen by a size key and two boolean
 * preferences (flat style, seconds shown). The screen size is read from the default display's
 * metrics on first access of shortSide or longSide and then cached. getBaseTextSize falls back to
 * longSide when given a non-positive width. The header and display sizes are fixed multiples of
 * that base.
 */
package app.display

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import app.core.BaseApplication as FlipApp
import app.util.PrefsKt.getBoolean
import kotlin.math.max
import kotlin.math.min

object TextSizes {

    private var screenWidth = 0
    private var screenHeight = 0
    @JvmStatic
    var lastPackageName: String = ""
    /**
     * min and max make the cached pair independent of the orientation when it was first read:
     * 1080×2340 gives shortSide 1080 and longSide 2340 either way. Once both values are non-zero
     * the display is never queried again.
     */
    val shortSide: Int get() = if (screenHeight == 0) initScreenSize().run { min(screenHeight, screenWidth) } else min(screenHeight, screenWidth)
    val longSide: Int get() = if (screenWidth == 0) initScreenSize().run { max(screenHeight, screenWidth) } else max(screenHeight, screenWidth)
    @JvmStatic
    val isFlatStyle: Boolean get() = getBoolean("key_style_flat", false)
    val isPortrait: Boolean get() = FlipApp.app.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    val isSecondShown: Boolean get() = getBoolean("key_show_second", true)

    private fun initScreenSize() {
        val wm = FlipApp.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
    }

    /**
     * Example: non-flat, unknown sizeKey, base 120 gives a header of 120 × 1.30 = 156.
     */
    @JvmStatic
    fun getHeaderTextSize(width: Int, sizeKey: String): Float =
        getBaseTextSize(width, sizeKey) * if (isFlatStyle) 1.75f else when (sizeKey) {
            "text_size_large" -> 1.45f
            "text_size_largest" -> 1.60f
            else -> 1.30f
        }

    /**
     * In flat style sizeKey affects only the base, through scale(). For example, flat, seconds
     * shown, "text_size_large", width 1000 gives a base of 1.3 × 0.10 × 1000 = 130 and a display
     * size of 130 × 0.80 = 104.
     */
    @JvmStatic
    fun getDisplayTextSize(width: Int, sizeKey: String): Float =
        getBaseTextSize(width, sizeKey) * if (isFlatStyle) 0.80f else when (sizeKey) {
            "text_size_large" -> 0.55f
            "text_size_largest" -> 0.70f
            else -> 0.45f
        }

    /**
     * Returns a fraction of the width. Example: seconds shown, non-flat, unknown sizeKey, width 1000
     * gives 0.12 × 1000 = 120.
     */
    @JvmStatic
    fun getBaseTextSize(width: Int, sizeKey: String): Float =
        (if (isSecondShown) {
            // Flat style scales one fixed fraction by the key, while non-flat style picks the
            // fraction from its own table; hiding seconds raises every fraction because fewer
            // digits share the width.
            if (isFlatStyle) sizeKey.scale() * .10f else when (sizeKey) {
                "text_size_large" -> 0.135f
                "text_size_largest" -> 0.14f
                "text_size_small" -> .096f
                else -> .12f
            }
        } else {
            if (isFlatStyle) sizeKey.scale() * .12f else when (sizeKey) {
                "text_size_large" -> 0.17f
                "text_size_largest" -> 0.19f
                "text_size_small" -> .12f
                else -> .15f
            }
        }) * (if (width <= 0) longSide else width)

    /**
     * True whenever the context's package differs from the stored name; nothing in this object
     * assigns lastPackageName.
     */
    @JvmStatic
    fun isPackageChanged(context: Context): Boolean = context.packageName != lastPackageName

    /**
     * Used only on the flat-style path of getBaseTextSize; any unrecognised key counts as 1.0.
     */
    private fun String.scale(): Float = when (this) {
        "text_size_large" -> 1.3f
        "text_size_largest" -> 1.5f
        "text_size_small" -> 0.8f
        else -> 1.0f
    }
}
