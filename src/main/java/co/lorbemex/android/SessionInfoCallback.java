/*
 * Records the IVR menu id in the presenter, marks loading as finished, and re-renders.
 */
package co.lorbemex.android;

public final class SessionInfoCallback implements UseCase.Callback {

    public final LanguageSelectionPresenter presenter;

    public SessionInfoCallback(LanguageSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        GetIvrMenuUseCase.IvrMenuResponse response = (GetIvrMenuUseCase.IvrMenuResponse) result;
        // loaded is set on both paths, so the presenter treats the load as finished even when the
        // id is missing.
        presenter.ivrMenuId = response.ivrMenuId;
        presenter.loaded = true;
        LanguageSelectionPresenter.render(presenter);
    }

    @Override
    public final void onError() {
        // On error, the id is cleared to null rather than kept from an earlier load.
        presenter.ivrMenuId = null;
        presenter.loaded = true;
        LanguageSelectionPresenter.render(presenter);
    }
}
