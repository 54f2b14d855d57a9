/*
 * Immutable, serializable holder of four values with independent covariant types, printed as (a,
 * b, c, d).
 */
package co.lorbemex.android

import java.io.Serializable

/**
 * Represents a 4-piece tuple type
 */
data class Quadruple<out A : Any?, out B : Any?, out C : Any?, out D : Any?>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
