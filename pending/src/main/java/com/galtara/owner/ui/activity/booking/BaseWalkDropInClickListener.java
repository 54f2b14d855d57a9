/*
 * Forwards view clicks to one of six static handlers on BaseWalkDropInCreateCustomServiceActivity,
 * picked by the index given at construction, and passes along the stored activity and the clicked
 * view.
 */
package com.galtara.owner.ui.activity.booking;

import android.view.View;

public final class BaseWalkDropInClickListener implements View.OnClickListener {
    /**
     * Fixed selector read on every click; being final, a listener never changes which handler it
     * calls.
     */
    public final int index;
    public final BaseWalkDropInCreateCustomServiceActivity activity;

    public BaseWalkDropInClickListener(BaseWalkDropInCreateCustomServiceActivity baseWalkDropInCreateCustomServiceActivity, int index) {
        this.index = index;
        this.activity = baseWalkDropInCreateCustomServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 4 each have their own handler; any other value, such as 5 or -1, reaches
        // onSixthViewClicked through default.
        switch (index) {
            case 0:
                BaseWalkDropInCreateCustomServiceActivity.onFirstViewClicked(activity, view);
                break;
            case 1:
                BaseWalkDropInCreateCustomServiceActivity.onSecondViewClicked(activity, view);
                break;
            case 2:
                BaseWalkDropInCreateCustomServiceActivity.onThirdViewClicked(activity, view);
                break;
            case 3:
                BaseWalkDropInCreateCustomServiceActivity.onFourthViewClicked(activity, view);
                break;
            case 4:
                BaseWalkDropInCreateCustomServiceActivity.onFifthViewClicked(activity, view);
                break;
            default:
                BaseWalkDropInCreateCustomServiceActivity.onSixthViewClicked(activity, view);
        }
    }
}
