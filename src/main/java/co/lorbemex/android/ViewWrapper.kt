package co.lorbemex.android

/**
 * Holds the SurveySuccessView view so it can be passed as a single object.
 */
class ViewWrapper(val view: SurveySuccessView)
