package co.lorbemex.android

/** Host of the survey screens: told when the survey ends, is retried, or a communication goes on. */
interface SurveyListener {
    fun resumeCommunication()
    fun onCommunicationStarted()
    fun onRetry()
    fun retrySurvey()
    fun onSurveyDone()
}
