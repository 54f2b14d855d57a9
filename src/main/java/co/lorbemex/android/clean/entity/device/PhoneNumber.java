/*
 * Holds a phone number with its country and region codes, builds a display string from them, and
 * reports whether all three parts are present.
 */
package co.lorbemex.android.clean.entity.device;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.concurrent.futures.Strings;

import co.lorbemex.android.SerializedKey;

public class PhoneNumber {

    @SerializedKey("phone_number")
    private String phoneNumber;

    @SerializedKey("country_code")
    private String countryCode;

    @SerializedKey("region_code")
    private String regionCode;

    public PhoneNumber(@NonNull String countryCode, @NonNull String phoneNumber, @NonNull String regionCode) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.regionCode = regionCode;
    }

    @Keep
    public PhoneNumber() {
    }

    /**
     * Joins '+', the country code, a space and the number when both are non-empty, so country 1
     * and 5550100 give '+1 5550100'; with no country code it returns the bare number, and with no
     * number an empty string, never null.
     */
    public final String getDisplayNumber() {
        if (countryCode != null && phoneNumber != null
                && countryCode.length() > 0 && phoneNumber.length() > 0) {
            return Strings.concat("+", countryCode, " ", phoneNumber);
        } else if (phoneNumber != null && phoneNumber.length() > 0) {
            return phoneNumber;
        } else return "";
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getRegionCode() {
        return regionCode;
    }

    /**
     * Unlike getDisplayNumber, this also requires the region code; a null or empty value in any of
     * the three fields gives false.
     */
    public final boolean isComplete() {
        return !TextUtils.isEmpty(countryCode) &&
                !TextUtils.isEmpty(phoneNumber) &&
                !TextUtils.isEmpty(regionCode);
    }
}
