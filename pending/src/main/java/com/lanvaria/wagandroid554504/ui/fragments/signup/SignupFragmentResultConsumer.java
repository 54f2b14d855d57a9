/*
 * Handles either the result or the error of the sign-up call, carrying the entered email and
 * password and a shared AtomicReference into the fragment's handler.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Callback for reactive API invocation. */
public final class SignupFragmentResultConsumer implements Consumer {
    public final int variant;
    public final SignupFragment fragment;
    public final String email;
    public final String password;
    public final AtomicReference pendingResult;

    /**
     * Sets variant 0, the list-result path; the two constructors differ only in where the
     * AtomicReference sits among the parameters.
     */
    public SignupFragmentResultConsumer(SignupFragment fragment, AtomicReference pendingResult, String email, String password) {
        this.variant = 0;
        this.fragment = fragment;
        this.pendingResult = pendingResult;
        this.email = email;
        this.password = password;
    }

    /**
     * Sets variant 1, the error path; passing the AtomicReference last is what selects this
     * overload.
     */
    public SignupFragmentResultConsumer(SignupFragment fragment, String email, String password, AtomicReference pendingResult) {
        this.variant = 1;
        this.fragment = fragment;
        this.email = email;
        this.password = password;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void accept(Object o) {
        // Any variant other than 0 treats the value as a Throwable.
        switch (variant) {
            case 0: {
                SignupFragment.invokeSignUpResult(fragment, pendingResult, email, password, (List) o);
                break;
            }
            default: {
                SignupFragment.invokeSignUpError(fragment, email, password, pendingResult, (Throwable) o);
                break;
            }
        }
    }
}
