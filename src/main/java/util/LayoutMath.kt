package util

/**
 * Example: row top 10, margin 4, offsets 2 and 3 give 19.
 */
object LayoutMath {
    /** Top edge of a child inside its row: row top plus its top margin and both offsets. */
    @JvmStatic
    fun calculateTop(childTop: Int, topMargin: Int, xOffset: Int, yOffset: Int): Int = childTop + topMargin + xOffset + yOffset
}
