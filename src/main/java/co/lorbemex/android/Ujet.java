package co.lorbemex.android;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.internal.UjetInternal;

/**
 * <b>Ujet Androrid SDK facade.</b>
 * <p>
 * Initially, call {@link #init(Application, UjetOption)}
 * To start Ujet rescue, call {@link #start(UjetStartOptions)}
 */

public class Ujet {


    /**
     * Initialize UJET SDK with default options.
     * <p>
     * Call in {@link Application#onCreate()}
     *
     * @param application UJET app to initialize
     * @return {@code true} if UJET is initialized
     * Otherwise return {@code false}.
     */
    public static boolean init(@NonNull Application application) {
        // Same as init(application, option) with an option built from a default builder.
        return UjetInternal.init(application, new UjetOption.Builder().build());
    }


    /**
     * Start UJET rescue(screen).
     */
    @Deprecated
    public static void start() {
        // The last two flags are the IVR flag and the skip-splash flag, as set by startIvr and
        // startWithoutSplash; this call leaves both off.
        UjetInternal.start(null, null, null, false, false);
    }


    /**
     * Initialize UJET SDK.
     * <p>
     * Call in {@link Application#onCreate()}
     *
     * @param application UJET app to initialize
     * @param option      UJET SDK option
     * @return {@code true} if UJET is initialized
     * Otherwise return {@code false}.
     */
    public static boolean init(@NonNull Application application, @NonNull UjetOption option) {
        return UjetInternal.init(application, option);
    }


    /**
     * Start UJET rescue(screen).
     *
     * @param options UJET start options
     */
    public static void start(@NonNull UjetStartOptions options) {
        UjetInternal.start(options);
    }


    /**
     * Start UJET rescue(screen).
     * <p>
     * The given key is not used.
     *
     * @param headerKey UJET UI app title key
     */
    @Deprecated
    public static void start(@NonNull String headerKey) {
        // The header key is dropped, so this behaves exactly like start().
        UjetInternal.start(null, null, null, false, false);
    }


    /**
     * Start UJET rescue(screen) with IVR.
     * <p><b>Example</b></p>
     * <pre>
     *     Ujet.startIvr();
     * </pre>
     */
    @Deprecated
    public static void startIvr() {
        UjetInternal.start(null, null, null, true, false);
    }


    /**
     * Start UJET rescue(screen) with IVR.
     * <p><b>Example</b></p>
     * <pre>
     *   final String menuKey = "Menu";
     *
     *   Ujet.startIvr(menuKey);
     * </pre>
     * @param menuKey UJET IVR menu key
     */
    @Deprecated
    public static void startIvr(@NonNull String menuKey) {
        // The menu key goes in the third slot, the one the IVR entry points use, not the first
        // slot the other menu-key methods use.
        UjetInternal.start(null, null, menuKey, true, false);
    }


    /**
     * Start UJET rescue(screen).
     *
     * <p><b>Example</b></p>
     *
     * <pre>
     *   final UjetCustomData customData = new UjetCustomData();
     *   customData.put("subcategory", "Sub Category", "Outer Wear");
     *   customData.put("subcategory", "Sub Category", "Inner Wear");
     *
     *   Ujet.startWithCustomData(customData);
     *
     * </pre>
     *
     * @param customData UJET custom data
     */
    @Deprecated
    public static void startWithCustomData(@NonNull UjetCustomData customData) {
        UjetInternal.start(null, customData, null, false, false);
    }

    /**
     * Start UJET rescue(screen).
     * <p>
     * The menu key is not used.
     *
     * @param menuKey    UJET UI menu key
     * @param customData UJET custom data
     */
    @Deprecated
    public static void startWithCustomData(@NonNull String menuKey, @NonNull UjetCustomData customData) {
        // The menu key is dropped, so this behaves like startWithCustomData(customData).
        UjetInternal.start(null, customData, null, false, false);
    }


