/*
 * Holds a payload's fields under the keys that SerializedKey names: a signed flag, a signed data
 * string and a nested map of unsigned data. Values are set only through static setters that take
 * the target instance.
 */
package co.lorbemex.android;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class SignedPayload {

    @SerializedKey("signed")
    private boolean signed;

    @SerializedKey("signed_data")
    @Nullable
    private String signedData;

    @SerializedKey("data")
    @Nullable
    private Map<String, ? extends Map<String, ? extends Object>> unsignedData;

    public static void setSignedData(SignedPayload payload, String signedData) {
        payload.signedData = signedData;
    }

    /**
     * Takes a raw Map, so nested value types are not checked at compile time.
     */
    public static void setUnsignedData(SignedPayload payload, Map unsignedData) {
        payload.unsignedData = unsignedData;
    }

    public static void setSigned(SignedPayload payload, boolean signed) {
        payload.signed = signed;
    }
}
