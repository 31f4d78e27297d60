// Stands in for the kotlin.ranges facade part that the RangesKt copy extends (the served RangesKt parents are
// not public); the code calls none of its members, so it holds none.
package app.range;

class RangeBase {
}
