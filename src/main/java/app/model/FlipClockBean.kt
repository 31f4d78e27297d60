/*
 * Holds a clock theme's colours, scale, digit images and segments. Equality and hashing use only
 * the name, so beans with the same name but different colours are equal and collapse into one
 * entry in sets or map keys.
 */
package app.model

import model.Segment

class FlipClockBean(val name: String, val previewImage: Int, val backgroundColor: Int, val textColor: Int, val cardColor: Int) {
    var scale: Float = 1.0f
    var cardFillColor: Int = 0
    var lineColor: Int = 0
    var lowerDigitImages: MutableMap<String, Int> = HashMap()
    var enabled = false
    var segments: Array<Segment>? = null
    var upperDigitImages: MutableMap<String, Int> = HashMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison means a subclass instance never equals a base instance, even with
        // the same name.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as FlipClockBean
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
