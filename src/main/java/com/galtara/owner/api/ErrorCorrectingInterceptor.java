/*
 * Turns bodies that report an error inside a successful HTTP response into real HTTP error
 * responses, and turns network I/O failures into a synthetic 500 response instead of an exception.
 * intercept first runs the call, then skips any URL containing /api/v5 or /api/v6, non-2xx
 * responses and file upload URLs. Otherwise it buffers and copies the body, parses it with moshi
 * as WagHttpErrorResponse, and asks isSuccessful whether it is an error. In the error case it
 * reports through logError and rebuilds the response with the code from getErrorCode, the parsed
 * message and the same body text. The fields are set once in the constructor and only read
 * afterwards.
 */
package com.galtara.owner.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.galtara.owner.api.response.WagHttpErrorResponse;
import com.galtara.owner.api.response.mediaupload.FileUploadUrl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

/**
 * OkHttp interceptor that parses server responses with error codes in the body and converts them into an HTTP error
 * response.
 */
@Instrumented
public final class ErrorCorrectingInterceptor implements Interceptor {
    /**
     * Receives every parse failure and every logged error; Logger.NONE can be passed to discard
     * them.
     */
    private final Logger logger;

    public interface Logger {
        void error(final Throwable errorThrowable);

        /**
         * No-op implementation for callers that do not want error logging.
         */
        Logger NONE = new Logger() {
            @Override
            public void error(final Throwable ignored) {
                // intentionally do nothing
            }
        };
    }

    /**
     * When null, no per-call reporting to the listener or to New Relic happens in logError;
     * logging through logger still happens.
     */
    @Nullable
    private final ReportToSegmentListener reportToSegmentListener;

    /**
     * Called with the sanitized URL, the chosen error code, the error text (or "Undefined Error")
     * and the raw body text (or "").
     */
    public interface ReportToSegmentListener {
        void onError(
                @NonNull final String callName,
                final int errorCode,
                @NonNull final String errorMessage,
                @NonNull final String body
        );
    }

    /**
     * Matched with contains anywhere in the full URL string, so a query parameter holding this
     * text also excludes the request.
     */
    private static final String API_V5 = "/api/v5";
    private static final String API_V6 = "/api/v6";

    private final Moshi moshi;

    /**
     * moshi must be able to build an adapter for WagHttpErrorResponse; logger is called without a
     * null check, so it must be non-null.
     */
    public ErrorCorrectingInterceptor(
            final Moshi moshi,
            final Logger logger,
            @Nullable final ReportToSegmentListener reportToSegmentListener
    ) {
        this.moshi = moshi;
        this.logger = logger;
        this.reportToSegmentListener = reportToSegmentListener;
    }

    /**
     * A null response gives 500; otherwise code wins over error_code when both are set, e.g.
     * error_code=1003 and code=404 gives 404. In the error path a non-null response always has at
     * least one of them, because isSuccessful treats a response with neither as a success.
     */
    private int getErrorCode(@Nullable final WagHttpErrorResponse errorResponse) {
        int code = errorResponse == null ? 500 : Integer.MIN_VALUE;
        if (errorResponse != null) {
            if (errorResponse.error_code != null) {
                code = errorResponse.error_code;
            }
            if (errorResponse.code != null) {
                code = errorResponse.code;
            }
        }
        return code;
    }

    private static boolean isEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Checks error_code first, then code. No code at all means success. A code below 1000 must be
     * 2xx and also have success == true, e.g. 200 with success true passes but 404 fails. A code
     * of 1000 or more relies only on the success flag, e.g. 1001 with success false fails. A null
     * response counts as a failure.
     */
    private static boolean isSuccessful(@Nullable final WagHttpErrorResponse errorResponse) {
        if (errorResponse == null) {
            return false;
        }
        Integer code = errorResponse == null ? null : errorResponse.error_code;
        if (code == null) {
            code = errorResponse == null ? null : errorResponse.code;
        }
        if (code == null) {
            return true;
        } else if (code < 1000) {
            return code >= 200 && code < 300 && errorResponse.success != null && errorResponse.success;
        } else {
            return errorResponse.success != null && errorResponse.success;
        }
    }

    /**
     * Exact, case-sensitive messages that are still reported to the listener but never passed to
     * logger.
     */
    private static final Set<String> sKnownErrorMessagesToNotLog = new HashSet<String>() {{
        add("Walk not completed");
        add("Walker is not yet allocated");
    }};

