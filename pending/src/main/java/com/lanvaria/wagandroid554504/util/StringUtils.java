package com.lanvaria.wagandroid554504.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtara.owner.api.response.Owner;

public final class StringUtils {

    private StringUtils() {
    }

    /** The owner's home address on one line: "street #apt, state zipcode", skipping empty parts. */
    @NonNull
    public static String getCompleteHtgiAddress(@NonNull Context context, @Nullable Owner owner) {
        if (owner == null) {
            return "";
        }
        String street = owner.address == null ? "" : owner.address.trim();
        if (street.endsWith(",")) {
            street = street.substring(0, street.length() - 1);
        }
        if (!TextUtils.isEmpty(owner.apt)) {
            street = street + " #" + owner.apt;
        }
        String region = ((owner.state == null ? "" : owner.state) + " " + (owner.zipcode == null ? "" : owner.zipcode)).trim();
        if (street.isEmpty()) {
            return region;
        }
        return region.isEmpty() ? street : street + ", " + region;
    }
}
