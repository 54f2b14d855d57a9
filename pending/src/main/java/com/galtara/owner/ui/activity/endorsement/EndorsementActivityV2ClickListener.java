/*
 * Routes clicks on the endorsement screen to one of six static handlers on EndorsementActivityV2:
 * skip, submit, and four endorsement choices. The id fixed when the listener is built selects the
 * handler, which receives the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.endorsement;

import android.view.View;

public final class EndorsementActivityV2ClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final EndorsementActivityV2 activity;

    public EndorsementActivityV2ClickListener(EndorsementActivityV2 endorsementActivityV2, int i) {
        this.id = i;
        this.activity = endorsementActivityV2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                EndorsementActivityV2.onSkipClick(this.activity, view);
                return;
            case 1:
                EndorsementActivityV2.onSubmitClick(this.activity, view);
                return;
            case 2:
                EndorsementActivityV2.onStandardEndorsementClick(this.activity, view);
                return;
            case 3:
                EndorsementActivityV2.onSuperEndorsementClick(this.activity, view);
                return;
            case 4:
                EndorsementActivityV2.onUltimateEndorsementClick(this.activity, view);
                return;
            // Ids 0 to 4 each have their own case, and every other value, such as 5 or -1, runs
            // this last handler. A new id therefore needs its own case above this default, or it
            // would trigger this handler.
            default:
                EndorsementActivityV2.onWagProEndorsementClick(this.activity, view);
                return;
        }
    }
}
