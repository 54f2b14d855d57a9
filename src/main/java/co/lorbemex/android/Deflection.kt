/*
 * Serialized deflection data; every field is nullable and defaults to null when absent.
 */
package co.lorbemex.android

data class Deflection(
    @SerializedKey("type") val type: String? = null,
    @SerializedKey("wait_estimation") val waitEstimation: Int? = null,
    @SerializedKey("options") val options: DeflectionAction? = null,
)
