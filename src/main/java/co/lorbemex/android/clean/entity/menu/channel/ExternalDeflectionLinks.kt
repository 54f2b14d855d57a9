/*
 * A Channel holding a list of external deflection links. Channels checks linkList for an enabled
 * link. equals and hashCode compare only links and ignore the inherited Channel fields such as
 * isEnabled.
 */
package co.lorbemex.android.clean.entity.menu.channel

import androidx.annotation.Keep
import co.lorbemex.android.SerializedKey
import java.io.Serializable

/**
 *  ExternalDeflectionLinks is a channel which contains
 *  the list of external deflection links.
 */
internal class ExternalDeflectionLinks @Keep constructor(
        @SerializedKey("links") val links: List<ExternalDeflectionLink>? = null
) : Channel(), Serializable {
    /**
     * Returns the links list itself, or null when none was deserialized.
     */
    val linkList: List<ExternalDeflectionLink>?
        get() = links

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalDeflectionLinks) return false

        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        return links?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ExternalDeflectionLinks(links=$links)"
    }
}