    /**
     * Listener and New Relic reporting need a listener, a URL, a parsed response and a 2xx HTTP
     * code. The logger call happens whether or not that reporting ran.
     */
    private void logError(
            @Nullable final WagHttpErrorResponse errorResponse,
            @Nullable final String url,
            @Nullable String body,
            final int resposneCode
    ) {
        if (reportToSegmentListener != null && url != null && errorResponse != null) {
            String errorMessage = errorResponse.error;
            if (errorMessage == null) {
                errorMessage = "Undefined Error";
            }
            if (body == null) {
                body = "";
            }
            int errorCode = getErrorCode(errorResponse);

            if (resposneCode >= 200 && resposneCode < 300) // only successful http codes are reported here
            {
                reportToSegmentListener.onError(url, errorCode, errorMessage, body);
                NewRelicErrorLogger.Companion.sendApiErrorDataToNewRelic(url, errorCode, errorMessage, body);
            }
        }
        // A blank or missing error text is always logged. A known message from the set above is
        // the only case that skips the logger.
        if (errorResponse != null && !isEmpty(errorResponse.error)) {
            String errorMessage = errorResponse.error;
            if (!sKnownErrorMessagesToNotLog.contains(errorMessage)) {
                logger.error(new Throwable("Call: " + url + ": " + errorMessage));
            }
        } else {
            logger.error(new Throwable("Call: " + url + ": error message was blank or null"));
        }
    }

    private void logNewRelicError(IOException ioException) {
        String currentMethodName = ErrorCorrectingInterceptor.class.getEnclosingMethod() == null ? "" : ErrorCorrectingInterceptor.class.getEnclosingMethod().getName();
        NewRelicErrorLogger.Companion.logError(
                NewRelicErrorLogger.FeatureLoggingSource.NETWORK_ERRORS,
                ErrorCorrectingInterceptor.class.getSimpleName(),
                currentMethodName,
                "Network Connection Errors",
                ioException.getMessage() != null ? ioException.getMessage() : ""
        );
    }

    //remove query params from url for logging purposes
    private String sanitizeUrl(String url) {
        String[] split = url.split("\\?");
        if (split != null && split.length > 0) {
            return split[0];
        } else {
            return "";
        }
    }

    private void sendApiErrorDataToNewRelic(Response response, String url){
        int responseCode = response.code();
        String responseMessage = response.message();
        if(!response.isSuccessful()){
            NewRelicErrorLogger.Companion.sendApiErrorDataToNewRelic(url, responseCode, responseMessage, response.body() != null ? response.body().toString() : "");
        }
    }

    @Override
    @NonNull
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        final Response response;
        try {
            // Any IOException from the rest of the chain is caught here, so callers get a 500
            // response whose message is the exception text rather than an exception.
            response = chain.proceed(request);
        } catch (IOException e) {
            logNewRelicError(e);
            return new Response.Builder()
                    .code(500)
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .body(
                            okhttp3.ResponseBody.create(
                                    null,
                                    "error"
                            )
                    )
                    .message(e.getMessage() != null ? e.getMessage() : "")
                    .build();
        }

        if (!request.url().toString().contains(API_V5) && !request.url().toString().contains(API_V6)) { // /api/v5 and /api/v6 requests are excluded
            // Only 2xx responses are inspected; HTTP errors already carry their status and pass
            // through unchanged.
            if (response.isSuccessful() && !request.url().toString().startsWith(FileUploadUrl.INSTANCE.getFileUploadUrl())) {  // skip http errors and file upload urls
                BufferedSource source = null;
                if (response.body() != null) {
                    source = response.body().source();
                }
                if (source != null) {
                    // Loads the whole body into the source's buffer so it can be read without
                    // consuming the stream.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                }
                Buffer buffer = null;
                if (source != null) {
                    buffer = source.getBuffer();
                }
                String body = null;
                if (buffer != null) {
                    // Reads from a clone so the original buffer stays unread and the returned
                    // response can still be consumed downstream.
                    body = buffer.clone().readString(Charset.forName("UTF-8"));
                }

                WagHttpErrorResponse errorResponse = null;
                if (body != null) {
                    try {
                        // A body of another shape (JsonDataException) or no JSON at all, empty or
                        // plain text (IOException), leaves errorResponse null.
                        errorResponse = moshi.adapter(WagHttpErrorResponse.class).fromJson(body);
                    } catch (final JsonDataException | IOException e) {
                        this.logger.error(e);
                    }
                }

                // The query string is dropped before the URL is matched or reported.
                String url = sanitizeUrl(request.url().toString());
                // vaccination responses without a parsable body are passed through unchanged
                if ((errorResponse != null || !url.contains(".com/vaccination")) && !isSuccessful(errorResponse)) { // this is the error case

                    sendApiErrorDataToNewRelic(response, url);

                    logError(errorResponse, url, body, response.code());

                    // The body must be recreated from the string, keeping the original content
                    // type, because the new response replaces the one whose source was buffered
                    // above.
                    return response.newBuilder()
                            .code(getErrorCode(errorResponse))
                            .message(errorResponse != null ? (errorResponse.error != null ? errorResponse.error : "") : "errorResponse == null")
                            .body(
                                    okhttp3.ResponseBody.create(
                                            response.body() != null ? response.body().contentType() : null, // take the existing body contentType
                                            body == null ? "error body == null" : body // if the body was null, use a known, non-null error body
                                    )
                            )
                            .build();
                }
            }
        }

        // Reached for excluded URLs, non-2xx or upload responses, and bodies judged successful;
        // these keep the original, unread body.
        return response;
    }
}
