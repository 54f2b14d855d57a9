/*
 * Handles the result of a survey submission. Success clears the saved rating state and then shows
 * the presenter's sign-off text; failure disables the view.
 */
package co.lorbemex.android;

public final class RateCallback implements UseCase.Callback {
	public final SurveyPresenter presenter;

	public RateCallback(SurveyPresenter surveyPresenter) {
		this.presenter = surveyPresenter;
	}

	@Override
	public final void onSuccess(Object response) {
		SurveySubmitUseCase.Result result = (SurveySubmitUseCase.Result) response;
		this.presenter.getLocalRepository().getRateRepository().clearRatingState();
		SurveyPresenter surveyPresenter = this.presenter;
		surveyPresenter.view.setText(surveyPresenter.signOffText);
	}

	@Override
	public final void onError() {
		this.presenter.view.setEnabled(false);
	}
}
