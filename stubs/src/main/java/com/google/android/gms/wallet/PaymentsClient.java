// Stand-in for Google Pay (play-services-wallet, not served here): only the members the app calls.
package com.google.android.gms.wallet;

import android.app.Activity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** No Google Pay service exists here, so every request fails as "API not available". */
public final class PaymentsClient {
    private final Activity activity;
    private final int environment;

    PaymentsClient(Activity activity, int environment) {
        this.activity = activity;
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forException(unavailable());
    }

    public Task<Void> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(unavailable());
    }

    /**
     * Real Google Pay asks Play services; this never does.
     */
    private static ApiException unavailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device"));
    }
}
