/*
 * Automatic credit refill state: whether refill is active and allowed, the package id it would
 * buy, and the id of the last package bought, both ids kept as strings.
 */
package com.galtara.owner.api.response;

public class CreditRefillSettings {

    public final boolean is_active;
    public final String package_id;
    public final boolean is_allowed;
    public final String last_purchased_package_id;

    public CreditRefillSettings(boolean is_active, String package_id, boolean is_allowed, String last_purchased_package_id) {
        this.is_active = is_active;
        this.package_id = package_id;
        this.is_allowed = is_allowed;
        this.last_purchased_package_id = last_purchased_package_id;
    }
}
