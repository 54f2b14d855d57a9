// Stand-in for Google Pay (play-services-wallet, not served here): only the members the app calls.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    private static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {}

    /** When the task completes, its outcome reaches the activity's onActivityResult under requestCode. */
    public static void resolveTask(Task<?> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            int resultCode = done.isSuccessful() ? Activity.RESULT_OK
                    : done.isCanceled() ? Activity.RESULT_CANCELED : RESULT_ERROR;
            // The Intent carries no PaymentData or Status, which play-services puts in the result.
            PendingIntent result = activity.createPendingResult(requestCode, new Intent(),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            if (result == null) {   // as play-services does: nothing to deliver the result to
                Log.w("AutoResolveHelper", "Null pending result returned when trying to deliver task result!");
                return;
            }
            try {
                result.send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone; nobody is waiting for the result
            }
        });
    }
}
