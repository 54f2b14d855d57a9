package co.lorbemex.android

import androidx.annotation.Keep

/** One ICE (TURN) server token as the API returns it; value is the JSON text the test page reads. */
internal class IceToken @Keep constructor() {
    /**
     * Filled by the JSON reader through the key, never by code here.
     */
    @SerializedKey("value")
    private var value: String? = null

    fun value(): String? = value
}
