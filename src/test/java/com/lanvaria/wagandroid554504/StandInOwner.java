package com.lanvaria.wagandroid554504;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.galtara.owner.api.RetrofitInterface;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.galtara.owner.api.registeration.NewUserRegisterRequest;
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest;
import com.galtara.owner.api.request.magiclogin.SignInCodeValidateRequest;
import com.galtara.owner.api.request.magiclogin.SignInSessionRequest;
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.squareup.moshi.Moshi;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import standin.api.ApiStandIn;

/** The owner the tests sign in at the REST stand-in, through the client that RestModule builds for the app. */
public final class StandInOwner {
    private StandInOwner() {
    }

    /**
     * As on a device: a start of an activity missing from the manifest fails, the system's screen takes permission
     * requests, the manifest's Firebase provider starts Firebase in this (new) process, which has no Split client yet.
     */
    public static void likeADevice(WagApp app) {
        // Without this, Robolectric lets a start of any activity succeed, even one missing from
        // the manifest.
        shadowOf(app).checkActivities(true);
        // With activities checked, a permission request fails unless some activity takes
        // ACTION_REQUEST_PERMISSIONS. So the permission controller's screen is registered for it,
        // with the default category.
        ComponentName grant = new ComponentName(app.getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(grant);
        IntentFilter request = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        request.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(grant, request);
        // FileProvider keeps file roots in a static map that outlives one test's application.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();   // this process has no file roots read yet
        // FirebaseApp instances are static while each test gets a new application. Clearing them
        // lets the provider start Firebase again for this app.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        // The Split client is static too. Shutting it down makes the app start its own client, one
        // that reads this test's split file.
        SplitClientManager.Companion.getInstance().shutdownSplitClientManager();
    }

    /** Turns these splits on in the app's split file (assets/splits.yaml, read by the Split SDK's localhost mode) before the app starts its client. */
    public static void splitsOn(WagApp app, String... splits) throws IOException {
        // splits.yaml is read as an asset, so it is written under assets/ in a zip that is added
        // as one more asset path.
        File apk = new File(app.getCacheDir(), "splits.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/splits.yaml"));
            // For example, "x" becomes "- x:" and then "    treatment: \"on\"", each on its own
            // line.
            for (String split : splits) zip.write(("- " + split + ":\n    treatment: \"on\"\n").getBytes());
        }
        // This takes effect only if it is called before the app starts its Split client.
        app.getAssets().addAssetPath(apk.getPath());   // its splits.yaml stands over the shipped one
    }

    /** Runs the main looper until the app's calls to the stand-in have come back and done holds (at most 30 s on a busy machine). */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        // done is checked after each idle, so one that already holds returns after a single idle.
        // The result is false after 30 s of real time.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** As until, with the main looper's clock running meanwhile, for screens that wait on delayed posts too. */
    public static boolean untilAsTimePasses(BooleanSupplier done) throws InterruptedException {
        // Each round moves the looper clock on by 50 ms, so posts delayed up to about 30 s of
        // looper time can run.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
        // A last check gives the answer when the time ran out.
        return done.getAsBoolean();
    }

    /**
     * A finger's tap on the screen as drawn: the view is scrolled into sight as a finger scrolls, then touched down and
     * up at its centre through its window, so a view over it takes the touch. A hidden, disabled or empty (0 px) view,
     * or one that stays outside its window, takes none. True when the touch went down on its centre.
     */
    public static boolean tap(View view) {
        // Pending layout and posts run first, so the size and visibility checked below are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || !view.isEnabled() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        // Passing true scrolls at once instead of animating. The rectangle is the whole view in
        // its own coordinates.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at (100, 300) sized 200×80 is touched at (200,
        // 340).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) return false;
        long now = SystemClock.uptimeMillis();
        // The touch is sent to the window's root, so a view lying over this one or an intercepting
        // parent takes it, as on a device.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Sharing the down time makes the up end the same gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));   // a list row clicks once its press has shown
        return true;
    }

    /**
     * Waits, as a user does, for a scroll under way in a scrolling view that holds this one to end: its scroller steps
     * only as the screen is drawn, and a finger landing mid-scroll stops it and taps nothing.
     */
    public static void untilScrolled(View view) {
        View window = view.getRootView();
        // At most 20 frames of 50 ms (1 s of looper time); a longer scroll is left running.
        for (int frame = 0; frame < 20 && scrolling(view); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Drawing runs computeScroll, which steps the scroller.
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private static boolean scrolling(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (!(parent instanceof NestedScrollView)) continue;
            try {
                // mScroller is private. If it were renamed, the test would fail loudly rather than
                // report no scroll.
                Field scroller = NestedScrollView.class.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                // Every NestedScrollView ancestor is checked, not only the nearest one.
                if (!((OverScroller) scroller.get(parent)).isFinished()) return true;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** A finger drags the bottom sheet that holds view up as far as it goes (on a small screen it opens part shown). */
    public static void dragSheetUp(View view) {
        // If the window has no bottom sheet, sheet is null and the next line throws.
        View window = view.getRootView(), sheet = window.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        // Touches three touch slops below the sheet's top edge, inside the sheet, where a drag can
        // start.
        float x = at[0] + sheet.getWidth() / 2f, y = at[1] + 3 * ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves from y to 0 over 200 ms; with y = 900 the steps are 855, 810 … 0.
        for (int i = 1; i <= 20; i++) window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, y * (20 - i) / 20, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 210, MotionEvent.ACTION_UP, x, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // it settles
    }

    /** A screen opened as the system opens it from the intent its caller built. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and to visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Points the app at the stand-in as its dev_endpoint setting, rebuilds the app component, and gives the app's API. */
    public static RetrofitInterface useStandIn(WagApp app, ApiStandIn standIn) {
        app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());
        // This replaces persistentDataManager and wagUserManager, so references taken before it go
        // stale.
        app.updateComponent();
        return api(app);
    }

    /** RestModule's Retrofit: RequestInterceptor signs each call with the session the app keeps. */
    public static Retrofit retrofit(WagApp app) {
        Moshi moshi = RestModule.provideMoshi();
        Cache ownCache = new Cache(new File(app.getCacheDir(), "testHttpCache"), 1 << 20);   // two clients on one cache directory clash
        OkHttpClient client = RestModule.provideOkHttpClient(ownCache,
                new RequestInterceptor(app, app.persistentDataManager, app.wagUserManager), RestModule.provideErrorCorrectingInterceptor(app, moshi, app.persistentDataManager));
        return RestModule.retrofit(app, client, RestModule.provideMoshiConverterFactory(moshi), RestModule.provideRxJavaCallAdapterFactory());
    }

    public static RetrofitInterface api(WagApp app) {
        return RestModule.retrofitInterface(retrofit(app));
    }

    /** Signs kim@example.org up and in by code, and keeps the session as LoginActivity keeps it. */
    public static SignInValidateResponse signIn(WagApp app, RetrofitInterface api, ApiStandIn standIn) {
        return signIn(app, api, standIn, "Kim", "kim@example.org", "5550100200");
    }

    /** Signs another owner up and in the same way; the app's session is then this owner's. */
    public static SignInValidateResponse signIn(WagApp app, RetrofitInterface api, ApiStandIn standIn, String firstName, String email, String phone) {
        NewUserRegisterRequest account = new NewUserRegisterRequest();
        account.setFirstName(firstName); account.setLastName("Lee"); account.setEmail(email); account.setPhone(phone);
        // blockingGet rethrows a failed call, so a broken step fails the test right there.
        api.registerNewUser(account).blockingGet();
        // The same email links the session to the code that codeSentTo reads back.
        String session = api.createSignInSession(new SignInSessionRequest(email, "email", "owner")).blockingGet().getSessionToken();
        api.sendSignInCode(new SignInCodeRequest(session, "code-email")).blockingGet();
        SignInValidateResponse in = api.signInByCode(
                new SignInCodeValidateRequest(session, standIn.codeSentTo(email), "code-email")).blockingGet();
        // After this, calls through the app's managers carry this owner's session.
        app.wagUserManager.setLogin(String.valueOf(in.getId()), AuthenticatorUtilKt.getAccessToken(in),
                AuthenticatorUtilKt.getRefreshToken(in), AuthenticatorUtilKt.getTokenExpiration(in));
        return in;
    }
}
