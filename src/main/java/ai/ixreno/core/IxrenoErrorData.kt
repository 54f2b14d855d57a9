/*
 * Holds the error text reported by the widget, which may be null.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxrenoErrorData(
    val error: String?
)
