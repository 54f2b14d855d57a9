package com.lanvaria.wagandroid554504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.api.ApiStandIn;

/** A signed-in owner's session outlives the app component, and dlwag://myschedule opens the schedule through LinkDispatcherActivity. */
@RunWith(RobolectricTestRunner.class)
public class SessionAndDeepLinkTest {
    private ApiStandIn standIn;
    private WagApp app;
    /**
     * The sign-in response whose id and tokens the restart test compares with what the rebuilt
     * managers read back.
     */
    private SignInValidateResponse signedIn;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // activities checked, Firebase started
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.useStandIn(app, standIn);
        signedIn = StandInOwner.signIn(app, StandInOwner.api(app), standIn);   // kept as LoginActivity keeps it
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void theSessionSurvivesARestartOfTheAppComponent() {
        // The old manager is kept so assertNotSame can prove that updateComponent replaced it and
        // did not hand back the same object.
        PersistentDataManager before = app.persistentDataManager;
        app.updateComponent();   // a new component, PersistentDataManager and WagUserManager over the same preferences
        assertNotSame(before, app.persistentDataManager);
        assertTrue(app.wagUserManager.isLoggedIn());
        // The response id is numeric while getUserId returns text, so the two are compared through
        // String.valueOf.
        assertEquals(String.valueOf(signedIn.getId()), app.wagUserManager.getUserId());
        assertEquals(AuthenticatorUtilKt.getAccessToken(signedIn), app.wagUserManager.getUserToken());
        assertEquals(AuthenticatorUtilKt.getRefreshToken(signedIn), app.persistentDataManager.getRefreshToken());
    }

    @Test
    public void theOwnerSignedInAfterASignOutReachesTheOwnerObservers() {
        app.wagUserManager.setOwner(StandInOwner.api(app).getUser().blockingGet());
        app.wagUserManager.logout(app);
        app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());   // the cleared settings point at the stand-in again; the app component stays
        // This api is fetched only after the endpoint is restored, and is not reused from before
        // the logout.
        RetrofitInterface api = StandInOwner.api(app);
        StandInOwner.signIn(app, api, standIn, "Ben", "ben@example.org", "5550100201");
        app.wagUserManager.setOwner(api.getUser().blockingGet());
        // blockingFirst takes the observable's current value, so it must already be the second
        // owner's email and not the owner set before logout.
        assertEquals("ben@example.org", app.wagUserManager.getOwnerObservable().blockingFirst().email);
    }

    @Test
    public void myScheduleLinkOpensTheScheduleThroughLinkDispatcherActivity() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dlwag://myschedule"));
        // resolveActivity with flags 0 looks only at the manifest's intent filters; null means no
        // activity declares this scheme and host.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("nothing in the manifest takes dlwag links", handler);
        assertEquals(LinkDispatcherActivity.class.getName(), handler.activityInfo.name);
        Robolectric.buildActivity(LinkDispatcherActivity.class, link).setup();
        Intent next = null;
        // The dispatcher's start can come after background work, so the loop idles the main looper
        // and polls up to 200 times with 50 ms sleeps, about 10 s, and stops at the first started
        // activity.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the link went nowhere", next);
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        // The "navigate_to" extra carries a FragmentEnum, and the deserialized enum constant
        // compares equal to SCHEDULE.
        assertEquals(DrawerActivity.FragmentEnum.SCHEDULE, next.getSerializableExtra("navigate_to"));
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, next).setup().get();
        // Idling after setup lets queued fragment transactions run before getCurrentFragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.getCurrentFragment() instanceof ScheduleFragment);
    }

    @Test
    public void aLinkStillOpensWhenItsScreenIsBrieflyCoveredBeforeTheFlagsLoad() throws Exception {
        TestScheduler main = new TestScheduler();   // holds the loaded flags back until the screen was covered and shown again
        // Every request for the Android main-thread scheduler now returns the TestScheduler, so
        // work observed on main waits until triggerActions.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> main);
        try {
            // pause then resume covers and shows the screen again while the flags it waits for are
            // still held in the TestScheduler.
            Robolectric.buildActivity(LinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dlwag://myschedule"))).setup().pause().resume();
        } finally {
            // Reset in finally so later code gets the real main scheduler even if setup throws;
            // work already queued on the TestScheduler stays there.
            RxAndroidPlugins.reset();
        }
        // A one-element array, so the lambda below can store the intent it finds.
        Intent[] next = {null};
        // Each poll first flushes the held main-thread actions and then takes the next started
        // activity.
        assertTrue("the link went nowhere", StandInOwner.until(() -> { main.triggerActions(); return (next[0] = shadowOf(app).getNextStartedActivity()) != null; }));
        assertEquals(DrawerActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
