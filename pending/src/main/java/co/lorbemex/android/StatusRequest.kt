package co.lorbemex.android

/**
 * Serialised as {"status": "..."} because of the SerializedName annotation.
 */
class StatusRequest(@field:SerializedName("status") private var status: String)
