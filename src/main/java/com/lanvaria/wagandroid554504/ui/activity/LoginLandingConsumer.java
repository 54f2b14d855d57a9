/*
 * Rx consumer for LoginLandingActivity's streams, one instance per callback. Ids 0 to 2 receive a
 * Disposable, id 3 a social login success, id 4 a Google token error, and any other id a List used
 * to update the UI from branch data.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.social.SocialLoginResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class LoginLandingConsumer
        implements Consumer {
    public final LoginLandingActivity activity;
    // Selects which handler accept() dispatches to
    public final int caseId;


    public LoginLandingConsumer(LoginLandingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void accept(Object object) throws Exception {
        // The emission is cast per case, so pairing an id with the wrong stream, such as id 3 on
        // an error stream, throws ClassCastException.
        switch (this.caseId) {
            case 4: {
                this.activity.onGoogleTokenError((Throwable) object);
                return;
            }
            case 3: {
                this.activity.onGoogleSignInSuccess((SocialLoginResponse) object);
                return;
            }
            case 2: {
                this.activity.onGoogleTokenSubscribe((Disposable) object);
                return;
            }
            case 1: {
                this.activity.onInterpretResponseSubscribe((Disposable) object);
                return;
            }
            case 0: {
                this.activity.onSignUpCreditSubscribe((Disposable) object);
                return;
            }
        }
        this.activity.updateUIFromBranchDataIfApplicable((List) object);
    }
}
