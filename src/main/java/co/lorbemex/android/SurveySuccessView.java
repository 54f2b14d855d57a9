/*
 * Declares a single action callback on top of the base view contract.
 */
package co.lorbemex.android;

/**
 * View callback invoked when its action fires.
 */
public interface SurveySuccessView extends BaseView {
    void onAction();
}
