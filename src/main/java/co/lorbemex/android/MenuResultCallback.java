/*
 * Adapts a DataCallback to the handler's use-case callback. A success result, which must be a
 * Menu, is wrapped in MenuResult, and an error becomes onError.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.Menu;

public final class MenuResultCallback implements DataCallback {
	public final MenuRequestHandler presenter;

	public MenuResultCallback(MenuRequestHandler menuRequestHandler) {
		this.presenter = menuRequestHandler;
	}

	@Override
	public final void onSuccess(@NonNull Object result) {
		MenuRequestHandler menuRequestHandler = this.presenter;
		menuRequestHandler.callback.onSuccess(new MenuRequestHandler.MenuResult((Menu) result));
	}

	@Override
	public final void onError() {
		this.presenter.callback.onError();
	}
}
