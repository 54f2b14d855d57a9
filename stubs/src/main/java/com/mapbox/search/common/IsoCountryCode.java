// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.common;

public final class IsoCountryCode {
    public static final IsoCountryCode UNITED_STATES = new IsoCountryCode("us");

    private final String code;

    private IsoCountryCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
