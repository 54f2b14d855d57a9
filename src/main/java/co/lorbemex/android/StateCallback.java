/*
 * Stores the IVR menu id from a successful lookup in the presenter's displayName; an error leaves
 * it unchanged.
 */
package co.lorbemex.android;

public final class StateCallback implements UseCase.Callback {
	public final ActivityMediaPresenter presenter;

	public StateCallback(ActivityMediaPresenter activityMediaPresenter) {
		this.presenter = activityMediaPresenter;
	}

	@Override
	public final void onSuccess(Object response) {
		this.presenter.displayName = ((GetIvrMenuUseCase.IvrMenuResponse) response).ivrMenuId;
	}

	@Override
	public final void onError() {
	}
}
