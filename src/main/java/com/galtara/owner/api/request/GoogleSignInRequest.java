/*
 * Immutable body for a Google sign-in call: the ID token plus signup sources, device and app
 * details, and promo. Moshi writes most fields under their own snake_case names; only
 * branchTriggers is renamed, to branch_triggers.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

public class GoogleSignInRequest {
    public final String id_token;
    public final String registration_source;
    public final String signup_flow_source;

    public final String device_type;
    public final String device_id;
    public final String app_version;

    public final String promo;

    @Json(name = "branch_triggers")
    public final String branchTriggers;

    /**
     * Every argument is a String in field order, so swapped positions still compile.
     */
    public GoogleSignInRequest(String id_token, String registration_source, String signup_flow_source,
            String device_type, String device_id,
            String app_version,
            String promo,
            String branchTriggers) {
        this.id_token = id_token;
        this.registration_source = registration_source;
        this.signup_flow_source = signup_flow_source;
        this.device_type = device_type;
        this.device_id = device_id;
        this.app_version = app_version;
        this.promo = promo;
        this.branchTriggers = branchTriggers;
    }
}
