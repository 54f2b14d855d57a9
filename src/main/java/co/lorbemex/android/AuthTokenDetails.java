package co.lorbemex.android;

/** Claims of the auth token's payload that the SDK reads. */
public final class AuthTokenDetails {
    /**
     * Boxed types, so each getter may return null.
     */
    public Integer endUserId;
    public Integer deviceId;
    public String subdomain;

    public Integer getEndUserId() {
        return endUserId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getSubdomain() {
        return subdomain;
    }
}
