/*
 * Wraps a caller's callback around one menu load: a successful result is cast to MenuRoot and
 * passed on, and an error asks the repository to load the menu again.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.MenuRoot;

public final class MenuRootCallback implements DataCallback {

    public final MenuRepositoryImpl target;
    public final DataCallback callback;
    public final String channel;
    public final String token;

    public MenuRootCallback(MenuRepositoryImpl target, DataCallback callback, String channel, String token) {
        this.target = target;
        this.callback = callback;
        this.channel = channel;
        this.token = token;
    }

    @Override
    public final void onSuccess(@NonNull Object result) {
        MenuRoot root = (MenuRoot) result;
        callback.onSuccess(root);
    }

    @Override
    public final void onError() {
        // The retry reuses the stored channel and token and passes the caller's callback itself,
        // so this wrapper takes no part in the retry.
        target.loadMenu(channel, token, callback);
    }
}
