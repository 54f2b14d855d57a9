package com.galtara.commons.util

/**
 * When Any Object is TRUE.
 * Checks Boolean, String, Double and Int values; anything else is false.
 */
fun Any?.isTrue(returnNull: Boolean = false): Boolean = when (this) {
    is Boolean -> this
    is String -> this.isTrue(returnNull) ?: false
    is Double -> this.isTrue(returnNull) ?: false
    is Int -> this.isTrue(returnNull) ?: false
    else -> false
}
