/*
 * Describes one pre-session smart action with an optional title, description and enabled flag;
 * isAvailableFor treats a null enabled flag as disabled.
 */
package co.lorbemex.android.clean.entity.psa

import androidx.annotation.Keep
import co.lorbemex.android.SerializedKey
import java.io.Serializable

data class PreSessionSmartActionStatus @Keep constructor(
    @SerializedKey("title")
    val title: String? = null,

    @SerializedKey("description")
    val description: String? = null,

    @SerializedKey("enabled")
    val enabled: Boolean? = null
) : Serializable
