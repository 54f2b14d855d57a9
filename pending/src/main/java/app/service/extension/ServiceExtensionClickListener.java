/*
 * Sends a view click to the bottom sheet's no-thanks, extend-now or opt-out-dismiss handler
 * according to the kind fixed at construction, and passes the sheet and the clicked view.
 */
package app.service.extension;

import android.view.View;

import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;

public final class ServiceExtensionClickListener implements View.OnClickListener {
    public final int kind;
    public final ServiceExtensionBottomSheet bottomSheet;

    /**
     * Kind is stored without validation; 0 and 1 map to their own handlers, and every other value
     * reaches the opt-out-dismiss default.
     */
    public ServiceExtensionClickListener(ServiceExtensionBottomSheet serviceExtensionBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = serviceExtensionBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        ServiceExtensionBottomSheet serviceExtensionBottomSheet = this.bottomSheet;
        switch (i) {
            case 0:
                ServiceExtensionBottomSheet.onNoThanksButtonClicked(serviceExtensionBottomSheet, view);
                return;
            case 1:
                ServiceExtensionBottomSheet.onExtendNowClicked(serviceExtensionBottomSheet, view);
                return;
            default:
                ServiceExtensionBottomSheet.onOptOutDismissClicked(serviceExtensionBottomSheet, view);
                return;
        }
    }
}
