/*
 * Connects local smart-action broadcasts to API requests for the ongoing communication. register()
 * subscribes the receiver to five actions, and each broadcast uploads media, restarts a one-second
 * watchdog timer, sends a verification, sends or stores text, or only notifies the listener.
 * handleOngoingCommunication stores the communication that sendText, sendVerification and uploads
 * need, replays results cached in SmartActionsFactory, and records in LocalRepository that it did
 * so. The chat-channel flag, which the receiver writes to SharedPreferences, later decides whether
 * cached text is sent or only reported. unregister removes the same receiver that register added.
 */
package co.lorbemex.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.data.LocalRepository;

import java.util.Map;
import java.util.Timer;

public final class SmartActionController {
    @NonNull
    public final Context context;

    @NonNull
    public final ApiManager apiManager;

    @NonNull
    public final MediaUploader mediaUploader;

    @Nullable
    public final PhotoActionListener listener;

    @Nullable
    public Communication callModel;
    /**
     * App-private chat preferences that hold "is_chat_channel_selected" and "input_text"; the
     * constructor sets them, yet every use checks for null.
     */
    public SharedPreferences preferences;
    /**
     * Holds at most one pending watchdog, because each screenshot broadcast cancels the old Timer
     * and starts a new one.
     */
    public Timer timer;
    @NonNull
    public final LocalRepository localRepository;

    /**
     * Does nothing until handleOngoingCommunication has stored a communication. The ongoing smart
     * action id is sent only when positive, so 12 is sent as 12 while 0 is sent as null. Any
     * response reports verification "finished" without reading its body, and a failure reports
     * "failed".
     */
    public final void sendVerification() {
        Communication callModel = this.callModel;
        if (callModel == null) {
            return;
        }
        this.apiManager.verifyCommunication(callModel.getTransportType(), this.callModel.getId(), new SmartActionRequest(this.localRepository.getOngoingSmartActionId() > 0 ? Integer.valueOf(this.localRepository.getOngoingSmartActionId()) : null), new ApiCallback<VerificationResult>() {
            @Override
            public final void onResponse(@NonNull HttpRequest httpRequest, @NonNull ApiResponse<VerificationResult> apiResponse) {
                SmartActionController.this.sendStatus("verification", "finished");
            }

            @Override
            public final void onFailure(@NonNull HttpRequest httpRequest, @NonNull Throwable error) {
                SmartActionController.this.sendStatus("verification", "failed");
            }
        });
    }

