package co.lorbemex.android

/**
 * Body identifying a registered device and its provider type.
 */
internal class DeviceRegistration2 constructor(
        @SerializedKey("device_id")
        var deviceId: Int,

        @SerializedKey("provider_type")
        private val providerType: String
)
