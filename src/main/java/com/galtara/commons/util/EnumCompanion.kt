/*
 * Looks up values in a given map, returning null when absent.
 */
package com.galtara.commons.util

open class EnumCompanion<T, V>(private val valueMap: Map<T, V>) {
    fun fromValue(value: T) = valueMap[value]
}
