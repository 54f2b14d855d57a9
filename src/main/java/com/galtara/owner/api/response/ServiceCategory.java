/*
 * Pairs a success flag with a list of AvailableService entries read from walk_types.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class ServiceCategory {
    public final boolean success;
    public final List<AvailableService> walk_types;

    public ServiceCategory(boolean success, List<AvailableService> walk_types) {
        this.success = success;
        this.walk_types = walk_types;
    }

    /**
     * Prints walk_types through the list's own toString, or the text null when the list is absent.
     */
    @Override
    public String toString() {
        return "ServiceCategory{" +
                "success=" + success +
                ", walk_types=" + walk_types +
                '}';
    }
}
