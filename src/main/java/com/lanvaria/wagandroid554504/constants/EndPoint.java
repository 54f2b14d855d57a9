/*
 * Maps each API environment to an HTTPS base address. AUTOMATION and DEVELOP build theirs from the
 * lowercased constant name plus WAG_API_OPS, and the rest prepend the scheme to a fixed host.
 */
package com.lanvaria.wagandroid554504.constants;

import androidx.annotation.NonNull;

import java.util.Locale;

public enum EndPoint {
    PRODUCTION("prod-owner-api.wagwalking.com/"), AUTOMATION, DEVELOP, STAGING("stg-api.wagwalking.com/"),
    SERVERS_DEPLOY("30mbfdq0ol.execute-api.us-west-1.amazonaws.com/release/deploy");

    public static final String WAG_API_OPS = ".wagapi.wagops.com/";
    private static final String HTTPS = "https://";

    /**
     * Prepends the scheme, then collapses a doubled prefix, so input that already starts with it
     * comes back unchanged.
     */
    @NonNull
    public static String addTransferProtocol(@NonNull String url) {
        return (HTTPS + url).replace(HTTPS + HTTPS, HTTPS);
    }

    @NonNull
    public final String url;

    EndPoint() {
        this.url = HTTPS + name().toLowerCase(Locale.ROOT) + WAG_API_OPS;
    }

    EndPoint(@NonNull String url) {
        this.url = HTTPS + url;
    }
}
