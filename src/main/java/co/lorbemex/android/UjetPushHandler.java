/*
 * Interprets a push payload by its notification type and forwards it to call, chat or
 * agent-request handling through broadcasts, an activity start or an API call. The type is read
 * from ujet_noti_type, falling back to noti_type. Each family (call, chat, request, transferred,
 * barge, test, cobrowse) validates its ids before forwarding. All delivery uses the appContext
 * held by the AppDependencies built in the constructor. The map overload copies every entry into a
 * Bundle and delegates, and the boolean result tells the caller whether this handler claimed the
 * push.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.activity.UjetActivity;
import co.lorbemex.android.service.UjetCallService;
import co.lorbemex.android.service.UjetInAppIvrCallService;

import java.util.Map;

public class UjetPushHandler {
    /**
     * Supplies the appContext used for every broadcast, service check and activity start below.
     */
    @NonNull
    public final AppDependencies dispatcher;

    /**
     * Constructor that accepts an application instance.
     * @param context The application context, or activity context.
     */
    public UjetPushHandler(@NonNull Context context) {
        this.dispatcher = new AppDependencies(context);
    }

    /**
     * Handle push that has been passed.
     * @param extras a Bundle object that has been built from the push data.
     * @return {@code true}  if the push was recognized as a UJET notification.
     *         Otherwise return {@code false}.
     */
    public boolean handle(@NonNull Bundle extras){
        // Returns false for a null Bundle even though the parameter is marked non-null.
        if (extras == null) { return false; }

        // ujet_noti_type wins when present; otherwise noti_type is read, and a payload with
        // neither yields null and is declined below.
        String notiTypeKey = (extras.getString("ujet_noti_type") == null) ? "noti_type" : "ujet_noti_type";
        String notiType = extras.getString(notiTypeKey);
        // These flags let the transferred and barge branches, which do not return on success,
        // still make the final result true.
        boolean isBarge = false;
        boolean isTransferred = false;

        if (notiType == null) {
            return false;
        }

        // Call family: any call_ prefix plus connect_call and participant_left. Once inside, the
        // method returns true even when the payload is rejected.
        if (notiType.startsWith("call_") || notiType.equals("connect_call") || notiType.equals("participant_left")) {
            // A missing, non-numeric or non-positive call_id leaves callId at or below 0, which is
            // logged and still reported as handled.
            int callId = 0;
            try {
                String strCallId = extras.getString("call_id");
                if (strCallId != null) {
                    callId = Integer.parseInt(strCallId);
                }
            } catch (NumberFormatException ignored) {}

            if (callId <= 0) {
                SdkLogger.logWarningMessage("call_id doesn't exists in push data");
                return true;
            }

            String callTypeStr = extras.getString("call_type");
            int callType = CallTypeUtils.fromName(callTypeStr);

            // A call type of 0 from CallTypeUtils.fromName is treated as unknown, and the push is
            // consumed without any broadcast.
            if (callType == 0) {
                SdkLogger.logWarningMessage("Invalid call type: %s", callTypeStr);
                return true;
            }

            // The call broadcast goes out before the state-specific handling, so every valid call
            // push is broadcast whichever branch runs below.
            Broadcasts.sendCallPush(this.dispatcher.appContext, extras);

            // Find the call state whose name matches the notification type
            int callState = 0;
            // Keeps the first state from Digits.copyPrefix(9) whose CallStateNames name equals
            // notiType; if none matches, callState stays 0 and neither branch below runs.
            for (int state : Digits.copyPrefix(9)) {
                if (CallStateNames.getCallStateName(state).equals(notiType)) {
                    callState = state;
                    break;
                }
            }

            // For a PSTN-type call in state 2, UjetActivity is opened with the call id unless
            // UjetInAppIvrCallService is already running, in which case only a debug line is
            // logged.
            if (CallTypeUtils.isPstnType(callType) && callState == 2) {
                if (ServiceUtils.isServiceRunning(this.dispatcher.appContext, UjetInAppIvrCallService.class)) {
                    SdkLogger.logDebug("Call connected on agent side -> Service is running");
                } else {
                    SdkLogger.logInfo("Start UjetActivity with call id %d", callId);
                    Context context = this.dispatcher.appContext;
                    Intent activityIntent = new Intent(context, UjetActivity.class);
                    activityIntent.putExtra("pstn_call_id", callId);
                    // NEW_TASK lets the start work from a non-activity context; REORDER_TO_FRONT
                    // brings an existing instance forward instead of stacking another.
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(activityIntent);
                    // The user is alerted only when the audio service is available.
                    if ((AudioManager) this.dispatcher.appContext.getSystemService(Context.AUDIO_SERVICE) != null) {
                        AppUtils.alertUser(this.dispatcher.appContext);
                    }
                }
            } else if ((2 == callType || 1 == callType) && callState == 1) {

                if (ServiceUtils.isServiceRunning(this.dispatcher.appContext, UjetCallService.class)) {
                    SdkLogger.logDebug("Call connected on agent side -> Service is running");
                } else {
                    ApiManager apiManager = ServiceProvider.provideApiManager(this.dispatcher.appContext);
                    apiManager.handleIncomingCall(callId, new IncomingCallCallback(this.dispatcher, callId));
                }

            }

            SdkLogger.logInfo("%s push handled for call %d", notiType, callId);

            return true;
        }

        // Chat family: any chat_ prefix, or custom. A positive chat_id is required before the chat
        // broadcast goes out, but true is returned either way.
        if (notiType.startsWith("chat_") || notiType.equals("custom")) {
            int chatId = 0;
            try {
                String strChatId = extras.getString("chat_id");
                if (strChatId != null) {
                    chatId = Integer.parseInt(strChatId);
                }
            } catch (NumberFormatException ignored) {}
            if (chatId <= 0) {
                SdkLogger.logWarningMessage("chat_id doesn't exists in push data");
                return true;
            }

            Broadcasts.sendChatPush(this.dispatcher.appContext, extras);

            SdkLogger.logInfo("%s push handled for chat %d", notiType, chatId);

            return true;
        }

        // Request family. comm_id must be positive; smart_action_id is optional and stays 0 when
        // empty. Both are parsed in one try, so a bad comm_id skips the smart_action_id parse,
        // while a bad smart_action_id keeps the comm_id already parsed.
        if (notiType.startsWith("request_")) {

            int commId = 0;
            int smartActionId = 0;

            try {
                String strCommId = extras.getString("comm_id");
                String strSmartActionId = extras.getString("smart_action_id");
                if (!TextUtils.isEmpty(strCommId)) {
                    commId = Integer.parseInt(strCommId);
                }
                if (!TextUtils.isEmpty(strSmartActionId)) {
                    smartActionId = Integer.parseInt(strSmartActionId);
                }
            } catch (NumberFormatException ignored) {}

            if (commId <= 0) {
                SdkLogger.logWarningMessage("comm_id doesn't exists");
                return true;
            }

            String communicationType = extras.getString("comm_class");
            if (communicationType == null) {
                SdkLogger.logWarningMessage("comm_class doesn't exists");
                return true;
            }

            //-- send notification
            SdkLogger.logVerbose("Redirecting request notification [%s] [%d] [%s]", communicationType, commId, notiType);

            // Routing by comm_class: any value containing chat, ignoring case, goes to the chat
            // broadcast; IncomingCall and ScheduledCall, matched exactly, go to the call
            // broadcast; anything else becomes a local agentRequest broadcast.
            if (communicationType.toLowerCase().contains("chat")) {

                //-- send broadcast
                Broadcasts.sendChatPush(this.dispatcher.appContext, extras);

                SdkLogger.logInfo("%s push handled for chat %d", notiType, commId);

            } else if (communicationType.equals("IncomingCall")
                    || communicationType.equals("ScheduledCall")) {

                Broadcasts.sendCallPush(this.dispatcher.appContext, extras);

                SdkLogger.logInfo("%s push handled for call %d", notiType, commId);

            } else {

                // The agentRequest intent carries the notification type as requestType, with the
                // class, both ids and the optional message, for local receivers of that action.
                String broadcastType = "agentRequest";
                Intent intent = new Intent();
                intent.setAction(broadcastType);
                intent.putExtra("requestType", notiType);
                intent.putExtra("communicationType", communicationType);
                intent.putExtra("communicationId", commId);
                intent.putExtra("smartActionId", smartActionId);
                intent.putExtra("message", extras.getString("message"));

                LocalBroadcastManager.getInstance(this.dispatcher.appContext).sendBroadcast(intent);

            }

            return true;
        }

        // Transferred: with call_id, a call_type is required. Calls other than InAppIvrCall get
        // the standard call broadcast; InAppIvrCall sends a local transferred broadcast with the
        // parsed callId, or only logs when the id is not positive. With chat_id it goes to the
        // chat broadcast. On success there is no return here, so control runs on through the later
        // checks to the final return.
        if (notiType.equals("transferred")) {

            String broadcastType = "transferred";
            Intent intent = new Intent();
            intent.setAction(broadcastType);
            isTransferred = true;

            if (extras.containsKey("call_id")) { //-- means communication type: Call

                String callTypeStr = extras.getString("call_type");
                if (callTypeStr == null) {
                    SdkLogger.logWarningMessage("call_type doesn't exist");
                    return true;
                }

                if (!callTypeStr.equals("InAppIvrCall")) {
                    Broadcasts.sendCallPush(this.dispatcher.appContext, extras);
                } else {
                    Integer callId = 0;

                    try {
                        String strCallId = extras.getString("call_id");
                        if (strCallId != null) {
                            callId = Integer.valueOf(strCallId);
                        }
                    } catch (NumberFormatException ignored) {}

                    if (callId <= 0) {
                        SdkLogger.logWarningMessage("call_id doesn't exists in push data");
                    } else {
                        intent.putExtra("callId", callId);

                        //-- send notification for transferred request
                        SdkLogger.logVerbose("Redirecting transfer call notification [%d]", callId);
                        LocalBroadcastManager.getInstance(this.dispatcher.appContext).sendBroadcast(intent);
                    }
                }

            } else if (extras.containsKey("chat_id")) { //-- means communication type: Chat

                //-- send broadcast
                Broadcasts.sendChatPush(this.dispatcher.appContext, extras);

            } else {
                SdkLogger.logWarningMessage("Unknown communication type for transferred notification");
                return true;
            }
        }

        // Barge mirrors the transferred call handling but has no chat or fallback case: a payload
        // without call_id falls through and still returns true through isBarge.
        if (notiType.equals("barge")) {

            String broadcastType = "barge";
            Intent intent = new Intent();
            intent.setAction(broadcastType);
            isBarge = true;

            if (extras.containsKey("call_id")) { //-- means communication type: Call

                String callTypeStr = extras.getString("call_type");
                if (callTypeStr == null) {
                    SdkLogger.logWarningMessage("call_type doesn't exist");
                    return true;
                }

                if (!callTypeStr.equals("InAppIvrCall")) {
                    Broadcasts.sendCallPush(this.dispatcher.appContext, extras);
                } else {
                    Integer callId = 0;

                    try {
                        String strCallId = extras.getString("call_id");
                        if (strCallId != null) {
                            callId = Integer.valueOf(strCallId);
                        }
                    } catch (NumberFormatException ignored) {}

                    if (callId <= 0) {
                        SdkLogger.logWarningMessage("call_id doesn't exists in push data");
                    } else {
                        intent.putExtra("callId", callId);

                        //-- send notification for barge request
                        SdkLogger.logVerbose("Redirecting barge call notification [%d]", callId);
                        LocalBroadcastManager.getInstance(this.dispatcher.appContext).sendBroadcast(intent);
                    }
                }

            }
        }

        // A test push schedules a PushConfigRunnable on DelayedExecutor and returns without
        // waiting for it.
        if (notiType.equals("test")) {
            PushConfigRunnable runnable = new PushConfigRunnable(this.dispatcher);
            DelayedExecutor.execute(runnable);

            return true;
        }

        if (notiType.equals("cobrowse")) {
            // comm_id is parsed directly here. A missing value makes parseInt throw on null, and a
            // non-numeric value also throws, so either returns true without the warning the other
            // branches log.
            int commId;
            try {
                commId = Integer.parseInt(extras.getString("comm_id"));
            } catch (Exception e) {
                return true;
            }

            if (commId <= 0) {
                SdkLogger.logWarningMessage("comm_id doesn't exists");
                return true;
            }

            String communicationType = extras.getString("comm_class");
            // As in the request branch, a missing comm_class ends handling.
            if (communicationType == null) {
                SdkLogger.logWarningMessage("comm_class doesn't exists");
                return true;
            }
            // Only chat-like classes and IncomingCall or ScheduledCall are forwarded; any other
            // comm_class is consumed with no broadcast.
            if (communicationType.toLowerCase().contains("chat")) {

                //-- send broadcast
                Broadcasts.sendChatPush(this.dispatcher.appContext, extras);

                SdkLogger.logInfo("Cobrowse push handled for chat %d", commId);

            } else if (communicationType.equals("IncomingCall")
                    || communicationType.equals("ScheduledCall")) {

                Broadcasts.sendCallPush(this.dispatcher.appContext, extras);

                SdkLogger.logInfo("Cobrowse push handled for call %d", commId);
            }

            return true;
        }

        // Reached by unrecognised types, which give false, or by transferred and barge pushes that
        // got this far, which give true.
        return isBarge || isTransferred;
    }


    /**
     * Handle push that has been passed.
     * @param map a map data type that has been converted from the push data.
     * @return {@code true}  if the push was recognized as a UJET notification.
     *         Otherwise return {@code false}.
     */
    public boolean handle(@NonNull Map<String, String> map) {
        // Each value is stored as a string, so ids such as call_id arrive in the textual form the
        // Bundle overload parses.
        Bundle bundle = new Bundle(map.size());

        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        return handle(bundle);
    }
}
