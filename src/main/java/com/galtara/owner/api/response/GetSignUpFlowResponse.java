/*
 * Mutable model of a sign-up flow reply. Moshi fills it using the key in each @Json annotation,
 * and Lombok's @Data generates getters, setters, equals, hashCode and toString.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class GetSignUpFlowResponse {

    @Json(name = "success")
    private boolean success;

    @Json(name = "flow")
    private String flow;

    @Json(name = "sign_in_flow")
    private String signInFlow;

    @Json(name = "is_how_did_you_hear_about_us_in_signup_flow_enabled")
    private boolean isHowDidYouHearAboutUsInSignupFlowEnabled;

    @Json(name = "visitor_id")
    private int visitorId;

    @Json(name = "splash_screen")
    private String splashScreen;

    /**
     * Unlike the other keys, this one is camelCase, so renaming it to match them would stop the
     * value from binding.
     */
    @Json(name = "shouldSkipLockBoxOnSignUpFlow")
    private boolean shouldSkipLockBoxOnSignUpFlow;

    @Json(name = "splash_timer_in_seconds")
    private int splashTimerInSeconds;

    @Json(name = "splash_timer_hex_color")
    private String splashTimerHexColor;

    @Json(name = "google_auth")
    private Object googleAuth;

    @Json(name = "client_chosen_entry_cohort")
    private String clientChosenEntryCohort;

}
