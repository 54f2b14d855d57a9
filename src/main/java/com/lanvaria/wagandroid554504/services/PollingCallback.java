/*
 * Routes values from RxJava streams back into PollingSingleton through one Consumer type. The
 * integer code given at construction picks which forwarding method gets each value and what type
 * the value is cast to. Callers must pair each code with a stream whose items have the matching
 * type, because the cast is unchecked.
 */
package com.lanvaria.wagandroid554504.services;

import com.galtara.owner.api.response.DogScheduleResponse;
import com.galtara.owner.api.response.DogWalkInProgressResponse;
import com.galtara.owner.api.response.RebookRequestResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PollingCallback implements Consumer {
    /**
     * Fixed at construction, so one instance always forwards to the same method.
     */
    public final int callbackType;

    public final PollingSingleton pollingSingleton;
    public PollingCallback(PollingSingleton pollingSingleton, int callbackType) {
        this.callbackType = callbackType;
        this.pollingSingleton = pollingSingleton;
    }

    @Override
    public final void accept(Object object) {
        // Codes 0 to 3 match exactly, and any other value, such as 4, falls to the rebook branch.
        switch (callbackType) {
            case 0:
                pollingSingleton.forwardDogScheduleResponse((DogScheduleResponse) object);
                break;
            case 1:
                pollingSingleton.forwardWalkInProgressResponse((DogWalkInProgressResponse) object);
                break;
            case 2:
                pollingSingleton.forwardWalkInProgressError((Throwable) object);
                break;
            case 3:
                pollingSingleton.forwardAddDisposable((Disposable) object);
                break;
            default:
                pollingSingleton.forwardRebookRequest((RebookRequestResponse) object);
                break;
        }
    }
}
