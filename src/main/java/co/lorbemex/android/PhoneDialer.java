/*
 * When company settings arrive, opens the phone dialer with the company's number, or with the
 * configured fallback number when the company has none. The fallback is also used when the fetch
 * fails. A company that prevents direct PSTN calls opens no dialer.
 */
package co.lorbemex.android;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class PhoneDialer implements DataCallback<CompanySettings> {

    public final UjetErrorNotifier notifier;

    public PhoneDialer(UjetErrorNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onSuccess(@NonNull CompanySettings result) {
        CompanySettings company = result;
        // Checked first, so not even the fallback number is dialled when direct calls are
        // prevented.
        if (company.isPreventDirectPstnCall()) {
            return;
        }

        String number = company.getPhoneNumber();
        if (number != null) {
            dial(company.getPhoneNumber());
        } else {
            number = ServiceProvider.provideConfiguration().getFallbackPhoneNumber();
            if (number != null) {
                dial(number);
            }
        }
    }

    @Override
    public final void onError() {
        String number = ServiceProvider.provideConfiguration().getFallbackPhoneNumber();
        if (number != null) {
            dial(number);
        }
    }

    /**
     * ACTION_DIAL only fills in the dial screen and does not place the call. NEW_TASK lets
     * startActivity work from a non-Activity context such as the notifier's appContext.
     */
    public final void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notifier.appContext.startActivity(intent);
    }
}
