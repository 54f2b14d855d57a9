/*
 * Wraps a package list and reports the largest savings among them.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class PackageResponse {
    public final List<WagPackage> packages;

    public PackageResponse(List<WagPackage> packages) {
        this.packages = packages;
    }

    /**
     * Returns the maximum calculateSavings() value, never below 0: savings 5, 12 and 3 give 12,
     * while a null or empty list, or all-negative savings, give 0.
     */
    public int largestSavings() {
        if (packages == null) {
            return 0;
        } else {
            int returnSavings = 0;
            for (WagPackage wp : packages) {
                if (wp.calculateSavings() > returnSavings) {
                    returnSavings = wp.calculateSavings();
                }
            }
            return returnSavings;
        }
    }
}
