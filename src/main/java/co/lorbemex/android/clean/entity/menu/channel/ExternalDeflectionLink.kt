/*
 * Holds one external deflection link read from its serialized keys. equals, hashCode and toString
 * cover all eight constructor properties. The private name and webIcon are read only by these
 * three methods.
 */
package co.lorbemex.android.clean.entity.menu.channel

import androidx.annotation.Keep
import co.lorbemex.android.SerializedKey
import java.io.Serializable

internal class ExternalDeflectionLink @Keep constructor(
        @SerializedKey("name") @Suppress("UNUSED_PARAMETER") private val name: String? = null,
        @SerializedKey("enabled") val enabled: Boolean = false,
        @SerializedKey("deflection_type") val deflectionType: String? = null,
        @SerializedKey("display_name") val displayName: String? = null,
        @SerializedKey("url") val url: String? = null,
        @SerializedKey("call_to_action") val callToAction: String? = null,
        @SerializedKey("mobile_icon_id") val mobileIconId: String? = null,
        @SerializedKey("web_icon") @Suppress("UNUSED_PARAMETER") private val webIcon: String? = null
) : Serializable {
    /**
     * Checks identity first, then compares the properties in declaration order and returns false
     * at the first mismatch.
     */
    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalDeflectionLink) return false

        if (name != other.name) return false
        if (enabled != other.enabled) return false
        if (deflectionType != other.deflectionType) return false
        if (displayName != other.displayName) return false
        if (url != other.url) return false
        if (callToAction != other.callToAction) return false
        if (mobileIconId != other.mobileIconId) return false
        if (webIcon != other.webIcon) return false

        return true
    }

    @Suppress("DuplicatedCode")
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (deflectionType?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (callToAction?.hashCode() ?: 0)
        result = 31 * result + (mobileIconId?.hashCode() ?: 0)
        result = 31 * result + (webIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all eight properties, the private ones included.
     */
    override fun toString(): String {
        return "ExternalDeflectionLink(name=$name, enabled=$enabled, deflectionType=$deflectionType, " +
                "displayName=$displayName, url=$url, callToAction=$callToAction, " +
                "mobileIconId=$mobileIconId, webIcon=$webIcon)"
    }
}
