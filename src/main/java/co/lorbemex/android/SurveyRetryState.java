package co.lorbemex.android;

/**
 * Which survey request has to be tried again.
 */
public enum SurveyRetryState {
    /**
     * No request needs to be retried.
     */
    NONE,
    RE_TRY_GET_SURVEY_DATA,
    RE_TRY_SEND_SURVEY_DATA
}
