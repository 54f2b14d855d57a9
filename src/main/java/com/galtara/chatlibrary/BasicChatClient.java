/*
 * Keeps a chat access token and the Twilio ConversationsClient built from it, and reports login
 * progress to a single LoginListener. A caller sets the token with setAccessToken and then calls
 * login, which creates the client asynchronously. On success the client is stored and a
 * BasicChatClientRunnable with code 1 is posted to the main thread. On failure the token is
 * cleared and the listener is called directly. Token expiry clears both and posts code 2. The
 * static dispatch methods forward to the listener from the last login call.
 */
package com.galtara.chatlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ConversationsClient;
import com.twilio.util.ErrorInfo;

import timber.log.Timber;

/** Holds the app's chat access token and its Twilio Conversations client, and logs the user in. */
public class BasicChatClient {
    public interface LoginListener {
        void onLoginStarted();

        void onLoginFinished();

        void onLoginError(String message);

        void onLogoutFinished();
    }

    /**
     * This is the application context when there is one, so the stored context never pins an
     * Activity.
     */
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String accessToken;
    private String fcmToken;
    private ConversationsClient conversationsClient;
    /**
     * Replaced on every login call, even one that fails at once for lack of a token. The dispatch
     * methods and the SDK callbacks read this field, not the argument.
     */
    private LoginListener loginListener;

    public BasicChatClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public ConversationsClient getConversationsClient() {
        return conversationsClient;
    }

    public void setFCMToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void notifyLoginStarted() {
        mainHandler.post(new BasicChatClientRunnable(this, 0));
    }

    /** Creates the conversations client for the stored access token and tells the listener how it went. */
    public void login(String identity, boolean pushEnabled, String region, String pushToken, LoginListener listener) {
        this.loginListener = listener;
        // A push token is stored only when push is on and the token is non-empty; otherwise the
        // earlier value stays.
        if (pushEnabled && pushToken != null && !pushToken.isEmpty()) fcmToken = pushToken;
        if (accessToken == null || accessToken.isEmpty()) {
            if (listener != null) listener.onLoginError("No chat access token");
            return;
        }
        Timber.d("Chat login of %s in %s", identity, region);
        ConversationsClient.create(context, accessToken, ConversationsClient.Properties.newBuilder().createProperties(),
            new CallbackListener<ConversationsClient>() {
                @Override
                public void onSuccess(ConversationsClient client) {
                    conversationsClient = client;
                    mainHandler.post(new BasicChatClientRunnable(BasicChatClient.this, 1));
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    // After this, a new login without a fresh setAccessToken stops at the
                    // empty-token check and reports "No chat access token".
                    accessToken = null;
                    if (loginListener != null) loginListener.onLoginError(errorInfo.getMessage());
                }
            });
    }

    /** The token will soon stop working: drop it so the next screen fetches a new one and logs in again. */
    public void onTokenAboutToExpire() {
        accessToken = null;
    }

    /**
     * Unlike onTokenAboutToExpire, this also drops the client, so getConversationsClient returns
     * null until the next successful login.
     */
    public void onTokenExpired() {
        accessToken = null;
        conversationsClient = null;
        mainHandler.post(new BasicChatClientRunnable(this, 2));
    }

    /**
     * Static entry points that take the client explicitly. Each one does nothing while the
     * listener is null.
     */
    public static void dispatchLoginStarted(BasicChatClient client) {
        if (client.loginListener != null) client.loginListener.onLoginStarted();
    }

    public static void dispatchLoginFinished(BasicChatClient client) {
        if (client.loginListener != null) client.loginListener.onLoginFinished();
    }

    public static void dispatchLogoutFinished(BasicChatClient client) {
        if (client.loginListener != null) client.loginListener.onLogoutFinished();
    }
}
