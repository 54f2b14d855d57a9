/*
 * Base class for menu channels, holding the serialized settings every channel shares: enabled
 * state, deflection flag and reason, and smart-action and virtual-agent flags. The copy
 * constructor lets a subclass start from another channel's state, and isAfterHours and
 * isOverCapacity read that state.
 */
package co.lorbemex.android.clean.entity.menu.channel

import androidx.annotation.Keep
import co.lorbemex.android.SerializedKey

/**
 *  Channel is a base channel class which all menu channels extend.
 */
abstract class Channel {

    @SerializedKey("menu_id")
    private var menuId: Int? = null

    @SerializedKey("enabled")
    open var isEnabled: Boolean = false

    @SerializedKey("subtitle")
    private var subtitle: String? = null

    @SerializedKey("deflected")
    private var isDeflected: Boolean = false

    @SerializedKey("deflected_reason")
    var deflectionReason: String? = null
        private set

    @SerializedKey("pre_session_smart_action")
    var isPsaEnabled: Boolean = false
        private set

    @SerializedKey("virtual_agent_available")
    var virtualAgentAvailable: Boolean = false

    @Keep
    constructor()

    /**
     * Copies all seven fields, including the private ones, so a channel built from another keeps
     * its enabled state and deflection data.
     */
    constructor(channel: Channel) {
        this.menuId = channel.menuId
        this.isEnabled = channel.isEnabled
        this.subtitle = channel.subtitle
        this.isDeflected = channel.isDeflected
        this.deflectionReason = channel.deflectionReason
        this.isPsaEnabled = channel.isPsaEnabled
        this.virtualAgentAvailable = channel.virtualAgentAvailable
    }

    /**
     * Needs both the deflected flag and an exact "after_hours" reason; a reason with isDeflected
     * false yields false.
     */
    val isAfterHours: Boolean
        get() = isDeflected && "after_hours" == deflectionReason

    val isOverCapacity: Boolean
        get() = isDeflected && "over_capacity" == deflectionReason

    companion object
}
