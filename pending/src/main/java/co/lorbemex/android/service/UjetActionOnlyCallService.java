/*
 * Keeps track of one phone call to the action-only number for as long as it lasts, handling agent
 * smart-action requests in the meantime. onCreate registers a phone state listener and a local
 * broadcast receiver, loads the expected and ongoing numbers from the repository, and stops at
 * once if no call is stored. Phone state changes go through setState. A call that goes off-hook to
 * the expected number brings the activity forward, a call to any other number cancels, and leaving
 * the off-hook state ends the service. Broadcasts either start a smart action or upload its result
 * for the stored call. onDestroy clears the repository's call data, ends the call through the API
 * and removes both listeners. The callback is held weakly, so every use first checks get() for
 * null.
 */
package co.lorbemex.android.service;

import co.lorbemex.android.SdkLogger;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;

import co.lorbemex.android.app.call.actiononly.ActionOnlyCallCallback;
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity;
import co.lorbemex.android.app.call.incall.UjetCallActivity;
import co.lorbemex.android.app.chat.UjetChatActivity;
import co.lorbemex.android.common.NoOpCallback;
import co.lorbemex.android.common.util.ActivityUtils;
import co.lorbemex.android.data.constant.AgentRequestType;
import co.lorbemex.android.data.constant.BroadcastActions;
import co.lorbemex.android.data.model.Call;
import co.lorbemex.android.data.model.CallInfo;
import co.lorbemex.android.data.model.SmartAction;
import co.lorbemex.android.internal.UjetInternal;
import co.lorbemex.android.service.smartaction.SmartActionUploader;

public class UjetActionOnlyCallService extends BaseCallService {

    /**
     * The number the action-only call is expected to reach, read from the repository when the
     * service is created.
     */
    public String actionOnlyCallNumber;
    /**
     * The number seen when the call goes off-hook; it is also saved to the repository so it can be
     * used when the phone state report has no number.
     */
    public String ongoingCallNumber;

    public CallStateListener callStateListener;
    public ActionReceiver actionReceiver;

    // -1 until the first call state is received
    public int state = -1;

    /**
     * Weak so the service does not keep the callback alive; null when no callback is set.
     */
    public WeakReference<ActionOnlyCallCallback> callbackRef;

    @Override
    public void onCreate() {
        super.onCreate();

        TelephonyManager telephonyManager = (TelephonyManager)
                getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            callStateListener = new CallStateListener();
            // Phone state is only tracked when the telephony service is available.
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastActions.AgentRequest.ACTION);
        // The four smart-action strings must match the ones ActionReceiver compares against, or
        // those broadcasts are either not delivered or ignored.
        intentFilter.addAction("co.lorbemex.android.SMART_ACTION.UPLOAD_VIDEO");
        intentFilter.addAction("co.lorbemex.android.SMART_ACTION.UPLOAD_PHOTO");
        intentFilter.addAction("co.lorbemex.android.SMART_ACTION.UPLOAD_SCREENSHOT");
        intentFilter.addAction("co.lorbemex.android.SMART_ACTION.DELAYED_RETURN_TO_UJET");
        actionReceiver = new ActionReceiver();
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(actionReceiver, intentFilter);

        actionOnlyCallNumber = repository.getActionOnlyCallNumber();
        ongoingCallNumber = repository.getOngoingCallNumber();