    /**
     * Adds the shared receiver for all five smart-action actions on the LocalBroadcastManager of
     * the application context.
     */
    public final void register() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.lorbemex.broadcast.smart_action.text");
        intentFilter.addAction("co.lorbemex.broadcast.smart_action.verify");
        intentFilter.addAction("co.lorbemex.broadcast.smart_action.upload_medias");
        intentFilter.addAction("co.lorbemex.broadcast.smart_action.screenshot");
        intentFilter.addAction("co.lorbemex.broadcast.smart_action.update_media_state");
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.receiver, intentFilter);
    }

    public final void unregister() {
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.receiver);
    }

    /**
     * Dispatches on the intent action; an intent with no action or an unknown action is ignored.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if ("co.lorbemex.broadcast.smart_action.upload_medias".equals(action)) {
                // valueOf throws if the "media_type" extra is missing or does not name a MediaType
                // constant.
                MediaItem.MediaType type = MediaItem.MediaType.valueOf(intent.getStringExtra("media_type"));
                if (SmartActionController.this.callModel != null) {
                    SmartActionController.this.mediaUploader.upload(SmartActionController.this.callModel, type, SmartActionController.this.localRepository.getOngoingSmartActionId());
                } else {
                    SdkLogger.logWarningMessage("No ongoing communication but tried to send %s", type);
                }
                // The listener gets the type even when no communication exists and nothing was
                // uploaded.
                if (SmartActionController.this.listener != null) {
                    SmartActionController.this.listener.onTypeSelected(type);
                    return;
                }
                return;
            }
            if ("co.lorbemex.broadcast.smart_action.screenshot".equals(action)) {
                // Cancelling the previous Timer drops its pending task, so a burst of screenshot
                // broadcasts runs CommunicationWatchdogTask only once, one second after the last
                // broadcast.
                if (SmartActionController.this.timer != null) {
                    SmartActionController.this.timer.cancel();
                    SmartActionController.this.timer = null;
                }
                SmartActionController.this.timer = new Timer();
                SmartActionController.this.timer.schedule(new CommunicationWatchdogTask(), 1000L);
                return;
            }
            if ("co.lorbemex.broadcast.smart_action.verify".equals(action)) {
                SmartActionController.this.sendVerification();
                // The listener is dismissed even when sendVerification returned early because no
                // communication was stored.
                if (SmartActionController.this.listener != null) {
                    SmartActionController.this.listener.onDismiss();
                    return;
                }
                return;
            }
            if ("co.lorbemex.broadcast.smart_action.text".equals(action)) {
                // An intent without the "text" extra sends nothing. With the extra, the
                // chat-channel flag is saved even if the text is empty, but empty or null text
                // sends nothing and skips the listener.
                if (intent.hasExtra("text")) {
                    String text = intent.getStringExtra("text");
                    // A missing flag counts as false.
                    boolean chatChannelSelected = intent.hasExtra("chatChannelSelected") ? intent.getBooleanExtra("chatChannelSelected", false) : false;
                    SmartActionController.setChatChannelSelected(SmartActionController.this, chatChannelSelected);
                    if (!TextUtils.isEmpty(text)) {
                        // With the chat channel selected, the text is only stored as "input_text";
                        // for example, "hello" with the flag true is saved, and with the flag
                        // false it is posted through sendText.
                        if (!chatChannelSelected) {
                            SmartActionController.this.sendText(text);
                        } else {
                            SmartActionController.saveInputText(SmartActionController.this, text);
                        }
                        if (SmartActionController.this.listener != null) {
                            SmartActionController.this.listener.onMessage(text);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // This action only tells the listener to confirm and makes no request.
            if ("co.lorbemex.broadcast.smart_action.update_media_state".equals(action)) {
                if (SmartActionController.this.listener != null) {
                    SmartActionController.this.listener.onConfirm();
                }
            }
        }
    };

    /**
     * The communication is stored first because every send and upload below reads it. The replay
     * is skipped while an agent request is ongoing or after results were already sent. For each
     * cache, pending work is performed, or else a recorded status is resent, or else nothing
     * happens.
     */
    public final void handleOngoingCommunication(@NonNull Communication callModel) {
        this.callModel = callModel;
        if (this.localRepository.isOngoingSmartActionAgentRequest() || this.localRepository.isPendingPsaResultsSent()) {
            return;
        }
        SmartActionsFactory smartActions = SmartActionsFactory.INSTANCE;
        VerificationCache verification = smartActions.getInstance(VerificationCache.class);
        if (verification.isPending()) {
            sendVerification();
        } else if (verification.getStatus() != null) {
            sendStatus("verification", verification.getStatus());
        }
        AttachPhotosCache photos = smartActions.getInstance(AttachPhotosCache.class);
        if (photos.isPending()) {
            Communication ongoingCommunication = this.callModel;
            if (ongoingCommunication != null) {
                this.mediaUploader.upload(ongoingCommunication, MediaItem.MediaType.Photo, this.localRepository.getOngoingSmartActionId());
            }
        } else if (photos.getStatus() != null) {
            sendStatus("photo", photos.getStatus());
        }
        AttachVideosCache video = smartActions.getInstance(AttachVideosCache.class);
        if (video.isPending()) {
            Communication ongoingCommunication = this.callModel;
            if (ongoingCommunication != null) {
                this.mediaUploader.upload(ongoingCommunication, MediaItem.MediaType.Video, this.localRepository.getOngoingSmartActionId());
            }
        } else if (video.getStatus() != null) {
            sendStatus("video", video.getStatus());
        }
        TextAttachment textAttachment = smartActions.getInstance(TextAttachment.class);
        if (textAttachment.isPending()) {
            // When the chat channel was selected, the text is reported finished without being
            // sent, which matches the receiver storing such text instead of sending it.
            if (this.preferences != null && this.preferences.getBoolean("is_chat_channel_selected", false)) {
                sendStatus("text", "finished");
            } else {
                sendText(textAttachment.getText());
            }
        } else if (textAttachment.getStatus() != null) {
            sendStatus("text", textAttachment.getStatus());
        }
        // Set whatever the outcome of the requests above, so later calls skip the replay.
        this.localRepository.setPendingPsaResultsSent(true);
    }

    public SmartActionController(@NonNull Context context, @NonNull ApiManager apiManager, @NonNull MediaUploader mediaUploader, @Nullable PhotoActionListener photoActionListener, @NonNull LocalRepository localRepository) {
        // Only the application context is kept, and the chat preferences are opened from it.
        this.context = context.getApplicationContext();
        this.apiManager = apiManager;
        this.mediaUploader = mediaUploader;
        this.listener = photoActionListener;
        this.localRepository = localRepository;
        this.preferences = context.getApplicationContext().getSharedPreferences("co.lorbemex.android.preferences.chat", Context.MODE_PRIVATE);
    }

    /**
     * Skipped when no communication is stored. The smart action id is attached only when positive,
     * otherwise null, and the outcome is reported as text "finished" or "failed".
     */
    public final void sendText(@NonNull final String text) {
        Communication callModel = this.callModel;
        if (callModel == null) {
            return;
        }
        TextRequest smartActionEntry = new TextRequest(text, this.localRepository.getOngoingSmartActionId() > 0 ? Integer.valueOf(this.localRepository.getOngoingSmartActionId()) : null);
        this.apiManager.sendText(callModel.getTransportType(), this.callModel.getId(), smartActionEntry, new ApiCallback<Map<?, ?>>() {
            @Override
            public final void onFailure(@NonNull HttpRequest httpRequest, @NonNull Throwable error) {
                SmartActionController.this.sendStatus("text", "failed");
            }

            @Override
            public final void onResponse(@NonNull HttpRequest httpRequest, @NonNull ApiResponse<Map<?, ?>> apiResponse) {
                SmartActionController.this.sendStatus("text", "finished");
            }
        });
    }

    public final void sendStatus(String type, String status) {
        SmartActionNotifier.sendPreSessionStatus(this.apiManager, this.localRepository, type, status, 0);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * later read in handleOngoingCommunication sees the new value.
     */
    public static void setChatChannelSelected(SmartActionController smartActionController, boolean selected) {
        if (smartActionController.preferences != null) {
            smartActionController.preferences.edit().putBoolean("is_chat_channel_selected", selected).apply();
        }
    }

    public static void saveInputText(SmartActionController smartActionController, String text) {
        SharedPreferences preferences = smartActionController.preferences;
        if (preferences != null) {
            preferences.edit().putString("input_text", text).apply();
        }
    }
}
