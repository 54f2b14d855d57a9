/*
 * Routes a view click to one of four static handlers on the held preference-types activity, chosen
 * by the kind number fixed at construction, and passes the activity and the clicked view along
 * unchanged.
 */
package app.booking.quickchoice;

import android.view.View;

import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity;

public final class CaregiverPreferenceClickListener implements View.OnClickListener {
    public final int kind;
    public final CaregiverPreferenceTypesActivity activity;

    /**
     * Kind is stored without a range check: 0, 1 and 2 each select their own handler, and any
     * other value, such as 3 or -1, falls to the default branch.
     */
    public CaregiverPreferenceClickListener(CaregiverPreferenceTypesActivity caregiverPreferenceTypesActivity, int i) {
        this.kind = i;
        this.activity = caregiverPreferenceTypesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        CaregiverPreferenceTypesActivity caregiverPreferenceTypesActivity = this.activity;
        switch (i) {
            case 0:
                CaregiverPreferenceTypesActivity.onWagMatchCardClick(caregiverPreferenceTypesActivity, view);
                return;
            case 1:
                CaregiverPreferenceTypesActivity.onSaveButtonClick(caregiverPreferenceTypesActivity, view);
                return;
            case 2:
                CaregiverPreferenceTypesActivity.onUsePreferredCardClick(caregiverPreferenceTypesActivity, view);
                return;
            // Reached by every kind above 2 or below 0, so all of them call
            // onPetParentMatchCardClick.
            default:
                CaregiverPreferenceTypesActivity.onPetParentMatchCardClick(caregiverPreferenceTypesActivity, view);
                return;
        }
    }
}
