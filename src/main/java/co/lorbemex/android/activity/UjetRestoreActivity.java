/*
 * Short-lived activity that restores the SDK after a reported failure. start() packs a restore
 * type, message and throwable into an intent. onStart shows an error toast, logs the failure, and
 * then does one of five things: reopens the call, chat or in-app IVR screen, stops the three SDK
 * services, does nothing, or opens the entry screen. It then finishes. onStart and onStop report
 * to the New Relic application state monitor around the super calls.
 */
package co.lorbemex.android.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import co.lorbemex.android.R;
import co.lorbemex.android.SdkLogger;
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity;
import co.lorbemex.android.app.call.incall.UjetCallActivity;
import co.lorbemex.android.app.chat.UjetChatActivity;
import co.lorbemex.android.internal.UjetInternal;
import co.lorbemex.android.service.UjetCallService;
import co.lorbemex.android.service.UjetChatService;
import co.lorbemex.android.service.UjetInAppIvrCallService;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class UjetRestoreActivity extends Activity implements TraceFieldInterface {

    /**
     * Restore types passed as restore_type. Any other value, including the default 0 when the
     * extra is missing, falls back to the entry screen.
     */
    private static final int TYPE_CALL = 1;
    private static final int TYPE_CHAT = 2;
    private static final int TYPE_IN_APP_IVR = 3;
    private static final int TYPE_NOTHING = 4;
    private static final int TYPE_STOP_SERVICES = 5;

    /**
     * Trace slot filled by the New Relic agent through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * callTerminated is stored as the restore type. The throwable travels as a Serializable extra,
     * so its contents must be serializable. NEW_TASK lets a non-activity context, such as a
     * service, start this activity.
     */
    public static void start(@NonNull Context context, @NonNull String message, @NonNull Throwable throwable, int callTerminated) {
        Intent intent = new Intent(context, UjetRestoreActivity.class);
        intent.putExtra("restore_type", callTerminated);
        intent.putExtra("restore_message", message);
        intent.putExtra("restore_throwable", throwable);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void onStart() {
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();

        Intent intent = getIntent();
        if (intent == null) {
            SdkLogger.logWarningMessage("No intent in UjetRestoreActivity");
            // Without an intent there is no type to act on, so the entry screen is opened
            // directly.
            UjetInternal.startUjetActivity();
            finish();
            return;
        }

        // Show the toast
        Toast.makeText(this, R.string.ujet_error_call_unknown, Toast.LENGTH_LONG).show();

        String message = intent.getStringExtra("restore_message");
        Throwable throwable = (Throwable) intent.getSerializableExtra("restore_throwable");
        // Logging needs both extras; if either is missing, the toast is still shown and the
        // restore still runs.
        if (message != null && throwable != null) {
            SdkLogger.logError(throwable, message);
            SdkLogger.flushLogs();
        }

        int terminateType = intent.getIntExtra("restore_type", 0);
        if (terminateType == TYPE_CALL) {
            SdkLogger.logInfo("Restore the call");
            UjetCallActivity.start(UjetRestoreActivity.this);

        } else if (terminateType == TYPE_CHAT) {
            SdkLogger.logInfo("Restore the chat");
            UjetChatActivity.start(UjetRestoreActivity.this);

        } else if (terminateType == TYPE_IN_APP_IVR) {
            SdkLogger.logInfo("Restore the in-app ivr");
            UjetInAppIvrActivity.restore(UjetRestoreActivity.this);

        } else if (terminateType == TYPE_NOTHING) {
            // restore the host
            SdkLogger.logInfo("Restore the host app");

        } else if (terminateType == TYPE_STOP_SERVICES) {
            SdkLogger.logInfo("Restore the host app after stop all services");
            // Each stop goes through killService, so a failure on one service does not keep the
            // others from being stopped.
            killService(UjetCallService.class);
            killService(UjetChatService.class);
            killService(UjetInAppIvrCallService.class);

        } else {
            SdkLogger.logInfo("Restore the entry");
            UjetInternal.startUjetActivity();
        }

        // Reached on every branch, so this activity does not stay open after dispatching.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: the monitor is told after the framework stop, just as it was told
        // before the framework start.
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public final void killService(Class<? extends Service> serviceClass) {
        SdkLogger.logInfo("Kill the service " + serviceClass.getSimpleName());
        try {
            final Intent intent = new Intent(this, serviceClass);
            stopService(intent);
        } catch (Exception ignored) {
            // Ignore
        }
    }
}
