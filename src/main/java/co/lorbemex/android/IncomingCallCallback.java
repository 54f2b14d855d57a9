/*
 * Handles the server reply for one call fetched by id, and shows incoming-call UI only if that
 * call has the expected id and is ringing. On Android 10 and later with the app in the background,
 * it first uses the shared CallController to post a heads-up, full-screen notification with accept
 * and decline actions, run the IVR menu use case and arm a 60-second timeout. In every ringing
 * case it then starts UjetIncomingCallActivity.
 */
package co.lorbemex.android;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import java.net.HttpURLConnection;

import co.lorbemex.android.activity.incomingcall.UjetIncomingCallActivity;

public final class IncomingCallCallback implements ApiCallback<Call> {
    public final AppDependencies deps;
    public final int callId;

    public IncomingCallCallback(AppDependencies deps, int callId) {
        this.deps = deps;
        this.callId = callId;
    }

    @Override
    public void onResponse(@NonNull HttpRequest request, @NonNull ApiResponse<Call> response) {
        Call call = response.getBody();
        // Non-200 codes and a null body fall through with no log and no UI.
        if (response.getStatusCode() == HttpURLConnection.HTTP_OK && call != null) {
            // A different id or any status but Ringing is only logged below.
            if (call.getId() == this.callId && call.getStatus() == CallStatus.Ringing) {
                SdkLogger.logInfo("Start UjetIncomingCallActivity for call %d", call.getId());
                // From Android 10 on the system may block activity starts from the background;
                // this branch covers that case with a notification and full-screen intent, and the
                // activity start below runs either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && !AppUtils.isAppInForeground(deps.appContext)) {
                    CallController controller = this.deps.notificationHelper;
                    // An empty name is used when no agent is active, so the views never receive
                    // null text.
                    String agentName = call.getActiveAgent() != null ? call.getActiveAgent().getName() : "";
                    // The id is stored on the controller and also kept locally, so the timeout
                    // task gets this call's id even if a later call overwrites the controller
                    // field.
                    int notifiedCallId = controller.callId = call.getId();
                    controller.useCaseHandler.execute(controller.callUseCase, new GetIvrMenuUseCase.IvrMenuRequest(),
                            new CallBackResultHandler(controller));
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from Android 12 on, FLAG_UPDATE_CURRENT before
                    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT;
                    // Distinct request codes keep the three PendingIntents separate even if the
                    // intents differ only in extras, which PendingIntent matching ignores. The
                    // intent with no response serves both the content tap and the full-screen
                    // launch.
                    PendingIntent contentIntent = PendingIntent.getActivity(controller.context, 100014,
                            controller.createIntent((CallResponse) null), flags);
                    PendingIntent acceptIntent = PendingIntent.getActivity(controller.context, 100015,
                            controller.createIntent(CallResponse.CallAccepted), flags);
                    PendingIntent declineIntent = PendingIntent.getActivity(controller.context, 100016,
                            controller.createIntent(CallResponse.CallDeclined), flags);
                    // Both views come from one layout: the collapsed one shows title and agent
                    // with transparent button backgrounds but no button actions, while the
                    // heads-up one, also used as the expanded view, wires accept and decline.
                    RemoteViews contentView = new RemoteViews(controller.context.getPackageName(),
                            R.layout.ujet_notification_incoming_call);
                    RemoteViews headsUpView = new RemoteViews(controller.context.getPackageName(),
                            R.layout.ujet_notification_incoming_call);
                    UjetStyle ujetStyle = ServiceProvider.provideUjetStyle(controller.context);
                    if (ujetStyle.getLogo() != null) {
                        contentView.setImageViewBitmap(R.id.icon, ViewUtils.toBitmap(ujetStyle.getLogo()));
                        headsUpView.setImageViewBitmap(R.id.icon, ViewUtils.toBitmap(ujetStyle.getLogo()));
                    }
                    String title = controller.context.getString(R.string.ujet_incoming_call_title);
                    contentView.setTextViewText(R.id.title, title);
                    // Dark mode picks white for the title and the dark name color, and both views
                    // make the same choices.
                    contentView.setTextColor(R.id.title, ViewUtils.getColor(controller.context,
                            controller.isDarkMode() ? R.color.ujet_white : R.color.ujet_incoming_call_title));
                    contentView.setTextViewText(R.id.agent_name, agentName);
                    contentView.setTextColor(R.id.agent_name, controller.isDarkMode()
                            ? ViewUtils.getColor(controller.context, R.color.ujet_incoming_call_name_dark)
                            : ViewUtils.getColor(controller.context, R.color.ujet_incoming_call_name));
                    contentView.setInt(R.id.accept_call, "setBackgroundResource", android.R.color.transparent);
                    contentView.setInt(R.id.decline_call, "setBackgroundResource", android.R.color.transparent);
                    headsUpView.setTextViewText(R.id.title, title);
                    headsUpView.setTextColor(R.id.title, ViewUtils.getColor(controller.context,
                            controller.isDarkMode() ? R.color.ujet_white : R.color.ujet_incoming_call_title));
                    headsUpView.setTextViewText(R.id.agent_name, agentName);
                    headsUpView.setTextColor(R.id.agent_name, ViewUtils.getColor(controller.context,
                            controller.isDarkMode() ? R.color.ujet_incoming_call_name_dark
                                    : R.color.ujet_incoming_call_name));
                    headsUpView.setOnClickPendingIntent(R.id.accept_call, acceptIntent);
                    headsUpView.setOnClickPendingIntent(R.id.decline_call, declineIntent);
                    // Uses high priority, the call category, public visibility and auto-cancel;
                    // the true argument to setFullScreenIntent marks the notification as high
                    // priority for immediate display.
                    NotificationCompat.Builder builder = controller
                            .createNotificationBuilder("ujet_incoming_call_notification")
                            .setSmallIcon(R.drawable.ujet_ic_call_white_img)
                            .setContentTitle(controller.context.getString(R.string.ujet_incoming_call_title))
                            .setContentText(agentName)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setAutoCancel(true)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setContentIntent(contentIntent)
                            .setCustomContentView(contentView)
                            .setCustomHeadsUpContentView(headsUpView)
                            .setCustomBigContentView(headsUpView)
                            .setFullScreenIntent(contentIntent, true);
                    NotificationManager notificationManager = (NotificationManager) controller.context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // The fixed id 100013 means a newer incoming-call notification replaces
                        // the older one.
                        notificationManager.notify(100013, builder.build());
                    }
                    Handler timeoutHandler = controller.timeoutHandler;
                    // The Handler is created lazily on the calling thread's Looper; an existing
                    // one has every pending callback and message removed, so only the newest
                    // timeout stays armed.
                    if (timeoutHandler == null) {
                        controller.timeoutHandler = new Handler();
                    } else {
                        timeoutHandler.removeCallbacksAndMessages(null);
                    }
                    // CancelCallTimeoutTask runs 60000 ms, one minute, after posting unless a
                    // later notification clears it first.
                    controller.timeoutHandler.postDelayed(new CancelCallTimeoutTask(controller, notifiedCallId),
                            60000L);
                }
                UjetIncomingCallActivity.start(this.deps.appContext, call.getId());
            } else {
                SdkLogger.logInfo("Call %d was already %s", call.getId(), call.getStatus().name());
            }
        }
    }

    @Override
    public void onFailure(@NonNull HttpRequest request, @NonNull Throwable error) {
        // Failures are only logged; no UI is shown.
        SdkLogger.logWarningMessage("Can't get call %d", this.callId);
    }
}
