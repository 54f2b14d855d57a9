package co.lorbemex.android

/**
 * Holds either a parsed body or an error message, never both; the constructor chosen decides which
 * one is null.
 */
class HttpResponse2<T> {
    val statusCode: Int
    val rawBody: String
    val body: T?
    val errorMessage: String?
    val exception: HttpHeaders?

    constructor(statusCode: Int,
                rawBody: String,
                body: T?, exception: HttpHeaders?) {
        this.statusCode = statusCode
        this.rawBody = rawBody
        this.body = body
        this.errorMessage = null
        this.exception = exception
    }

    /**
     * Error form: body is always null here, so callers check statusCode or errorMessage first.
     */
    constructor(statusCode: Int,
                rawBody: String,
                errorMessage: String?, exception: HttpHeaders?) {
        this.statusCode = statusCode
        this.rawBody = rawBody
        this.body = null
        this.errorMessage = errorMessage
        this.exception = exception
    }
}
