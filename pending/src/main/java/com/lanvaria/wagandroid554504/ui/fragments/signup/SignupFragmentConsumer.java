/*
 * Serves as one RxJava Consumer for the registration and sign-up streams of the signup fragment,
 * each instance bound to one handler by its callback id.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.galtara.owner.api.response.social.SocialLoginResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

/** Callback for reactive API invocation. */
public final class SignupFragmentConsumer implements Consumer {
    public final int callbackId;
    public final SignupFragment fragment;

    public SignupFragmentConsumer(SignupFragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // Ids 0 to 2 cover the register-user call (Disposable on subscribe, SocialLoginResponse on
        // success, Throwable on error); any other id expects the reactive-streams Subscription of
        // the sign-up flow, and a value of another type throws ClassCastException.
        switch (callbackId) {
            case 0: {
                SignupFragment.invokeRegisterUserSubscribe(fragment, (Disposable) o);
                break;
            }
            case 1: {
                SignupFragment.invokeRegisterUserSuccess(fragment, (SocialLoginResponse) o);
                break;
            }
            case 2: {
                SignupFragment.invokeRegisterUserError(fragment, (Throwable) o);
                break;
            }
            default: {
                SignupFragment.invokeSignUpSubscribe(fragment, (Subscription) o);
                break;
            }
        }
    }
}
