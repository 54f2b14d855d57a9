/*
 * Use case that fetches one menu by id. execute casts the request to MenuRequest and passes a
 * MenuRequestRunnable, holding this handler and the request, to the LanguageController. MenuResult
 * wraps the Menu that is found.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.Menu;

public final class MenuRequestHandler extends UseCase {
	public final CallMarker repository;
	public final LanguageController dispatcher;

	public static final class MenuRequest implements Request {
		public final String menuId;

		public MenuRequest(String menuId) {
			this.menuId = menuId;
		}
	}

	public static final class MenuResult implements Response {
		public final Menu menu;

		public MenuResult(Menu menu) {
			this.menu = menu;
		}
	}

	public MenuRequestHandler(@NonNull CallMarker callMarker, @NonNull LanguageController languageController) {
		this.repository = callMarker;
		this.dispatcher = languageController;
	}

	@Override
	public final void execute(Request request) {
		// Any other Request type throws ClassCastException here.
		MenuRequest menuRequest = (MenuRequest) request;
		this.dispatcher.execute(new MenuRequestRunnable(this, menuRequest));
	}
}