    /**
     * Start UJET rescue(screen) with menu key and custom data.
     * <p>
     * The header key is not used.
     *
     * @param headerKey  UJET UI app title key
     * @param menuKey    UJET UI menu key
     * @param customData UJET custom data
     */
    @Deprecated
    public static void startWithCustomData(@NonNull String headerKey, @NonNull String menuKey, @NonNull UjetCustomData customData) {
        // Only the menu key and custom data are passed on; the header key is dropped.
        UjetInternal.start(menuKey, customData, null, false, false);
    }


    /**
     * Start UJET rescue(screen) with menu key.
     * <p>
     * The header key is not used.
     *
     * @param headerKey UJET UI app title key
     * @param menuKey   UJET UI menu key
     */
    @Deprecated
    public static void start(@NonNull String headerKey, @NonNull String menuKey) {
        // The header key is dropped; the menu key goes in the first slot, as in startWithMenuKey.
        UjetInternal.start(menuKey, null, null, false, false);
    }


    /**
     * Start UJET rescue(screen) without splash screen.
     */
    @Deprecated
    public static void startWithoutSplash() {
        // Same as start() but with the skip-splash flag set.
        UjetInternal.start(null, null, null, false, true);
    }


    /**
     * Start UJET rescue(screen) with menu key.
     *
     * @param menuKey the specific menu key which entitled to appstore_app_header
     */
    @Deprecated
    public static void startWithMenuKey(@NonNull String menuKey) {
        UjetInternal.start(menuKey, null, null, false, false);
    }

    /**
     * Start UJET rescue(screen) with menu key and custom data.
     *
     * <pre>
     *     final UjetCustomData customData = new UjetCustomData();
     *     customData.set("subcategory", "Sub Category", "Outer Wear");
     *     customData.set("subcategory", "Sub Category", "Inner Wear");
     *
     *     Ujet.startWithMenuKeyAndCustomData("Menu_key", customData);
     * </pre>
     * @param menuKey     the specific menu key which entitled to appstore_app_header
     * @param customData  {@link UjetCustomData}
     */
    @Deprecated
    public static void startWithMenuKeyAndCustomData(@NonNull String menuKey, @NonNull UjetCustomData customData) {
        // The deprecated start overloads all funnel into this one five-argument call; keep the
        // argument order consistent across them.
        UjetInternal.start(menuKey, customData, null, false, false);
    }


    /**
     * Clear UJET user data.
     */
    public static void clearUserData() {
        UjetInternal.clearUserData();
    }


    /**
     * Disconnect rescue(such as calling, chat)
     * @param callback  {@link UjetResponseCallback}
     * @see UjetResponseCallback
     */
    public static void disconnect(@Nullable UjetResponseCallback callback) {
        UjetInternal.disconnect(callback);
    }


    /**
     * Get UJET status.
     * @return {@link UjetStatus}
     */
    @NonNull
    public static UjetStatus getStatus() {
        return UjetInternal.getStatus();
    }

    /**
     * Override sdk option.
     *
     * @param option UJET SDK option
     */
    public static void setOptions(@NonNull UjetOption option) {
        UjetInternal.setOptions(option);
    }


    /**
     * Set UJET UI error listener.
     * @param callback {@link UjetErrorCallback}
     * */
    @Deprecated
    public static void setUjetErrorCallback(@NonNull UjetErrorCallback callback) {
        UjetInternal.setUjetErrorCallback(callback);
    }


    /**
     * Set UJET UI error listener.
     * @param listener {@link UjetErrorListener}
     */
    public static void setUjetErrorListener(@NonNull UjetErrorListener listener) {
        UjetInternal.setUjetErrorListener(listener);
    }


    /**
     * Set UJET event notification listener.
     * @param listener {@link UjetEventListener}
     */
    public static void setUjetEventNotificationListener(@NonNull UjetEventListener listener) {
        UjetInternal.setUjetEventListener(listener);
    }

}
