/*
 * Carries a nullable enabled flag and an integer threshold, both defaulting to null; nothing in
 * this class interprets them.
 */
package co.lorbemex.android.clean.entity.psa

import androidx.annotation.Keep
import co.lorbemex.android.SerializedKey
import java.io.Serializable

data class PreSessionSmartActionWaitTime @Keep constructor(
    @SerializedKey("enabled")
    val enabled: Boolean? = null,

    @SerializedKey("threshold")
    val threshold: Int? = null
) : Serializable
