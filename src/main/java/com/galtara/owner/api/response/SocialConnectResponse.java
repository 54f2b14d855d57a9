/*
 * Immutable result of a social sign-in call: an id, a token, promo text, a FacebokConnectOwner and
 * three Boolean flags for needing signup, email validity and multiple accounts.
 */
package com.galtara.owner.api.response;

public class SocialConnectResponse {

    public final String id;
    public final String token;
    /**
     * These Boolean fields are boxed and may be null. Test them with Boolean.TRUE.equals rather
     * than unboxing them.
     */
    public final Boolean needs_signup;
    public final String promo;
    public final FacebokConnectOwner owner;
    public final Boolean is_valid_email;
    public final Boolean multiple_accounts;

    public SocialConnectResponse(String id, String token, Boolean needs_signup, String promo, FacebokConnectOwner owner, Boolean is_valid_email, Boolean multiple_accounts) {
        this.id = id;
        this.token = token;
        this.needs_signup = needs_signup;
        this.promo = promo;
        this.owner = owner;
        this.is_valid_email = is_valid_email;
        this.multiple_accounts = multiple_accounts;
    }
}
