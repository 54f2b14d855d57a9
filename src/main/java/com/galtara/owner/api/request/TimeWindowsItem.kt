/*
 * Holds an optional id and ideal flag, both mutable and defaulting to null.
 */
package com.galtara.owner.api.request

data class TimeWindowsItem(
    var is_ideal: Boolean? = null,
    var id: Int? = null
)
