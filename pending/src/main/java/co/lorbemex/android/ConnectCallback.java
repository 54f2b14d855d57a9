/*
 * Wraps a DataCallback so that a successful result, cast to ChatMessageInfo, is stored in the
 * owner's cache under the key and clears the owner's connected flag before the wrapped callback
 * receives it. Errors pass straight through.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class ConnectCallback implements DataCallback {
    public final DataCallback callback;

    public final String key;

    public final ConnectionHolder owner;

    public ConnectCallback(ConnectionHolder owner, String key, DataCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onError() {
        this.callback.onError();
    }

    @Override
    public final void onSuccess(@NonNull Object obj) {
        ChatMessageInfo info = (ChatMessageInfo) obj;
        this.owner.connected = false;
        this.owner.cache.put(this.key, info);
        this.callback.onSuccess(info);
    }
}
