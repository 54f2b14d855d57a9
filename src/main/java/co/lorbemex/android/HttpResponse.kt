package co.lorbemex.android

import java.io.InputStream

/**
 * Wraps the raw header map in HttpHeaders; the content stream is kept as given and is not read
 * here.
 */
class HttpResponse(statusCode: Int, content: InputStream, headers: Map<String, List<String>>) {

    /**
     * The HTTP status code
     */
    var statusCode: Int = statusCode

    /**
     * The HTTP response headers
     */
    var headers: HttpHeaders

    /**
     * The HTTP content
     */
    var content: InputStream

    init {

        this.content = content
        this.headers = HttpHeaders(headers)
    }

}
