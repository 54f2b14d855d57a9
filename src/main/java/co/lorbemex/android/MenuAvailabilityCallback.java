/*
 * Sets the presenter's hasAllowedPhoto from a menus result. It is true only when a root menu
 * exists and the first menu is a leaf; an error leaves the flag unchanged.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

public final class MenuAvailabilityCallback implements UseCase.Callback {
	public final ActivityMediaPresenter presenter;

	public MenuAvailabilityCallback(ActivityMediaPresenter activityMediaPresenter) {
		this.presenter = activityMediaPresenter;
	}

	@Override
	public final void onSuccess(Object response) {
		GetMenusUseCase.MenusResult menusResult = (GetMenusUseCase.MenusResult) response;
		ActivityMediaPresenter activityMediaPresenter = this.presenter;
		boolean allowed = false;
		if (menusResult.hasRootMenu) {
			Menu[] menuArr = menusResult.menus;
			// An empty array counts as not allowed, and the length check keeps menuArr[0] from
			// being read out of range.
			if (menuArr.length <= 0 || !menuArr[0].isLeaf()) {
			} else {
				allowed = true;
			}
		}
		activityMediaPresenter.hasAllowedPhoto = allowed;
	}

	@Override
	public final void onError() {
	}
}
