/*
 * Body for a chat token request, serialized with its device id and provider type.
 */
package co.lorbemex.android

internal class ChatTokenRequest constructor(
        @SerializedKey("device_id")
        var deviceId: Int,

        @SerializedKey("provider_type")
        private val providerType: String
)
