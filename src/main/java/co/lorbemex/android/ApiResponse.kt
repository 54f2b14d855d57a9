/*
 * Wraps one HTTP result: the status code, raw body text and optional headers are kept in both
 * forms, alongside either the parsed body or an error message.
 */
package co.lorbemex.android

/**
 * Holds either a parsed body or an error message, never both; the constructor chosen decides which
 * one is null.
 */
class ApiResponse<T> {
    val statusCode: Int
    val rawBody: String
    val body: T?
    val errorMessage: String?
    val headers: HttpHeaders?

    constructor(statusCode: Int,
                rawBody: String,
                body: T?, headers: HttpHeaders?) {
        this.statusCode = statusCode
        this.rawBody = rawBody
        this.body = body
        // Forced null here, so the success form never carries an error even when the parsed body
        // is null.
        this.errorMessage = null
        this.headers = headers
    }

    /**
     * Error form: body is always null here, so callers check statusCode or errorMessage first.
     */
    constructor(statusCode: Int,
                rawBody: String,
                errorMessage: String?, headers: HttpHeaders?) {
        this.statusCode = statusCode
        this.rawBody = rawBody
        this.body = null
        this.errorMessage = errorMessage
        this.headers = headers
    }
}
