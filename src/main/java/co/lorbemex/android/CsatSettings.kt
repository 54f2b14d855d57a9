package co.lorbemex.android

/** Whether the satisfaction rating is asked after a call or chat. */
class CsatSettings(@SerializedKey("enabled") val isEnabled: Boolean = true)
