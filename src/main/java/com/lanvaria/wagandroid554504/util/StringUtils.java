package com.lanvaria.wagandroid554504.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.R;

import com.galtara.owner.api.response.Owner;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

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
        // Only one trailing comma is dropped: "12 Main St," gives "12 Main St".
        if (street.endsWith(",")) {
            street = street.substring(0, street.length() - 1);
        }
        if (!TextUtils.isEmpty(owner.apt)) {
            street = street + " #" + owner.apt;
        }
        // Trim drops the joining space when a part is missing: state "TX" with no zipcode gives
        // "TX".
        String region = ((owner.state == null ? "" : owner.state) + " " + (owner.zipcode == null ? "" : owner.zipcode)).trim();
        if (street.isEmpty()) {
            return region;
        }
        return region.isEmpty() ? street : street + ", " + region;
    }

    /** "Rex+Fido+Max" with separator "+" becomes "Rex, Fido and Max"; a single name is returned as is. */
    @NonNull
    public static String putNameListInFormat(@NonNull Context context, @NonNull String names, @NonNull String separator) {
        // split takes a regex; quoting keeps a separator like "+" literal instead of an invalid
        // pattern.
        String[] parts = names.split(Pattern.quote(separator));
        if (parts.length < 2) {
            return names;
        }
        // The word is lower-cased in the device locale.
        String and = context.getString(R.string.and).toLowerCase(Locale.getDefault());
        return TextUtils.join(", ", Arrays.copyOf(parts, parts.length - 1)) + " " + and + " " + parts[parts.length - 1];
    }
}
