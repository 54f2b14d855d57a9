/*
 * Describes an HTTP request and builds it from a base url, a path template and parameters;
 * HttpCall then sends it. build copies the headers and parts, so later builder calls do not change
 * a request that is already built.
 */
package co.lorbemex.android

import android.net.Uri

/**
 * One HTTP request: method, absolute url, headers and either a JSON body or multipart parts.
 */
class HttpRequest(
    @JvmField var url: String,
    @JvmField val method: HttpMethod,
    @JvmField val headers: MutableMap<String, String>,
    @JvmField var body: String?,
    @JvmField val parts: List<FileAttachment>,
    @JvmField val timeout: Int
) {
    /**
     * Replaces a header with exactly the same name; names that differ only in case are kept as
     * separate headers.
     */
    fun addHeader(name: String, value: String) {
        headers[name] = value
    }

    /** Builds a request from a base url and a path with {name} placeholders; a path parameter with no placeholder goes in the query. */
    class HttpRequestBuilder @JvmOverloads constructor(
        private val baseUrl: String,
        private val path: String? = "",       // FileDownloader passes null: the base url is the whole url
        private val method: HttpMethod = HttpMethod.Post
    ) {
        private val pathParams = HashMap<String, String>()
        private val queryParams = LinkedHashMap<String, String>()
        private val headers = LinkedHashMap<String, String>()
        private val parts = ArrayList<FileAttachment>()
        private var body: String? = null
        /**
         * In milliseconds; used for both the connect and the read timeout.
         */
        @JvmField var timeout = 30000

        /**
         * A null value is dropped, so its placeholder stays in the path as written and no query
         * parameter is added.
         */
        fun pathParam(name: String, value: Any?) = apply { if (value != null) pathParams[name] = value.toString() }

        fun queryParam(name: String, value: Any?) = apply { if (value != null) queryParams[name] = value.toString() }

        fun header(name: String, value: String) = apply { headers[name] = value }

        fun body(body: String?) = apply { this.body = body }

        fun parts(vararg parts: FileAttachment) = apply { this.parts.addAll(parts) }

        fun build(): HttpRequest {
            var p = path.orEmpty()
            // Example: path "/calls/{id}" with path parameters id 5 and lang "en" gives
            // "calls/5?lang=en" after the base url. If a query parameter named lang was already
            // set, it keeps its own value.
            for ((name, value) in pathParams) if (p.contains("{$name}")) p = p.replace("{$name}", Uri.encode(value)) else queryParams.putIfAbsent(name, value)
            // Exactly one slash is left between the base url and the path; an empty path uses the
            // base url as given.
            val uri = Uri.parse(if (p.isEmpty()) baseUrl else baseUrl.trimEnd('/') + "/" + p.trimStart('/')).buildUpon()
            for ((name, value) in queryParams) uri.appendQueryParameter(name, value)
            if (body != null && !headers.containsKey("Content-Type")) headers["Content-Type"] = "application/json"
            return HttpRequest(uri.build().toString(), method, LinkedHashMap(headers), body, ArrayList(parts), timeout)
        }
    }
}
