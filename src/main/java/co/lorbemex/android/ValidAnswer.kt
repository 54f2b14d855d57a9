/*
 * One accepted survey answer, as a key and value pair parsed from JSON.
 */
package co.lorbemex.android

data class ValidAnswer(
    @SerializedKey("key")
    val key: String? = null,

    @SerializedKey("value")
    val value: String? = null)
