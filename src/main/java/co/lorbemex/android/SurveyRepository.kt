package co.lorbemex.android

/** Where surveys of a finished communication are fetched from. */
internal interface SurveyRepository

/** Fetches surveys through the SDK's API; one instance is shared by the survey screens. */
internal class SurveyRepositoryImpl(val api: ApiManager) : SurveyRepository {
    companion object {
        /**
         * Null until something assigns it; nothing here creates it.
         */
        var instance: SurveyRepositoryImpl? = null
    }
}
