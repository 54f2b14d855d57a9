/*
 * Sends a view click to one of seven static handlers, each on a different activity type, picked by
 * the index given at construction. The stored BaseActivity is cast to the type the chosen case
 * needs, and the clicked view is passed on unchanged, so a single listener class can serve buttons
 * on several screens.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;

public final class BaseActivityClickDispatcher implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    public BaseActivityClickDispatcher(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each index fits one activity type: index 2, for example, must come with a
        // MeetLocalTrainersActivity, or the cast fails with ClassCastException. Values outside 0
        // to 5, including negative ones, all reach the VetOnlineVisitPurchaseSuccessActivity
        // handler.
        switch (this.index) {
            case 0:
                AppReviewFeedbackActivity.onSubmitButtonClick((AppReviewFeedbackActivity) this.activity, view);
                return;
            case 1:
                DateTimePickerForScheduleServiceActivity.onDoneButtonClick((DateTimePickerForScheduleServiceActivity) this.activity, view);
                return;
            case 2:
                MeetLocalTrainersActivity.onContinueClick((MeetLocalTrainersActivity) this.activity, view);
                return;
            case 3:
                MeetLocalTrainersHowItWorksActivity.onGotItButtonClick((MeetLocalTrainersHowItWorksActivity) this.activity, view);
                return;
            case 4:
                ProfileDogActivity.handleNavigationClick((ProfileDogActivity) this.activity, view);
                return;
            case 5:
                SubmitFeedbackActivity.onSubmitButtonClick((SubmitFeedbackActivity) this.activity, view);
                return;
            default:
                VetOnlineVisitPurchaseSuccessActivity.onGotoMessagesButtonClick((VetOnlineVisitPurchaseSuccessActivity) this.activity, view);
                return;
        }
    }
}
