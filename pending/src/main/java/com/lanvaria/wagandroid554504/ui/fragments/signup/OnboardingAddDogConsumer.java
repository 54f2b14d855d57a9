/*
 * Serves as one RxJava Consumer for three stages of the dog-list request, each instance fixed to
 * one stage by its callback id and forwarding the value to the fragment.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.galtara.owner.api.response.DogListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Callback for reactive API invocation. */
public final class OnboardingAddDogConsumer implements Consumer {
    public final int callbackId;
    public final OnboardingAddDogFragment fragment;

    public OnboardingAddDogConsumer(OnboardingAddDogFragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // Id 0 expects the Disposable handed over on subscribe, 1 the DogListResponse on success,
        // and any other id the Throwable on error; a value of the wrong type throws
        // ClassCastException.
        switch (callbackId) {
            case 0: {
                OnboardingAddDogFragment.onDogListRequested(fragment, (Disposable) o);
                break;
            }
            case 1: {
                OnboardingAddDogFragment.onDogListLoaded(fragment, (DogListResponse) o);
                break;
            }
            default: {
                OnboardingAddDogFragment.onDogListError(fragment, (Throwable) o);
                break;
            }
        }
    }
}
