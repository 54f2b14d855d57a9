/*
 * Acts as the click listener for the five star views of StartRatingBottomSheet. Each star gets its
 * own instance, and the selector names which static star handler runs.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class StartRatingClickListener implements View.OnClickListener {
    public final int selector;
    public final StartRatingBottomSheet dialog;

    public StartRatingClickListener(StartRatingBottomSheet dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        StartRatingBottomSheet dialog = this.dialog;
        // The selector is one below the star count: 0 is one star and 3 is four stars.
        switch (selector) {
            case 0:
                StartRatingBottomSheet.onStarOneClick(dialog, view);
                return;
            case 1:
                StartRatingBottomSheet.onStarTwoClick(dialog, view);
                return;
            case 2:
                StartRatingBottomSheet.onStarThreeClick(dialog, view);
                return;
            case 3:
                StartRatingBottomSheet.onStarFourClick(dialog, view);
                return;
            // Catches 4 and every other value, so any out-of-range selector acts as the five-star
            // choice.
            default:
                StartRatingBottomSheet.onStarFiveClick(dialog, view);
                return;
        }
    }
}
