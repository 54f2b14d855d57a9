package co.lorbemex.android

/** What the host app passes to Ujet.start: the menu to open, custom data and how to enter. */
class UjetStartOptions @JvmOverloads constructor(
    val menuKey: String? = null,
    val ivrPhoneNumber: String? = null,
    val ticketId: String? = null,
    val unsignedCustomData: UjetCustomData? = null,
    val isSkipSplash: Boolean = false,
    val preferredChannel: UjetPreferredChannel? = null,
    val isIvrMode: Boolean = false
)
