/*
 * Prepares every outgoing OkHttp call for the API: it stamps app-version, device, owner and
 * user-agent headers, then attaches the stored access token and adds the role id as an `id` query
 * parameter. When the stored token is near expiry, or does not contain "Bearer", and a refresh
 * token exists, it first sends an exchange call and stores the new token and expiry. URLs under
 * the file-upload prefix lose those headers and skip the token step. `intercept` is synchronized,
 * so calls through one instance run one at a time and share `newAccessToken`. A 401 on the final
 * call, or a 401, 429 or 500 on the exchange, signs the user out, and network failures become
 * locally built 500 responses.
 */
package com.lanvaria.wagandroid554504.rest;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.galtara.owner.api.response.Session;
import com.galtara.owner.api.response.mediaupload.FileUploadUrl;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * With singleton scope, one instance, and so one lock and one `newAccessToken`, serves every
 * client that injects it from the same component.
 */
@Singleton
@Instrumented
public class RequestInterceptor implements Interceptor {
    public static final String X_APP_VERSION = "X-APP-VERSION";
    public static final String X_DEVICE_TYPE = "X-DEVICE-TYPE";
    private static final String ID = "id";
    public static final String X_DEVICE_ID = "X-DEVICE-ID";
    public static final String X_OWNER_ID = "X-OWNER-ID";
    public static final String USER_AGENT = "User-Agent";
    public static final String X_ANONYMOUS_USER_ID = "X-ANONYMOUS-USER-ID";
    public static final String AUTHORIZATION = "Authorization";
    public static final String ANDROID = "android";

    private final PersistentDataManager persistentDataManager;
    private final WagUserManager wagUserManager;

    private final Context context;

    /**
     * The last token built from a successful exchange, as type, space, token. It is empty until
     * the first exchange, and while it still equals the stored token and has time left, later
     * calls skip the exchange.
     */
    private String newAccessToken = "";

    @Inject
    public RequestInterceptor(
            @NonNull Application application,
            @NonNull PersistentDataManager persistentDataManager,
            @NonNull WagUserManager wagUserManager) {
        this.persistentDataManager = persistentDataManager;
        // Only the application context is kept; it is used just to read the app version in
        // `intercept`.
        this.context = application.getApplicationContext();
        this.wagUserManager = wagUserManager;
    }

    @NonNull
    private String getEnclosingMethod() {
        if (this.getClass().getEnclosingMethod() != null) {
            this.getClass().getEnclosingMethod().getName();
        }
        return "";
    }

    @NotNull
    private Request getBuildRequest(String roleId, String accessToken, Request request) {
        HttpUrl url;
        if (request.url().toString().startsWith(FileUploadUrl.INSTANCE.getFileUploadUrl())) {
            url = request.url().newBuilder().build();
        } else {
            url = request.url().newBuilder()
                    .addQueryParameter(ID, roleId)
                    .build();
        }
        Request.Builder requestBuilder = request.newBuilder()
                .url(url)
                .addHeader(AUTHORIZATION, accessToken);
        Request newRequest;
        if (!(requestBuilder instanceof Request.Builder)) {
            newRequest = requestBuilder.build();
        } else {
            newRequest = OkHttp3Instrumentation.build(requestBuilder);
        }

        return newRequest;
    }

    /**
     * Builds a response locally without touching the network: body text "error", the given code
     * and message, tied to the caller's original request. OkHttp's builder needs request, protocol
     * and message set, or `build` throws.
     */
    @NonNull
    private Response getErrorResponse(Request request, int statusCode, String message) {
        Response errorResponse;
        Response.Builder responseBuilder = new Response.Builder()
                .code(statusCode)
                .request(request)
                .protocol(Protocol.HTTP_1_1);
        ResponseBody body = ResponseBody.create(null, "error");
        if ((responseBuilder instanceof Response.Builder)) {
            errorResponse = OkHttp3Instrumentation
                    .body(responseBuilder, body)
                    .message(message)
                    .build();
        } else {
            errorResponse = responseBuilder
                    .body(body)
                    .message(message)
                    .build();
        }
        return errorResponse;
    }

    private void logout() {
        wagUserManager.clearAllUserDataAndLogout();
    }

    /**
     * Runs after the headers are set in `intercept`, so that they are there to strip.
     * Authorization is not in this list.
     */
    private void removeHeadersIfAWSS3SignedUr(Request request, Request.Builder builder) {
        if (request.url().toString().startsWith(FileUploadUrl.INSTANCE.getFileUploadUrl())) {
            Timber.i("AWS S3 media upload remove headers: %s", request.url());
            builder.removeHeader(X_APP_VERSION);
            builder.removeHeader(X_DEVICE_TYPE);
            builder.removeHeader(X_DEVICE_ID);
            builder.removeHeader(X_OWNER_ID);
            builder.removeHeader(USER_AGENT);
            builder.removeHeader(X_ANONYMOUS_USER_ID);
        }

    }

