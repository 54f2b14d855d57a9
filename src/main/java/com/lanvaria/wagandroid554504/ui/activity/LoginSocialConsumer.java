/*
 * Consumer that carries a SocialLoginResponse captured at construction into LoginLandingActivity's
 * sign-up credit callbacks. Id 0 treats the emission as a PromoCodeResponse for
 * onSignUpCreditSuccess, and any other id treats it as a Throwable for onSignUpCreditError.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.PromoCodeResponse;
import com.galtara.owner.api.response.social.SocialLoginResponse;

import io.reactivex.functions.Consumer;

public final class LoginSocialConsumer
        implements Consumer {
    public final LoginLandingActivity activity;
    /**
     * Login result held so that both credit callbacks can pair it with the later promo-code
     * outcome.
     */
    public final SocialLoginResponse socialLoginResponse;
    // Selects which handler accept() dispatches to
    public final int caseId;


    public LoginSocialConsumer(LoginLandingActivity activity, SocialLoginResponse socialLoginResponse, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.socialLoginResponse = socialLoginResponse;

    }

    @Override
    public final void accept(Object object) throws Exception {
        int caseId = this.caseId;
        SocialLoginResponse socialLoginResponse = this.socialLoginResponse;
        LoginLandingActivity activity = this.activity;
        switch (caseId) {
            case 0: {
                activity.onSignUpCreditSuccess(socialLoginResponse, (PromoCodeResponse) object);
                return;
            }
        }
        activity.onSignUpCreditError(socialLoginResponse, (Throwable) object);
    }
}
