/*
 * Sends a click on one of seven option views to the matching static handler of
 * CongratsBookFirstWalkChoiceActivity. The index set at construction is the option's zero-based
 * position: index 0 maps to the first option and index 6 to the seventh. The clicked view is
 * forwarded so the handler can read it.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class CongratsBookFirstWalkChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final CongratsBookFirstWalkChoiceActivity activity;

    public CongratsBookFirstWalkChoiceClickListener(CongratsBookFirstWalkChoiceActivity congratsBookFirstWalkChoiceActivity, int i) {
        this.index = i;
        this.activity = congratsBookFirstWalkChoiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The last case is the default, so an index of 7 or more, or a negative one, also runs the
        // seventh option's handler instead of failing.
        switch (this.index) {
            case 0:
                CongratsBookFirstWalkChoiceActivity.onFirstOptionClick(this.activity, view);
                return;
            case 1:
                CongratsBookFirstWalkChoiceActivity.onSecondOptionClick(this.activity, view);
                return;
            case 2:
                CongratsBookFirstWalkChoiceActivity.onThirdOptionClick(this.activity, view);
                return;
            case 3:
                CongratsBookFirstWalkChoiceActivity.onFourthOptionClick(this.activity, view);
                return;
            case 4:
                CongratsBookFirstWalkChoiceActivity.onFifthOptionClick(this.activity, view);
                return;
            case 5:
                CongratsBookFirstWalkChoiceActivity.onSixthOptionClick(this.activity, view);
                return;
            default:
                CongratsBookFirstWalkChoiceActivity.onSeventhOptionClick(this.activity, view);
                return;
        }
    }
}
