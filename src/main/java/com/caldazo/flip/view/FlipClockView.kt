/*
 * Shows the current time as six flip-digit groups (tens and units of hours, minutes and seconds)
 * and refreshes them once per second through a call chain that reschedules itself. The constructor
 * reads a layout style and a digit size from XML attributes, inflates a horizontal or vertical
 * layout, pushes the size settings into every group, shows the time and posts a layout refresh.
 * updateMargins reads the global TextSizes flags (flat style, portrait, seconds shown) to set
 * container and group margins, seconds visibility, group themes and the size of the square
 * dividers. Every view lookup goes through findCachedView, which memoizes findViewById results.
 */
package com.caldazo.flip.view

import app.display.TextSizes
import app.util.PrefsKt.getBoolean
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.caldazo.flip.R
import com.caldazo.walkr.theme.ThemeCardLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class FlipClockView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Maps a view id to the view found under this layout. Only non-null results are stored.
     */
    var viewCache: MutableMap<Int, View?> = LinkedHashMap()
    /**
     * Both patterns yield exactly six characters, one per digit group: hh gives hours 01 to 12,
     * and HH gives 00 to 23.
     */
    private val hourFormat12 = SimpleDateFormat("hhmmss", Locale.getDefault())
    private val hourFormat24 = SimpleDateFormat("HHmmss", Locale.getDefault())
    /**
     * Used only by startTicking. The per-second ticks go through View.postDelayed, not this
     * handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val layoutStyle: Int
    /**
     * Pixel size from the XML attribute, or -1 when unset. updateMargins picks its portrait
     * factors only when the value is below zero, but falls back to the long side as the divider
     * base for any value not above zero.
     */
    private var digitSize: Int
    /**
     * Passed to every group and read by updateMargins to choose the card-style divider factor when
     * seconds are shown.
     */
    private var textSizeKey: String = "text_size_noraml"

    private fun updateTime() {
        // A missing preference counts as true, so the clock is 24-hour by default. For example,
        // 13:05:09 formats as "130509", or "010509" in 12-hour mode. Index 0 goes to group_hour_10
        // and index 5 to group_second.
        val formatter = if (getBoolean("key_show_24hour", true)) hourFormat24 else hourFormat12
        val timeString = formatter.format(Date())
        (this.findCachedView(R.id.group_hour_10) as FlipGroupView).showText(timeString[0].toString())
        (this.findCachedView(R.id.group_hour) as FlipGroupView).showText(timeString[1].toString())
        (this.findCachedView(R.id.group_minute_10) as FlipGroupView).showText(timeString[2].toString())
        (this.findCachedView(R.id.group_minute) as FlipGroupView).showText(timeString[3].toString())
        (this.findCachedView(R.id.group_second_10) as FlipGroupView).showText(timeString[4].toString())
        (this.findCachedView(R.id.group_second) as FlipGroupView).showText(timeString[5].toString())
        // Each run schedules the next run one second later, so the single call in init keeps the
        // clock ticking from then on.
        postDelayed({ tick(this) }, 1000L)
    }

    fun findCachedView(id: Int): View? {
        // On a miss the view is searched again. An absent id is never cached, so it is looked up
        // on every call.
        var view = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun getDigitSize(): Int {
        return digitSize
    }

    /**
     * Only the groups are updated here. The divider size that depends on digitSize changes on the
     * next updateMargins run.
     */
    fun setDigitSize(size: Int) {
        digitSize = size
        (this.findCachedView(R.id.group_hour_10) as FlipGroupView).setSizeLevel(digitSize)
        (this.findCachedView(R.id.group_hour) as FlipGroupView).setSizeLevel(digitSize)
        (this.findCachedView(R.id.group_minute_10) as FlipGroupView).setSizeLevel(digitSize)
        (this.findCachedView(R.id.group_minute) as FlipGroupView).setSizeLevel(digitSize)
        (this.findCachedView(R.id.group_second_10) as FlipGroupView).setSizeLevel(digitSize)
        (this.findCachedView(R.id.group_second) as FlipGroupView).setSizeLevel(digitSize)
    }

    /**
     * Like setDigitSize, this only updates the groups. The divider factor that depends on this key
     * is recomputed only by updateMargins.
     */
    fun setTextSize(sizeKey: String) {
        textSizeKey = sizeKey
        (this.findCachedView(R.id.group_hour_10) as FlipGroupView).setSizeName(textSizeKey)
        (this.findCachedView(R.id.group_hour) as FlipGroupView).setSizeName(textSizeKey)
        (this.findCachedView(R.id.group_minute_10) as FlipGroupView).setSizeName(textSizeKey)
        (this.findCachedView(R.id.group_minute) as FlipGroupView).setSizeName(textSizeKey)
        (this.findCachedView(R.id.group_second_10) as FlipGroupView).setSizeName(textSizeKey)
        (this.findCachedView(R.id.group_second) as FlipGroupView).setSizeName(textSizeKey)
    }

    fun flipAll() {
        (this.findCachedView(R.id.group_hour_10) as FlipGroupView).updateLayoutSizes()
        (this.findCachedView(R.id.group_hour) as FlipGroupView).updateLayoutSizes()
        (this.findCachedView(R.id.group_minute_10) as FlipGroupView).updateLayoutSizes()
        (this.findCachedView(R.id.group_minute) as FlipGroupView).updateLayoutSizes()
        (this.findCachedView(R.id.group_second_10) as FlipGroupView).updateLayoutSizes()
        (this.findCachedView(R.id.group_second) as FlipGroupView).updateLayoutSizes()
    }

    /**
     * Clearing the handler first means repeated calls leave at most one pending margin refresh.
     * This method does not start the time chain; updateTime started it in init.
     */
    fun startTicking() {
        handler.removeCallbacksAndMessages(null)
        handler.post { updateMargins(this) }
    }

    companion object {
        @JvmStatic
        fun tick(view: FlipClockView) {
            view.updateTime()
        }

        @JvmStatic
        fun updateMargins(view: FlipClockView) {
            // Card style pulls the groups together by the card padding; flat style needs no offset
            val basicPadding = if (!TextSizes.isFlatStyle) {
                -((view.findCachedView(R.id.group_hour_10) as FlipGroupView).findCachedView(R.id.flip_card) as ThemeCardLayout)
                    .basePadding
            } else {
                0
            }
            val secondContainerParams: MarginLayoutParams
            // Landscape, or any layout style other than 1, gets the offset on the left and right
            // of the three containers. Portrait with style 1 gets it on the top and bottom
            // instead.
            if (!TextSizes.isPortrait || view.layoutStyle != 1) {
                val hourContainerParams = (view.findCachedView(R.id.hour_container) as LinearLayout).layoutParams as MarginLayoutParams
                // The params are mutated and then assigned back to the view, because
                // setLayoutParams is what requests a new layout.
                hourContainerParams.leftMargin = basicPadding
                hourContainerParams.rightMargin = basicPadding
                (view.findCachedView(R.id.hour_container) as LinearLayout).layoutParams = hourContainerParams
                val minuteContainerParams = (view.findCachedView(R.id.minute_container) as LinearLayout).layoutParams as MarginLayoutParams
                minuteContainerParams.leftMargin = basicPadding
                minuteContainerParams.rightMargin = basicPadding
                (view.findCachedView(R.id.minute_container) as LinearLayout).layoutParams = minuteContainerParams
                secondContainerParams =
                    (view.findCachedView(R.id.second_container) as LinearLayout).layoutParams as MarginLayoutParams
                secondContainerParams.leftMargin = basicPadding
                secondContainerParams.rightMargin = basicPadding
            } else {
                val hourContainerParams = (view.findCachedView(R.id.hour_container) as LinearLayout).layoutParams as MarginLayoutParams
                hourContainerParams.topMargin = basicPadding
                hourContainerParams.bottomMargin = basicPadding
                (view.findCachedView(R.id.hour_container) as LinearLayout).layoutParams = hourContainerParams
                val minuteContainerParams = (view.findCachedView(R.id.minute_container) as LinearLayout).layoutParams as MarginLayoutParams
                minuteContainerParams.topMargin = basicPadding
                minuteContainerParams.bottomMargin = basicPadding
                (view.findCachedView(R.id.minute_container) as LinearLayout).layoutParams = minuteContainerParams
                secondContainerParams =
                    (view.findCachedView(R.id.second_container) as LinearLayout).layoutParams as MarginLayoutParams
                secondContainerParams.topMargin = basicPadding
                secondContainerParams.bottomMargin = basicPadding
            }
            (view.findCachedView(R.id.second_container) as LinearLayout).layoutParams = secondContainerParams
            // Only the units groups get the left offset, which pulls each one toward the tens
            // group before it.
            val hourGroupParams = (view.findCachedView(R.id.group_hour) as FlipGroupView).layoutParams as MarginLayoutParams
            hourGroupParams.leftMargin = basicPadding
            (view.findCachedView(R.id.group_hour) as FlipGroupView).layoutParams = hourGroupParams
            val minuteGroupParams = (view.findCachedView(R.id.group_minute) as FlipGroupView).layoutParams as MarginLayoutParams
            minuteGroupParams.leftMargin = basicPadding
            (view.findCachedView(R.id.group_minute) as FlipGroupView).layoutParams = minuteGroupParams
            val secondGroupParams = (view.findCachedView(R.id.group_second) as FlipGroupView).layoutParams as MarginLayoutParams
            secondGroupParams.leftMargin = basicPadding
            (view.findCachedView(R.id.group_second) as FlipGroupView).layoutParams = secondGroupParams
            // The animated divider follows the seconds groups' visibility, while flip_divider is
            // always left visible.
            if (TextSizes.isSecondShown) {
                (view.findCachedView(R.id.group_second_10) as FlipGroupView).visibility = View.VISIBLE
                (view.findCachedView(R.id.group_second) as FlipGroupView).visibility = View.VISIBLE
                view.findCachedView(R.id.flip_divider_anime)!!.visibility = View.VISIBLE
            } else {
                (view.findCachedView(R.id.group_second_10) as FlipGroupView).visibility = View.GONE
                (view.findCachedView(R.id.group_second) as FlipGroupView).visibility = View.GONE
                view.findCachedView(R.id.flip_divider_anime)!!.visibility = View.GONE
            }
            (view.findCachedView(R.id.group_hour_10) as FlipGroupView).applyTheme()
            (view.findCachedView(R.id.group_hour) as FlipGroupView).applyTheme()
            (view.findCachedView(R.id.group_minute_10) as FlipGroupView).applyTheme()
            (view.findCachedView(R.id.group_minute) as FlipGroupView).applyTheme()
            (view.findCachedView(R.id.group_second_10) as FlipGroupView).applyTheme()
            (view.findCachedView(R.id.group_second) as FlipGroupView).applyTheme()
            val digitSize = view.getDigitSize()
            val textSizeKey = view.textSizeKey
            val sizeFactor: Float

            // Divider size as a fraction of the digit size, or of the screen's long side when unset
            sizeFactor = if (TextSizes.isPortrait && digitSize < 0) {
                if (TextSizes.isSecondShown) {
                    if (TextSizes.isFlatStyle) {
                        0.055F
                    } else {
                        0.0628F
                    }
                } else {
                    if (TextSizes.isFlatStyle) {
                        0.072F
                    } else {
                        0.0813F
                    }
                }
            } else {
                if (TextSizes.isSecondShown) {
                    if (TextSizes.isFlatStyle) {
                        0.036F
                    } else {
                        when (textSizeKey) {
                            "text_size_largest" -> {
                                0.025F
                            }
                            "text_size_large" -> {
                                0.03F
                            }
                            "text_size_noraml" -> {
                                0.04F
                            }
                            "text_size_small" -> {
                                0.04F
                            }
                            else -> {
                                0.04F
                            }
                        }
                    }
                } else {
                    if (TextSizes.isFlatStyle) {
                        0.054F
                    } else {
                        0.06F
                    }
                }
            }
            val dividerSize: Int =
                (sizeFactor * (if (digitSize > 0) digitSize else TextSizes.longSide)).toInt()
            // Both dividers get the same square size, so the static and animated dividers line up.
            val dividerParam = view.findCachedView(R.id.flip_divider)!!.layoutParams
            dividerParam.height = dividerSize
            dividerParam.width = dividerSize
            view.findCachedView(R.id.flip_divider)!!.layoutParams = dividerParam
            val dividerAnimeParam = view.findCachedView(R.id.flip_divider_anime)!!.layoutParams
            dividerAnimeParam.height = dividerSize
            dividerAnimeParam.width = dividerSize
            view.findCachedView(R.id.flip_divider_anime)!!.layoutParams = dividerAnimeParam
        }
    }

    init {
        // The attributes are read by index: 0 is the layout style (default 1) and 1 is the digit
        // size (default -1).
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlipClockView)
        layoutStyle = typedArray.getInt(0, 1)
        digitSize = typedArray.getDimensionPixelSize(1, -1)
        typedArray.recycle()
        // Style 0 inflates the horizontal layout, and any other value inflates the vertical one.
        // Inflation must come first, because every following call looks up the digit groups.
        inflate(context, if (layoutStyle == 0) R.layout.view_flip_clock_horizontal else R.layout.view_flip_clock_vertical, this)
        // The fields declared above are already initialized here, because init is the last
        // initializer in the class.
        setTextSize(textSizeKey)
        setDigitSize(digitSize)
        updateTime()
        // Posts the first margin and divider pass after construction, once the time is already
        // shown.
        startTicking()
    }
}
