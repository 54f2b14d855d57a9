/*
 * Two deserialized fields that start as 0 and an empty string until deserialization sets them.
 */
package co.lorbemex.android

/** One menu of the path a call or chat was started from. */
class CommunicationMenu {
    @SerializedKey("id")
    var id: Int = 0

    @SerializedKey("name")
    var name: String = ""
}
