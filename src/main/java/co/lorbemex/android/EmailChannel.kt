package co.lorbemex.android

import androidx.annotation.Keep
import co.lorbemex.android.clean.entity.menu.channel.Channel

/** The email channel of a menu: the address to write to, and the closure reason sent with it (0 = none). */
internal class EmailChannel @Keep constructor() : Channel() {
    @SerializedKey("email_address")
    var emailAddress: String? = null
        /**
         * The setters are private, so values come only from the JSON mapper.
         */
        private set

    @SerializedKey("reason_code")
    var reasonCode: Int = 0
        /**
         * Stays 0 when the JSON has no reason_code.
         */
        private set
}