    /**
     * Because the method is synchronized, a token exchanged and stored by one call is already in
     * `persistentDataManager` when the next call reads it.
     */
    @NonNull
    @Override
    public synchronized Response intercept(Chain chain) throws IOException {

        // These values are read once per call. Later checks re-read the access token and role id,
        // so that a token stored or a sign-out done meanwhile can be told apart from these
        // snapshots.
        String roleId = persistentDataManager.getRoleId();
        String accessToken = persistentDataManager.getAccessToken();
        String aaid = persistentDataManager.getAaid();
        String appVersion = persistentDataManager.getAppVersion(context);
        String refreshToken = persistentDataManager.getRefreshToken();
        WagApp wagApp = (WagApp) WagApp.getAppContext();
        String baseURL = RestModule.getBaseURL(wagApp);
        String className = this.getClass().getSimpleName();
        String enclosingMethod = getEnclosingMethod();
        // The device fields come from `android.os.Build`, and the locale prints in a form such as
        // `en_US`.
        String userAgent = "Wag Owner/" + appVersion + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; " + Build.BRAND + " " + Build.DEVICE + "; 4.12.0; "+Locale.getDefault()+")";

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // `header` replaces any same-named header the caller already set, unlike `addHeader`.
        builder.header(X_APP_VERSION, appVersion);
        builder.header(X_DEVICE_TYPE, ANDROID);
        builder.header(X_DEVICE_ID, aaid);
        builder.header(X_OWNER_ID, roleId);
        builder.header(USER_AGENT, userAgent);

