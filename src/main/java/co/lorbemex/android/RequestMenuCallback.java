/*
 * Turns the result of a menu lookup into an answer for the chat request flow. A found menu is
 * wrapped in a ChatRequests.Response and sent to the presenter's callback. A lookup error is
 * passed on as a plain error.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.Menu;

/**
 * Answers the menu request with the menu found.
 */
public final class RequestMenuCallback implements DataCallback<Menu> {
    public final ChatRequests presenter;
    public final ChatRequests.RequestParams request;

    public RequestMenuCallback(ChatRequests presenter, ChatRequests.RequestParams request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final void onSuccess(@NonNull Menu menu) {
        // presenter.callback is read when the answer arrives, so the answer goes to whatever
        // callback the presenter holds at that moment.
        presenter.callback.onSuccess(new ChatRequests.Response(menu));
    }

    @Override
    public final void onError() {
        presenter.callback.onError();
    }
}
