/*
 * Sends one HttpRequest over HttpURLConnection, writing either a JSON body or a multipart form.
 * execute reads the status, body and headers fully into memory and always disconnects. run turns
 * an IOException into onFailure and otherwise calls onResponse exactly once.
 */
package co.lorbemex.android

import java.io.ByteArrayInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Runs one request over HttpURLConnection on the calling (worker) thread and hands the raw
 * response, or the transport error, to the callback.
 */
class HttpCall(private val request: HttpRequest, private val callback: HttpCallback) : Runnable {

    /**
     * Only IOException becomes onFailure; other exceptions propagate to whatever runs this
     * Runnable. The early return keeps onResponse from also running.
     */
    override fun run() {
        val response = try {
            execute()
        } catch (e: IOException) {
            callback.onFailure(request, e)
            return
        }
        callback.onResponse(request, response)
    }

    private fun execute(): HttpResponse {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            // One value, in milliseconds, limits both connecting and each read.
            connection.connectTimeout = request.timeout
            connection.readTimeout = request.timeout
            // PATCH is not supported by HttpURLConnection: it goes out as POST with an override header.
            connection.requestMethod = request.method.value
            if (request.method == HttpMethod.Patch) connection.setRequestProperty("X-HTTP-Method-Override", "PATCH")
            connection.setRequestProperty("Accept", "application/json")
            // These are set after Accept, so an Accept header from the request replaces the
            // default.
            for ((name, value) in request.headers) connection.setRequestProperty(name, value)
            when {
                // Parts take precedence: when both parts and a body are set, the body is not sent.
                request.parts.isNotEmpty() -> writeMultipart(connection)
                request.body != null -> {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(request.body!!.toByteArray(Charsets.UTF_8)) }
                }
            }
            val status = connection.responseCode
            // A 4xx or 5xx body comes from the error stream, which can be null; in that case the
            // body is empty.
            val stream = (if (status >= 400) connection.errorStream else connection.inputStream)
            val content = stream?.use { it.readBytes() } ?: ByteArray(0)
            // The null key holds the status line, so it is dropped.
            val headers = connection.headerFields.filterKeys { it != null }.toSortedMap(String.CASE_INSENSITIVE_ORDER)   // header names ignore case
            return HttpResponse(status, ByteArrayInputStream(content), headers)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * A file part that has a caption gets a separate field named caption right after it. So one
     * captioned file plus one text part gives three sections and then the closing boundary.
     */
    private fun writeMultipart(connection: HttpURLConnection) {
        val boundary = "----" + UUID.randomUUID().toString()
        connection.doOutput = true
        // Set after the request headers, so it replaces any Content-Type they held, including the
        // JSON default the builder adds when a body is present.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        DataOutputStream(connection.outputStream).use { out ->
            for (part in request.parts) {
                out.writeBytes("--$boundary\r\n")
                val file = part.file
                if (file != null) {
                    out.writeBytes("Content-Disposition: form-data; name=\"${part.name}\"; filename=\"${part.fileName}\"\r\n")
                    out.writeBytes("Content-Type: ${part.mimeType}\r\n\r\n")
                    file.inputStream().use { it.copyTo(out) }
                    out.writeBytes("\r\n")
                    part.caption?.let {
                        out.writeBytes("--$boundary\r\nContent-Disposition: form-data; name=\"caption\"\r\n\r\n")
                        out.write(it.toByteArray(Charsets.UTF_8)); out.writeBytes("\r\n")
                    }
                } else {
                    out.writeBytes("Content-Disposition: form-data; name=\"${part.name}\"\r\n\r\n")
                    out.write((part.description ?: "").toByteArray(Charsets.UTF_8))
                    out.writeBytes("\r\n")
                }
            }
            out.writeBytes("--$boundary--\r\n")
        }
    }
}
