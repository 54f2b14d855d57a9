/*
 * Wraps one untyped value, null by default, which readers must cast themselves.
 */
package com.galtara.owner.api.response.walkerprofile

data class Response(
    val any: Any? = null
)
