/*
 * Registry of the clocks the app offers, plus the choice of the current one. The set lives in
 * memory and is filled through addClock. Only the current clock's name is saved, so
 * getCurrentClock resolves that name against the set on every call. The digit lookup and
 * loadWeekDay both go through it.
 */
package app.floating

import app.model.FlipClockBean
import app.util.PrefsKt.getString
import app.util.PrefsKt.putString

/**
 * The clocks the app offers, in the order they were registered. The current one is kept by name
 * in the prefs; the first clock stands in while none is saved. Beans match by name, so a clock
 * registered again (the application is created anew) is kept once.
 */
object WeekConfig {
    private const val KEY_CURRENT_CLOCK = "key_current_clock"
    private val clocks = LinkedHashSet<FlipClockBean>()

    @JvmStatic
    fun addClock(clock: FlipClockBean) {
        clocks.add(clock)
    }

    @JvmStatic
    fun getClocks(): MutableCollection<FlipClockBean> = clocks

    @JvmStatic
    fun count(): Int = clocks.size

    /** 1 while the app has a single clock: the clock screen then offers the other app's clocks. */
    @JvmStatic
    fun getWeekMode(): Int = count()

    @JvmStatic
    fun getCurrentClock(): FlipClockBean {
        val name = getString(KEY_CURRENT_CLOCK, "")
        // A saved name that matches no registered clock falls back to first(), which throws on an
        // empty set, so at least one clock must be registered before the first call.
        return clocks.firstOrNull { it.name == name } ?: clocks.first()
    }

    @JvmStatic
    fun setCurrentClock(clock: FlipClockBean) {
        putString(KEY_CURRENT_CLOCK, clock.name)
    }

    /** The upper-half image of a digit in the current clock, 0 when it has none. */
    @JvmStatic
    fun getResourceId(digit: String): Int = getCurrentClock().upperDigitImages[digit] ?: 0

    /** The current clock, whose colours the floating window takes. */
    @JvmStatic
    fun loadWeekDay(): FlipClockBean = getCurrentClock()
}
