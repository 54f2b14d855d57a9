/*
 * Returns the name of the first EndReason whose numeric code matches, else the code itself as
 * text; for example, an unmatched 999 gives "999".
 */
package co.lorbemex.android

/** Names the closure reason code an email channel carries; the codes are the end reasons' numeric codes. */
object ClosureReason {
    @JvmStatic
    fun nameOf(code: Int): String = EndReason.values().firstOrNull { it.numericCode == code }?.name ?: code.toString()
}