        CallInfo activeCall = repository.getCall();
        // With no stored call there is nothing to track, so the callback is told the call was
        // cancelled and the service stops.
        if (activeCall == null) {
            cancelActionOnlyCall();
        }
        SdkLogger.logInfo("Action Only Call Service is created");
    }

    @Override
    public void onDestroy() {
        SdkLogger.logInfo("destroyed action only call service");

        final CallInfo activeCall = repository.getCall();

        // Clear cache
        repository.setCall(null);
        repository.setOngoingCallNumber(null);
        repository.setActionOnlyCallNumber(null);

        if (activeCall != null) {
            // Do API call to end the call
            apiClient.endCall(activeCall.getId(), new NoOpCallback());
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(actionReceiver);
        actionReceiver = null;

        TelephonyManager telephonyManager = (TelephonyManager)
                getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        callStateListener = null;

        super.onDestroy();
    }

    public final void setCallback(ActionOnlyCallCallback callback) {
        if (callback != null) {
            callbackRef = new WeakReference<>(callback);
            // If a smart action is already in progress when a callback attaches, it is told at
            // once, so a callback set late still learns about it.
            if (repository.getOngoingSmartAction() != null) {
                callback.onSmartActionStarted();
            }
        } else {
            callbackRef = null;
        }
    }

    /**
     * Synchronized because phone state reports come in on the listener. For example, starting from
     * -1: IDLE(0) changes only the state. OFFHOOK(2) saves the number and checks it against the
     * expected number. A later IDLE(0) has previousState 2, so onCallEnded is called and the
     * service stops.
     */
    private synchronized void setState(int newState, String number) {
        if (state == newState) {
            return;
        }

        if (newState == TelephonyManager.CALL_STATE_OFFHOOK) {
            if (number == null) {
                number = repository.getOngoingCallNumber();
                if (number == null) {
                    // Returns before changing state, so the next OFFHOOK report is not dropped as
                    // a duplicate.
                    return;
                }
            }
            ongoingCallNumber = number;
            repository.setOngoingCallNumber(ongoingCallNumber);
        }

        int previousState = state;
        state = newState;

        // Any move away from OFFHOOK, whether to IDLE or RINGING, ends the service.
        if (previousState == TelephonyManager.CALL_STATE_OFFHOOK) {
            ActionOnlyCallCallback callback = callbackRef != null ? callbackRef.get() : null;
            if (callback != null) {
                callback.onCallEnded();
            }
            SdkLogger.logInfo("Ended action only call");
            stopSelf();
        }

        if (previousState != TelephonyManager.CALL_STATE_OFFHOOK
                && newState == TelephonyManager.CALL_STATE_OFFHOOK) {
            // Call was established
            if (PhoneNumberUtils.compare(ongoingCallNumber, actionOnlyCallNumber)) {
                // The activity is launched only when the app is not in the foreground with a chat,
                // call or in-app IVR screen open.
                if (!canShowActivity()) {
                    UjetInternal.startUjetActivity();
                }

                if (callbackRef != null) {
                    callbackRef.get();
                }
            } else {
                // An off-hook call to a different number means the action-only call is not
                // happening, so it is cancelled.
                cancelActionOnlyCall();
            }
        }
    }

    public static void handleAgentRequest(UjetActionOnlyCallService service, Bundle bundle) {
        // A missing extra reads as 0, so requests without a communication id are rejected along
        // with an explicit 0.
        int communicationId = bundle.getInt("communicationId", 0);
        if (communicationId == 0) {
            SdkLogger.logInfo("Can't process notification for call [%d]", communicationId);
            return;
        }
        String requestTypeValue = bundle.getString("requestType");
        AgentRequestType requestType = AgentRequestType.from(requestTypeValue);
        if (requestType == null) {
            SdkLogger.logWarningMessage("Unsupported agent request type [%s]", requestTypeValue);
            return;
        }
        // Only one smart action can run at a time; later requests are dropped, not queued.
        if (service.repository.getOngoingSmartAction() != null) {
            SdkLogger.logInfo("Skip %s because other smart action is in progress", requestType);
            return;
        }
        SdkLogger.logInfo("Received smart action %s", requestType);
        // Recorded before the callback is told, so a callback that reads the repository sees the
        // new action.
        service.repository.setOngoingSmartAction(requestType, true);
        ActionOnlyCallCallback callback = service.callbackRef != null ? service.callbackRef.get() : null;
        if (callback != null) {
            callback.onSmartActionStarted();
        }
        if (!service.canShowActivity()) {
            UjetInternal.startUjetActivity();
        }
    }

    public static void uploadSmartAction(UjetActionOnlyCallService service, SmartAction.Type type) {
        Call call = service.repository.getCall();
        // With no stored call the upload request is ignored.
        if (call != null) {
            new SmartActionUploader(service.apiClient, service.uploadManager).upload(call, type);
        }
    }

    private void cancelActionOnlyCall() {
        ActionOnlyCallCallback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.onCallCanceled();
        }
        SdkLogger.logInfo("Canceled action only call");
        stopSelf();
    }

    private boolean canShowActivity() {
        // Both conditions must hold: the app is in the foreground and one of the three call or
        // chat activities is open.
        return ActivityUtils.isAppForeground(getApplicationContext()) &&
                ActivityUtils.isActivityOpen(getApplicationContext(),
                        UjetChatActivity.class,
                        UjetCallActivity.class,
                        UjetInAppIvrActivity.class);
    }

    @Override
    public final void onCallFinished() {
        // Both finishing and dismissing stop the service, which leads to the cleanup in onDestroy.
        stopSelf();
    }

    @Override
    public final void onCallDismissed() {
        stopSelf();
    }

    public final class CallStateListener extends PhoneStateListener {

        @Override
        public final void onCallStateChanged(int state, String incomingNumber) {
            // Runs the state machine on the outer service; the number may be null, and setState
            // then falls back to the stored ongoing number.
            UjetActionOnlyCallService.this.setState(state, incomingNumber);
        }
    }

    public final class ActionReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any action not listed is ignored; the delayed-return action is passed to the base
            // class's onDelayedReturnToUjet.
            if (BroadcastActions.AgentRequest.ACTION.equals(action)) {
                handleAgentRequest(UjetActionOnlyCallService.this, intent.getExtras());
            } else if ("co.lorbemex.android.SMART_ACTION.UPLOAD_PHOTO".equals(action)) {
                uploadSmartAction(UjetActionOnlyCallService.this, SmartAction.Type.Photo);
            } else if ("co.lorbemex.android.SMART_ACTION.UPLOAD_VIDEO".equals(action)) {
                uploadSmartAction(UjetActionOnlyCallService.this, SmartAction.Type.Video);
            } else if ("co.lorbemex.android.SMART_ACTION.UPLOAD_SCREENSHOT".equals(action)) {
                uploadSmartAction(UjetActionOnlyCallService.this, SmartAction.Type.Screenshot);
            } else if ("co.lorbemex.android.SMART_ACTION.DELAYED_RETURN_TO_UJET".equals(action)) {
                UjetActionOnlyCallService.this.onDelayedReturnToUjet();
            }
        }
    }
}
