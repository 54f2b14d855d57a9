package com.lanvaria.wagandroid554504;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;

import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.commons.EmptyLifecycleCallbacks;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvaria.wagandroid554504.di.component.ApplicationComponent;
import com.lanvaria.wagandroid554504.di.component.DaggerApplicationComponent;
import com.lanvaria.wagandroid554504.di.modules.MainModule;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.segment.analytics.kotlin.core.Analytics;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import javax.inject.Inject;

import co.lorbemex.android.Ujet;
import co.lorbemex.android.UjetPayloadType;
import co.lorbemex.android.UjetRequestListener;
import co.lorbemex.android.UjetTokenCallback;
import timber.log.Timber;

/** The application: builds the app component, holds the chat client and app-wide flags. */
public class WagApp extends Application implements UjetRequestListener, Configuration.Provider {
    /**
     * Set at the start of onCreate; null before that.
     */
    private static Context appContext;
    public static BasicChatClient basicChatClient;

    @Inject
    public PollingSingleton pollingSingleton;
    @Inject
    public WagUserManager wagUserManager;
    @Inject
    public PersistentDataManager persistentDataManager;
    @Inject
    public FeatureFlagsDBRepository featureFlagsDBRepository;
    @Inject
    public WagEventsManager wagEventsManager;

    public boolean specialtyServiceTreatment;
    public boolean mapboxSplitTreatment;
    public boolean serviceExtensionTreatment;

    /** Segment's Android storage is not served here, so no Segment client is made; callers skip it. */
    private Analytics segmentAnalytics;
    /**
     * Started minus stopped activities; above zero means some screen is visible.
     */
    private int startedActivities;

    public static Context getAppContext() {
        return appContext;
    }

    public static BasicChatClient getBasicChatClient() {
        return basicChatClient;
    }

    public static void logAdvertisingIdSuccess(Boolean enabled) {
        Timber.i("advertising id sent: %s", enabled);
    }

    public static void logAdvertisingIdError(Throwable throwable) {
        Timber.e(throwable, "advertising id failed");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // An earlier planted tree is kept, and no second debug tree is added.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        basicChatClient = new BasicChatClient(this);
        // Registered before any activity starts, so every start has a matching stop in the count.
        registerActivityLifecycleCallbacks(new EmptyLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }
        });
        // Injection happens before Ujet.init, so this listener's callbacks find the user and data
        // managers set.
        updateComponent();
        Ujet.init(this);
    }

    /** WorkManager starts on demand with the default configuration (the workers take no injected arguments). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** (Re)builds the app component, e.g. after the developer screen picked another server. */
    public void updateComponent() {
        ApplicationComponent component = DaggerApplicationComponent.builder()
                .mainModule(new MainModule(this))
                .build();
        // Injector.init runs first, so the old scoped injectors are dropped before the fields are
        // injected from the new component.
        Injector.init(this, component);
        component.inject(this);
    }

    /** True while some screen of the app is started, i.e. the app is in the foreground. */
    public boolean onAppForegrounded() {
        return startedActivities > 0;
    }

    /** True when the push belongs to the chat that is open on screen, so no notification is shown. */
    public boolean dontShowChatPushNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A push without channel_sid is never suppressed.
        String channel = data == null ? null : data.get("channel_sid");
        // Suppressed only while the app is in the foreground and only for the channel open now.
        return onAppForegrounded() && channel != null && channel.equals(WagChatSession.currentChatChannelId);
    }

    @Nullable
    public Analytics getSegmentAnalytics() {
        return segmentAnalytics;
    }

    public FeatureFlagsDBRepository getFeatureFlagsDBRepository() {
        return featureFlagsDBRepository;
    }

    /** A string from the manifest's application meta-data, "" when absent. */
    @NonNull
    public String getMetaData(String key) {
        try {
            // Read on every call. A missing metadata bundle or key gives "".
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return "";
        }
    }

    @Nullable
    @Override
    public String onRequestPushToken() {
        return persistentDataManager.getPushNotificationToken();
    }

    /** The support SDK's auth payload (a JWT naming the owner) is signed by the owner's session token; no session, no token. */
    @Override
    public void onSignPayloadRequest(@NonNull Map<String, Object> customData, @NonNull UjetPayloadType payloadType,
                                     @NonNull UjetTokenCallback callback) {
        // A logged-out user or an empty token ends in onError, and no payload is signed.
        String token = wagUserManager.isLoggedIn() ? wagUserManager.getUserToken() : null;
        if (token == null || token.isEmpty()) {
            callback.onError();
            return;
        }
        // The caller's map is copied and identifier is added, replacing any identifier it already
        // held.
        Map<String, Object> claims = new HashMap<>(customData);
        claims.put("identifier", wagUserManager.getUserId());
        // JWT encoding is base64url without padding or line breaks, joined as
        // header.claims.signature.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String signed = Base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(new JSONObject(claims).toString().getBytes(StandardCharsets.UTF_8), flags);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The UTF-8 bytes of the session token are the HMAC key. The signature covers the
            // exact "header.claims" string that is sent.
            mac.init(new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            callback.onToken(signed + "." + Base64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)), flags));
        } catch (GeneralSecurityException e) {
            callback.onError();
        }
    }
}
