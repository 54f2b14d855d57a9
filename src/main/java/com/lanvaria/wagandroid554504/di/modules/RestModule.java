/*
 * Builds the app's HTTP stack for Dagger and reports failed API calls to Segment. Moshi with
 * custom adapters feeds a MoshiConverterFactory, and an on-disk Cache plus two interceptors feed
 * the OkHttpClient. Retrofit combines these with the base URL and an RxJava2 call adapter, then
 * creates the service interfaces. The error-correcting interceptor calls back into
 * sendApiErrorDataToSegment, which goes through postSegmentEvent to the Analytics instance held by
 * WagApp. Most bindings are singletons, but the payments service and repository are unscoped.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.adapters.BigDecimalAdapter;
import com.lanvaria.wagandroid554504.adapters.DateAdapter;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.constants.EndPoint;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.compat.Builders;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.ErrorCorrectingInterceptor;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.RetrofitInterfaceKotlin;
import com.galtara.owner.api.adapter.CreditRefillSettingsAdapter;
import com.galtara.owner.api.adapter.LastScheduleAdapter;
import com.galtara.owner.api.adapter.StringToFloatAdapter;
import com.galtara.owner.api.adapter.StringToIntegerAdapter;
import com.galtara.owner.api.adapter.StringToPrimitiveFloatAdapter;
import com.galtara.payments.api.WagPaymentsService;
import com.galtara.payments.repo.PaymentsRepository;
import com.galtara.payments.repo.PaymentsRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import timber.log.Timber;

@Module
public class RestModule {

    /**
     * In seconds, and used for the connect, read and write timeouts alike, so each phase of a
     * stalled call can wait up to 150 s before it fails.
     */
    public static final int TIMEOUT = 150;
    /**
     * Byte limit of the disk cache: 1024 * 1024 * 10 = 10,485,760 bytes.
     */
    private static final int HTTP_CACHE_SIZE = 1024 * 1024 * 10;

    /**
     * OkHttp runs application interceptors in the order they were added, so requestInterceptor
     * sees each request first, and errorCorrectingInterceptor, closer to the network, sees each
     * response before it.
     */
    private static void addInterceptors(OkHttpClient.Builder builder, RequestInterceptor requestInterceptor, ErrorCorrectingInterceptor errorCorrectingInterceptor) {
        builder.addInterceptor(requestInterceptor);
        builder.addInterceptor(errorCorrectingInterceptor);
    }

    /**
     * Binds the RetrofitApiClient implementation to the ApiClient interface, so consumers such as
     * PollingSingleton depend only on the interface.
     */
    @Provides
    @Singleton
    @NonNull
    public static ApiClient apiClient(@NonNull RetrofitApiClient apiClient) {
        return apiClient;
    }

    @Provides
    @Singleton
    @NonNull
    public static ApiClientKotlin apiClientKotlin(@NonNull RetrofitApiClientKotlin apiClient) {
        return apiClient;
    }

    /**
     * The server stored under dev_endpoint (DevSelectorActivity) wins when set. Otherwise the flavor
     * string is a constant containing "production", so the production endpoint is returned.
     */
    @NonNull
    public static String getBaseURL(@NonNull final Application app) {
        final String dev = app.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString(Constants.USER_ENDPOINT, "");
        // Any non-empty stored value is returned as is, with no check here.
        if (!dev.isEmpty()) return dev;
        final String url;
        final String flavor = "googleProduction".toLowerCase();
        if (flavor.contains("production")) {
            url = EndPoint.PRODUCTION.url;
        } else {
            url = "";
        }
        return url;
    }

    private static boolean isSegmentAnalyticsEnabled(@NonNull PersistentDataManager persistentDataManager) {
        return true;
    }


    /**
     * Puts every entry into the builder as its toString() form, so the int error_code 500 is sent
     * as "500". A null value makes requireNonNull throw NullPointerException partway through,
     * after earlier keys were already put.
     */
    static void putEntriesIntoBuilder (Map<String,?> map, Builders.JsonObjectBuilder builder) {
        for (final String key : map.keySet()) {
            final Object value = map.get(key);
            Objects.requireNonNull(value);
            builder.put(key, value.toString());
        }
    }

    /**
     * The cast assumes the application context is a WagApp. Analytics is looked up on every call,
     * and when it is null the event is dropped without a log.
     */
    public static void postSegmentEvent(
            @NonNull PersistentDataManager persistentDataManager,
            @NonNull String eventName,
            @NonNull Map<String, Object> eventJson) {

        final boolean analyticsEnabled = isSegmentAnalyticsEnabled(persistentDataManager);
        final Analytics analytics = ((WagApp) WagApp.getAppContext()).getSegmentAnalytics();

        if(analyticsEnabled && analytics != null) {
            Timber.i( "postSegmentEvent posting event: %s", eventName);

            analytics.track(eventName, Builders.buildJsonObject(builder -> putEntriesIntoBuilder(eventJson, builder)));
        }
    }


    @Provides
    @Singleton
    @NonNull
    public static ErrorCorrectingInterceptor provideErrorCorrectingInterceptor(
            @NonNull Application app,
            @NonNull Moshi moshi,
            @NonNull PersistentDataManager persistentDataManager
    ) {
        // The second callback forwards the URL, status code, message and body of each reported
        // failure to sendApiErrorDataToSegment.
        return new ErrorCorrectingInterceptor(
                moshi,
                throwable -> {
                },
                // Failed API requests are reported to Segment
                (url, code, message, body) -> sendApiErrorDataToSegment(persistentDataManager, url, code, message, body)
        );

    }

    @Provides
    @Singleton
    @NonNull
    public static Cache provideHttpCache(@NonNull Application app) {
        // Lives under the app cache directory, which Android may clear when storage is low. OkHttp
        // evicts entries once HTTP_CACHE_SIZE is reached.
        final File dir = new File(app.getCacheDir(), "httpCache");

        return new Cache(dir, HTTP_CACHE_SIZE);
    }

    @Provides
    @Singleton
    @NonNull
    public static Moshi provideMoshi() {
        // Moshi consults adapters in the order they were added, so the custom adapters win for
        // their types, and KotlinJsonAdapterFactory, added last, handles only the classes none of
        // them claim.
        return new Moshi.Builder()
                .add(new DateAdapter())
                .add(new CreditRefillSettingsAdapter())
                .add(new LastScheduleAdapter())
                .add(new StringToFloatAdapter())
                .add(new StringToPrimitiveFloatAdapter())
                .add(new StringToIntegerAdapter())
                .add(new BigDecimalAdapter())
                .add(new KotlinJsonAdapterFactory())
                .build();
    }

    @Provides
    @Singleton
    @NonNull
    public static MoshiConverterFactory provideMoshiConverterFactory(@NonNull Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    @Provides
    @Singleton
    @NonNull
    public static OkHttpClient provideOkHttpClient(
            @NonNull Cache cache,
            @NonNull RequestInterceptor requestInterceptor,
            @NonNull ErrorCorrectingInterceptor errorCorrectingInterceptor
    ) {
        // Uses an in-memory cookie store that accepts every cookie. Because the client is a
        // singleton, cookies are shared by all API calls but are lost when the process restarts.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .cache(cache);
        addInterceptors(builder, requestInterceptor, errorCorrectingInterceptor);
        return builder.build();
    }

    @Provides
    @Singleton
    @NonNull
    public static PollingSingleton providePollingSingleton(
            @NonNull PersistentDataManager persistentDataManager,
            @NonNull Application app,
            @NonNull ApiClient apiClient,
            @NonNull WagUserManager wagUserManager
    ) {
        return new PollingSingleton(persistentDataManager, app, apiClient, wagUserManager);
    }

    @Provides
    @Singleton
    @NonNull
    public static RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    /**
     * Unscoped, so each injection makes a new proxy over the same singleton Retrofit.
     */
    @Provides
    @NonNull
    public static WagPaymentsService provideWagPaymentsService(@NonNull Retrofit retrofit) {
        return retrofit.create(WagPaymentsService.class);
    }

    /**
     * Non-static, so Dagger calls it on a RestModule instance. It is unscoped, so any sharing
     * depends on how PaymentsRepositoryImpl is scoped.
     */
    @Provides
    @NonNull
    public PaymentsRepository providePaymentsRepository(@NonNull PaymentsRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    @NonNull
    public static Retrofit retrofit(
            @NonNull Application app,
            @NonNull OkHttpClient okHttpClient,
            @NonNull MoshiConverterFactory moshiConverterFactory,
            @NonNull RxJava2CallAdapterFactory rxJava2CallAdapterFactory
    ) {
        // Resolved only once, when the singleton Retrofit is built, so a later change to the
        // stored endpoint has no effect here. Retrofit's baseUrl throws IllegalArgumentException
        // for an invalid URL or a path that does not end in '/'.
        final String url = getBaseURL(app);
        Timber.w( "url: %s", url);
        return new Retrofit.Builder()
                .addConverterFactory(moshiConverterFactory)
                .client(okHttpClient)
                .baseUrl(url)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }


    @Provides
    @Singleton
    @NonNull
    public static RetrofitInterface retrofitInterface(@NonNull Retrofit retrofit) {
        return retrofit.create(RetrofitInterface.class);
    }

    @Provides
    @Singleton
    @NonNull
    public static RetrofitInterfaceKotlin retrofitInterfaceKotlin(@NonNull Retrofit retrofit) { return retrofit.create(RetrofitInterfaceKotlin.class);
    }

    /**
     * Packs the failure into a four-key map and posts it as the "API Request Failed" event.
     */
    private static void sendApiErrorDataToSegment(
            @NonNull PersistentDataManager persistentDataManager,
            @NonNull String url,
            int code,
            @NonNull String body,
            @NonNull String baseError
    ) {
        final Map<String, Object> data = new HashMap<>();
        data.put("url", url);
        data.put("error_code", code);
        data.put("error_message", body);
        data.put("error_body", baseError);


        postSegmentEvent(persistentDataManager, "API Request Failed", data);
    }
}
