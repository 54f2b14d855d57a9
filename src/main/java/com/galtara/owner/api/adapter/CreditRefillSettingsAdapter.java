/*
 * Moshi @FromJson hook that builds CreditRefillSettings from the decoded JSON object map, reading
 * four known keys and ignoring all others; missing keys keep the defaults.
 */
package com.galtara.owner.api.adapter;

import com.squareup.moshi.FromJson;
import com.galtara.owner.api.response.CreditRefillSettings;

import java.util.Map;

public final class CreditRefillSettingsAdapter{

    @FromJson
    public CreditRefillSettings fromJson(Map<String, Object> map){

        // Defaults used when a key is absent: false for both flags and null for both ids.
        boolean isActive = false;
        boolean isAllowed = false;
        String packageId = null;
        String lastPurchasedPackageId = null;

        CreditRefillSettings settings = null;

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object o = entry.getValue();
            switch (entry.getKey()) {
                case "is_active":
                    if (o instanceof Boolean) {
                        isActive = (boolean) o;
                    } else {
                        // A non-boolean is_active goes through its string form, so "1" gives true
                        // and "0" gives false; text that is not an integer throws
                        // NumberFormatException.
                        isActive = Integer.parseInt(o + "") == 1;
                    }
                    break;
                case "is_allowed":
                    // is_allowed must be a JSON boolean; any other type, including null, fails the
                    // cast.
                    isAllowed = (boolean) o;
                    break;
                case "package_id":
                    // String.valueOf turns a JSON null into the text "null" rather than a null id.
                    packageId = String.valueOf(o);
                    break;
                case "last_purchased_package_id":
                    lastPurchasedPackageId = String.valueOf(o);
                    break;
                default:
            }
        }
        // Argument order differs from the loop: isActive, packageId, isAllowed,
        // lastPurchasedPackageId.
        settings = new CreditRefillSettings(isActive, packageId, isAllowed, lastPurchasedPackageId);

        return settings;
    }
}
