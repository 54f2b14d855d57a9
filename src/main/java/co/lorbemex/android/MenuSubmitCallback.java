package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

/**
 * Sends the email with the menu path as subject, or with the menu name when the path is missing.
 */
public final class MenuSubmitCallback implements UseCase.Callback {
	public final ChannelPresenter presenter;
	public final String menuId;
	public final String menuName;
	public final Menu menu;

	public MenuSubmitCallback(ChannelPresenter channelPresenter, String menuId, String menuName, Menu menu) {
		this.presenter = channelPresenter;
		this.menuId = menuId;
		this.menuName = menuName;
		this.menu = menu;
	}

	@Override
	public final void onSuccess(Object response) {
		MenuPathUseCase.Response result = (MenuPathUseCase.Response) response;
		// A detached view is skipped so no results arrive after teardown.
		if (this.presenter.view.isAttached()) {
			this.presenter.view.sendEmailAndFinish(this.menuId, result.path, this.menuName);
		}
	}

	@Override
	public final void onError() {
		if (this.presenter.view.isAttached()) {
			this.presenter.view.sendEmailAndFinish(this.menuId, this.menu.getName(), this.menuName);
		}
	}
}
