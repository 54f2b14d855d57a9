// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.twilio.util.ErrorInfo;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat client whose conversations live in this process (see Conversation). Its identity is the
 * JWT's grants.identity, or the token itself when that is no JWT. Callbacks run on the main looper.
 */
public class ConversationsClient {
    /** The client has no server to synchronize with, so it never reports a status. */
    public enum SynchronizationStatus {}

    /** The client has no connection, so it never reports a state. */
    public enum ConnectionState {}

    /**
     * This builder takes no settings in this stub. The Twilio SDK's builder accepts options such
     * as the region.
     */
    public static final class Properties {
        private Properties() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    private static Handler mainHandler;

    final String identity;
    final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();

    private ConversationsClient(String identity) {
        this.identity = identity;
    }

    public static void create(Context context, String accessToken, Properties properties,
                              CallbackListener<ConversationsClient> listener) {
        String identity = identityOf(accessToken);
        if (identity.isEmpty()) {
            post(() -> listener.onError(new ErrorInfo(0, "Access token is empty")));
        } else {
            ConversationsClient client = new ConversationsClient(identity);
            post(() -> listener.onSuccess(client));
        }
    }

    private static String identityOf(String token) {
        if (token == null) return "";
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject grants = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).optJSONObject("grants");
                String identity = grants == null ? "" : grants.optString("identity");
                if (!identity.isEmpty()) return identity;
            } catch (JSONException | IllegalArgumentException ignored) {
                // not a JWT: the token itself names the user
            }
        }
        // Any token that is not a JWT is accepted here and becomes the identity. The Twilio SDK
        // needs a signed access token and reports an error if it cannot create the client.
        return token.trim();
    }

    public String getMyIdentity() {
        return identity;
    }

    public List<Conversation> getMyConversations() {
        return Conversation.joined(this);
    }

    public void getConversation(String sidOrUniqueName, CallbackListener<Conversation> listener) {
        if (sidOrUniqueName == null || sidOrUniqueName.isEmpty()) {
            post(() -> listener.onError(new ErrorInfo(0, "Conversation sid or unique name is empty")));
        } else {
            Conversation conversation = Conversation.open(sidOrUniqueName, this);
            post(() -> listener.onSuccess(conversation));
        }
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    /** A push only tells of messages that are already in this process's store: nothing to do. */
    public void handleNotification(NotificationPayload payload) {
    }

    static CancellationToken post(Runnable task) {
        AtomicBoolean cancelled = new AtomicBoolean();
        synchronized (ConversationsClient.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(() -> {
            if (!cancelled.get()) task.run();
        });
        return () -> cancelled.set(true);
    }

    static String newSid(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }
}
