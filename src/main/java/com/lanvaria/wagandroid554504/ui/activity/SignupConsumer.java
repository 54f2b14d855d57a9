/*
 * Rx consumer for SignupActivity: id 0 delivers a fetched Owner to processGetUserResponse, id 1 a
 * campaign List to onCampaignResponse, and any other id a Throwable to onCampaignError.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.Owner;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SignupConsumer
implements Consumer {
    public final SignupActivity activity;
    // Selects which handler accept() dispatches to
    public final int caseId;

    public SignupConsumer(SignupActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // An instance used on an error stream needs an id other than 0 or 1, otherwise the
        // Throwable fails the cast.
        switch (this.caseId) {
            case 0: {
                this.activity.processGetUserResponse((Owner) object);
                return;
            }
            case 1: {
                this.activity.onCampaignResponse((List) object);
                return;
            }
        }
        this.activity.onCampaignError((Throwable) object);
    }
}
