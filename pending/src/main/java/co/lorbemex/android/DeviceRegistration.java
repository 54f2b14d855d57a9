package co.lorbemex.android;

/**
 * The data class of device registration.
 */

public final class DeviceRegistration {

	/**
	 * Assigned only by deserialization, and 0 until then.
	 */
	@JsonKey("id")
	private int deviceId;

	@JsonKey("phone_number")
	private String phoneNumber;

	@JsonKey("device_token")
	private String deviceToken;

	@JsonKey("device_type")
	private String deviceType;

	public DeviceRegistration(String deviceToken) {
		this.deviceToken = deviceToken;
		// The device type is always "android" for registrations made from a token.
		this.deviceType = "android";
	}

	public final int getDeviceId() {
		return deviceId;
	}

	public final void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	/**
	 * No-argument constructor for reflective creation during JSON reading.
	 */
	public DeviceRegistration() {}
}
