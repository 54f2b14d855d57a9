/*
 * Receives the end-user load result and copies its non-null name and email into the presenter's
 * view.
 */
package co.lorbemex.android;

/**
 * Fills the email screen with the stored end user's name and email. The check is done once, even
 * when no end user is stored.
 */
public final class AgentInfoCallback implements UseCase.Callback<EndUserLoadTask.Result> {
    public final ActivityMediaPresenter presenter;

    public AgentInfoCallback(ActivityMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(EndUserLoadTask.Result result) {
        // The flag is set before the attach check, so it is recorded even when the view is already
        // gone and nothing is shown.
        presenter.permissionsChecked = true;
        if (!presenter.view.isViewAttached()) {
            return;
        }
        // Each field is pushed only when present, so a missing name or email leaves whatever the
        // view already shows.
        if (result.user.getName() != null) {
            presenter.view.setEndUserName(result.user.getName());
        }
        if (result.user.getEmail() != null) {
            presenter.view.setEndUserEmail(result.user.getEmail());
        }
    }

    @Override
    public final void onError() {
        presenter.permissionsChecked = true;
    }
}
