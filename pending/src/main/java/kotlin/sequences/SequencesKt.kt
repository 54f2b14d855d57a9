/*
 * Wraps generateSequence, which ends at the first null the generator returns, and joinToString
 * with a chosen separator.
 */
package kotlin.sequences

fun <T : Any> a(nextFunction: () -> T?): Sequence<T> = generateSequence(nextFunction)
fun b(sequence: Sequence<*>, separator: String): String = sequence.joinToString(separator = separator)
