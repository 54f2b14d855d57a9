// Stand-in for the Twilio Voice SDK (not served here): only the members the app calls.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

/**
 * A call that connects inside this process: it rings, then connects, each step reported to the
 * listener on the main looper; a call without an access token fails to connect.
 */
public class Call {
    public enum State { CONNECTING, RINGING, CONNECTED, DISCONNECTED }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sid = "CA" + UUID.randomUUID().toString().replace("-", "");
    private final Listener listener;
    private volatile State state = State.CONNECTING;
    private volatile boolean muted;

    Call(ConnectOptions options, Listener listener) {
        this.listener = listener;
        if (options.accessToken == null || options.accessToken.trim().isEmpty()) {
            handler.post(() -> {
                if (state == State.DISCONNECTED) return;
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new CallException(31000, "Access token is empty"));
            });
            return;
        }
        handler.post(() -> step(State.CONNECTING, State.RINGING));
        handler.post(() -> step(State.RINGING, State.CONNECTED));
    }

    private void step(State from, State to) {
        if (state != from) return;
        state = to;
        if (to == State.RINGING) listener.onRinging(this);
        else listener.onConnected(this);
    }

    public String getSid() {
        return sid;
    }

    public State getState() {
        return state;
    }

    /**
     * Only records the flag in this stub; the real Voice SDK stops sending microphone audio.
     */
    public void mute(boolean mute) {
        muted = mute;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        handler.post(() -> listener.onDisconnected(this, null));
    }
}
