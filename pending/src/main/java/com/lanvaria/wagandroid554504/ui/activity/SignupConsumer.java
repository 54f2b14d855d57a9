package com.lanvaria.wagandroid554504.ui.activity;

import com.galtara.owner.api.response.Owner;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * id 0 handles the user response, 1 the campaign list, any other id a campaign error.
 */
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
    public final void accept(Object object) {
        switch (this.caseId) {
            case 0: {
                SignupActivity.dispatchProcessGetUserResponse(this.activity, (Owner) object);
                return;
            }
            case 1: {
                SignupActivity.onCampaignResponse(this.activity, (List) object);
                return;
            }
        }
        SignupActivity.onCampaignError(this.activity, (Throwable) object);
    }
}
