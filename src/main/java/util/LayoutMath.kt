/*
 * Pure integer sum with no state and no bounds checks: childTop 40, topMargin 8, gravity offset 4
 * and yOffset 100 give 152.
 */
package util

object LayoutMath {
    /** Top edge of a child inside its row: row top plus its top margin, its own gravity offset in the row and the offset of all rows. */
    @JvmStatic
    fun calculateTop(childTop: Int, topMargin: Int, childGravityOffset: Int, yOffset: Int): Int = childTop + topMargin + childGravityOffset + yOffset
}
