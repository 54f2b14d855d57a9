/*
 * On success, stores the result's menu on the ActivityMediaPresenter and marks locationChecked. On
 * error neither field changes, so locationChecked keeps its earlier value.
 */
package co.lorbemex.android;

/**
 * Keeps the menu the email screen was opened from; a failed lookup is retried on the next
 * subscribe.
 */
public final class ContactCallback implements UseCase.Callback<MenuRequestHandler.MenuResult> {
    public final ActivityMediaPresenter presenter;

    public ContactCallback(ActivityMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(MenuRequestHandler.MenuResult result) {
        presenter.menu = result.menu;
        presenter.locationChecked = true;
    }

    @Override
    public final void onError() {
    }
}
