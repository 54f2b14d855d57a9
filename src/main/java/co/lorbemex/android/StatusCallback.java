/*
 * Handles the outcome of sending an email for an ActivityMediaPresenter. While the view is
 * attached, it hides the sending state and shows a result alert, whose second argument is true
 * only when the returned status matches code 1. A detached view gets nothing.
 */
package co.lorbemex.android;

import android.text.TextUtils;

public final class StatusCallback implements UseCase.Callback {
    public final ActivityMediaPresenter presenter;

    public StatusCallback(ActivityMediaPresenter activityMediaPresenter) {
        this.presenter = activityMediaPresenter;
    }

    @Override
    public final void onSuccess(Object r) {
        SendEmailUseCase.SendEmailResponse sendEmailResponse = (SendEmailUseCase.SendEmailResponse) r;
        ActivityMediaPresenter activityMediaPresenter = this.presenter;

        if (!activityMediaPresenter.view.isViewAttached()) {
            return;
        }

        CallScreen screen = this.presenter.view;
        screen.hideSendingState();
        String status = sendEmailResponse.response.status;
        // Each code from Digits.copyPrefix(2) is turned into its status string and compared with
        // the response; the first match ends the search.
        int[] statuses = Digits.copyPrefix(2);
        int count = statuses.length;
        int index = 0;
        while (index < count) {
            int candidate = statuses[index];
            if (DeliveryStatusNames.toStatusString(candidate).equals(status)) {
                // Only code 1 records the sent email, when an address is set, and shows the
                // success alert. A match on any other code, or no match, falls through to the
                // failure alert.
                if (candidate == 1) {
                    if (!TextUtils.isEmpty(this.presenter.customerEmail)) {
                        // The deflection manager resolves the menu and language before it sends.
                        DeflectedEventManager analytics = this.presenter.analytics;
                        analytics.saveEmailSent(this.presenter.customerEmail, this.presenter.emailDeflectionType);
                    }

                    this.presenter.view.showDismissOrResultAlert(false, true);
                    return;
                }

                break;
            }

            ++index;
        }

        this.presenter.view.showDismissOrResultAlert(false, false);
    }

    @Override
    public final void onError() {
        if (!this.presenter.view.isViewAttached()) {
            return;
        }

        CallScreen screen = this.presenter.view;
        // A failed request gets the same failure alert as an unmatched status.
        screen.hideSendingState();
        screen = this.presenter.view;
        screen.showDismissOrResultAlert(false, false);
    }
}