        // The anonymous id lookup is guarded, so any failure in it is only logged and the call
        // goes on without that header.
        try {
            String anonymousId = wagApp.getSegmentAnalytics() != null ? wagApp.getSegmentAnalytics().anonymousId() : null;

            if (anonymousId != null && !anonymousId.isEmpty()) {
                builder.header(X_ANONYMOUS_USER_ID, anonymousId);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

        removeHeadersIfAWSS3SignedUr(request, builder);

        Request newRequest;
        newRequest = OkHttp3Instrumentation.build(builder);


        // Upload-prefix URLs go straight to the final send, with no Authorization header and no
        // `id` parameter.
        if (!request.url().toString().startsWith(FileUploadUrl.INSTANCE.getFileUploadUrl())) {
            // With no role id or no access token, the call is sent without authorization and the
            // 401 branch below returns the response untouched.
            if (!TextUtils.isEmpty(roleId) && !TextUtils.isEmpty(accessToken)) {
                // `duration` is compared against 5 in both branches below, so a token at or under
                // that value counts as due for exchange.
                int duration = AuthenticatorUtilKt.getTokenExpirationDuration(persistentDataManager.getAccessTokenExpiration());
                // This is the fast path: an earlier call through this instance already exchanged
                // the token, it is still the stored one, and it has time left. Here the call is
                // sent directly, and the final 401 handling below does not run.
                if (!newAccessToken.isEmpty() && newAccessToken.equals(persistentDataManager.getAccessToken()) && duration > 5) {
                    newRequest = getBuildRequest(roleId, persistentDataManager.getAccessToken(), newRequest);
                    try {
                        Timber.i("Access token is already updated & is valid");
                        return chain.proceed(newRequest);
                    } catch (IOException e) {
                        Timber.e(e);
                        // The IOException message, or a fixed fallback text, is logged and becomes
                        // both the status message of a local 500 response.
                        AuthenticatorUtilKt.logNewRelic(className, enclosingMethod, (e.getMessage() != null) ? e.getMessage() : "errorResponse == null");
                        Response errorResponse;
                        Response.Builder responseBuilder = new Response.Builder()
                                .code(500)
                                .request(request)
                                .protocol(Protocol.HTTP_1_1);

                        ResponseBody body = ResponseBody.create(null, "error");

                        if ((responseBuilder instanceof Response.Builder)) {
                            errorResponse = OkHttp3Instrumentation
                                    .body(responseBuilder, body)
                                    .message((e.getMessage() != null) ? e.getMessage() : "errorResponse == null")
                                    .build();
                        } else {
                            errorResponse = responseBuilder
                                    .body(body)
                                    .message((e.getMessage() != null) ? e.getMessage() : "errorResponse == null")
                                    .build();
                        }

                        return errorResponse;
                    }

                } else if (refreshToken.isEmpty() || (duration > 5 && accessToken.contains("Bearer"))) {
                    newRequest = getBuildRequest(roleId, accessToken, newRequest);
                } else {
                    try {
                        Request exchangeRequest;

                        // The exchange call is derived from `newRequest`, so it keeps the headers
                        // set above. `url` replaces the whole address, dropping the original path
                        // and query, and the method becomes GET with the refresh token as
                        // Authorization.
                        Request.Builder requestBuilder = newRequest.newBuilder()
                                .get()
                                .url(baseURL + "api/v5/authentication/exchange")
                                .addHeader(AUTHORIZATION, refreshToken);

                        if (!(requestBuilder instanceof Request.Builder)) {
                            exchangeRequest = requestBuilder.build();
                        } else {
                            exchangeRequest = OkHttp3Instrumentation.build(requestBuilder);
                        }

                        // The exchange goes through the rest of the chain, not back through this
                        // interceptor.
                        Response exchangeResponse = chain.proceed(exchangeRequest);
                        // The whole exchange body is copied into memory, then the exchange
                        // response is closed.
                        String exchangeBody = exchangeResponse.peekBody(Long.MAX_VALUE).string();
                        exchangeResponse.close();

                        // `request()` on a response is the request that produced it after any
                        // redirects, so this confirms the success came from the exchange endpoint
                        // itself.
                        if (exchangeResponse.isSuccessful() && exchangeResponse.request().url().toString().contains("api/v5/authentication/exchange")) {
                            try {
                                // Parsing into `JSONObject` first makes malformed text fail with
                                // `JSONException`; the object is then serialized again for Gson to
                                // map onto `Session`.
                                JSONObject jsonObj = new JSONObject(exchangeBody);
                                Session session = GsonInstrumentation.fromJson(new Gson(), JSONObjectInstrumentation.toString(jsonObj), Session.class);
                                // With type "Bearer" and token "abc", the stored token becomes
                                // "Bearer abc". If either part is missing, nothing is stored and
                                // the call goes on without Authorization.
                                if (session != null && session.getType() != null && session.getToken() != null) {
                                    String message = "new access token success: " + exchangeResponse.request().url() + " status code: " + exchangeResponse.code();
                                    newAccessToken = session.getType() + " " + session.getToken();
                                    persistentDataManager.setAccessToken(newAccessToken);
                                    // The stored expiry is what the next call's `duration` check
                                    // reads.
                                    persistentDataManager.setAccessTokenExpiration(session.getExpiresAt());

                                    newRequest = getBuildRequest(roleId, newAccessToken, newRequest);
                                    Timber.i(message);
                                }
                            } catch (JSONException | JsonSyntaxException exception) {
                                // A parse failure is only logged, and the original call is still
                                // sent, without Authorization.
                                Timber.e(exception);
                            }
                        } else if (exchangeResponse.code() == 401 || exchangeResponse.code() == 429 || exchangeResponse.code() == 500) {
                            String message = "Refresh token 401,429,500 logout: " + exchangeResponse.code() + " " + exchangeResponse.message();
                            AuthenticatorUtilKt.logNewRelic(className, enclosingMethod, message);
                            Timber.i(message);
                            logout();
                            Response errorResponse;
                            Response.Builder responseBuilder = new Response.Builder()
                                    .code(exchangeResponse.code())
                                    .request(request)
                                    .protocol(Protocol.HTTP_1_1);

                            // Unlike `getErrorResponse`, the body here carries the message text
                            // rather than "error".
                            ResponseBody body = ResponseBody.create(null, message);

                            if ((responseBuilder instanceof Response.Builder)) {
                                errorResponse = OkHttp3Instrumentation
                                        .body(responseBuilder, body)
                                        .message(message)
                                        .build();
                            } else {
                                errorResponse = responseBuilder
                                        .body(body)
                                        .message(message)
                                        .build();
                            }

                            return errorResponse;
                        }
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }
            }
        }
        try {
            Response response = chain.proceed(newRequest);
            int statusCode = response.code();
            // A 401 to a call sent with no session, or with a session since ended or replaced (a call still under way at a
            // sign-out), leaves the session now stored alone: that owner is not signed out again.
            if (statusCode == 401 && (TextUtils.isEmpty(roleId) || !roleId.equals(persistentDataManager.getRoleId()))) return response;
            // Any other 401 on the final call clears all user data and logs out, returning a local 401.
            if (statusCode == 401) {
                String message = "access token invalid logout: " + newRequest.url().toString() + " statusCode: " + statusCode;
                Timber.i(message);
                AuthenticatorUtilKt.logNewRelic(className, enclosingMethod, message);
                logout();
                // The local 401 is tied to the caller's original request, not to the rebuilt one
                // that got the 401.
                return getErrorResponse(request, statusCode, message);
            }
            return response;
        } catch (IOException e) {
            Timber.e(e);
            String message = (e.getMessage() != null) ? e.getMessage() : "errorResponse == null";
            AuthenticatorUtilKt.logNewRelic(className, enclosingMethod, message);
            return getErrorResponse(request, 500, message);
        }
    }
}
