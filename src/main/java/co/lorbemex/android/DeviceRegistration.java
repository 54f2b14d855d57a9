/*
 * Holds a device registration whose fields are annotated with the JSON keys id, phone_number,
 * device_token and device_type.
 */
package co.lorbemex.android;

/**
 * The data class of device registration.
 */

public final class DeviceRegistration {

	@SerializedKey("id")
	private int deviceId;

	@SerializedKey("phone_number")
	private String phoneNumber;

	@SerializedKey("device_token")
	private String deviceToken;

	@SerializedKey("device_type")
	private String deviceType;

	public DeviceRegistration(String deviceToken) {
		this.deviceToken = deviceToken;
		// The token constructor sets the device type to android, while the no-arg constructor
		// leaves it null and deviceId at 0.
		this.deviceType = "android";
	}

	public final int getDeviceId() {
		return deviceId;
	}

	public final void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public DeviceRegistration() {}
}
