/*
 * Thin wrappers over standard range helpers that clamp numbers and durations into bounds, test a
 * Long against an IntRange, and step an IntRange.
 */
package kotlin.ranges

import kotlin.time.Duration

fun a(d: Double): Double = d.coerceAtMost(1.0)
fun b(i: Int, to: Int): Int = i.coerceIn(0, to)
fun c(l: Long, range: LongRange): Long = l.coerceIn(range)
fun d(seconds: Duration, min: Duration, max: Duration): Duration = seconds.coerceIn(min, max)
fun e(range: IntRange, l: Long): Boolean = l in range
fun f(range: IntRange, step: Int): IntProgression = range.step(step)
