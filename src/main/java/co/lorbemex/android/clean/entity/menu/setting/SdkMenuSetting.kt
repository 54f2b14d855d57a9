/*
 * Holds the menu-level skip flag and the nested pre-session smart action settings; both are
 * nullable and default to null when not supplied.
 */
package co.lorbemex.android.clean.entity.menu.setting

import androidx.annotation.Keep
import co.lorbemex.android.SerializedKey
import co.lorbemex.android.clean.entity.psa.PreSessionSmartActionSetting
import java.io.Serializable

data class SdkMenuSetting @Keep constructor(
    @SerializedKey("skip_enabled")
    val skipEnabled: Boolean? = null,

    @SerializedKey("pre_session_smart_action")
    val preSessionSmartAction: PreSessionSmartActionSetting? = null
) : Serializable
