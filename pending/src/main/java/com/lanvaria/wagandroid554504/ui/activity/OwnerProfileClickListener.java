/*
 * Forwards clicks from OwnerProfileV2Activity's profile screen (back button, trusted contact, vet
 * rows and the name, phone, email and address editors) to static handlers on that activity, chosen
 * by the caseId fixed in the constructor.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

public final class OwnerProfileClickListener
implements View.OnClickListener {
    public final OwnerProfileV2Activity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;

    public OwnerProfileClickListener(OwnerProfileV2Activity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 6 map to the first seven handlers in order; 7 and any other unlisted id,
        // including negatives, fall through to onAddressEditClicked, so an unlisted id reaches the
        // address handler rather than failing.
        switch (this.caseId) {
            case 0: {
                OwnerProfileV2Activity.onBackClicked(this.activity, view);
                return;
            }
            case 1: {
                OwnerProfileV2Activity.onTrustedContactClicked(this.activity, view);
                return;
            }
            case 2: {
                OwnerProfileV2Activity.onNameEditClicked(this.activity, view);
                return;
            }
            case 3: {
                OwnerProfileV2Activity.onVetPhoneLayoutClicked(this.activity, view);
                return;
            }
            case 4: {
                OwnerProfileV2Activity.onVetNameLayoutClicked(this.activity, view);
                return;
            }
            case 5: {
                OwnerProfileV2Activity.onPhoneEditClicked(this.activity, view);
                return;
            }
            case 6: {
                OwnerProfileV2Activity.onEmailEditClicked(this.activity, view);
                return;
            }
        }
        OwnerProfileV2Activity.onAddressEditClicked(this.activity, view);
    }
}
