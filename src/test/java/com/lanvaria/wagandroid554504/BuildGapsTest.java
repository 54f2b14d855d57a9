package com.lanvaria.wagandroid554504;

import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.api.ApiStandIn;

/** The gaps of the build mended where a job reaches them: push messaging on the served Firebase library. */
@RunWith(RobolectricTestRunner.class)
public class BuildGapsTest {
    private ApiStandIn standIn;
    private WagApp app;

    @Before
    public void setUp() throws Exception {
        // The cast holds only while WagApp is the manifest's application class.
        app = (WagApp) RuntimeEnvironment.getApplication();
        // Firebase is started anew for this app before the home screen asks it for a push token.
        StandInOwner.likeADevice(app);
        standIn = ApiStandIn.start();
        StandInOwner.useStandIn(app, standIn);
        // The home screen loads the owner only when a session is kept, so sign-in comes before the
        // screen is built.
        StandInOwner.signIn(app, StandInOwner.api(app), standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void withNoPushServerTheHomeScreensTokenRequestFailsAndNoTokenIsKept() throws Exception {
        ActivityController<DrawerActivity> home = Robolectric.buildActivity(DrawerActivity.class).setup();
        // The resume below sends a token only once the owner is loaded, so the test waits for that
        // first.
        assertTrue(until(() -> app.wagUserManager.getUser() != null));
        home.pause().resume();   // back on the home screen with the owner loaded, it sends a new push token to the server
        // A request of the test's own, which fails the same way the home screen's request does.
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        assertTrue(until(token::isComplete));
        assertFalse(token.isSuccessful());
        // Runs the home screen's failure callback before the kept token is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", app.persistentDataManager.getPushNotificationToken());
        // A failed token request must not close the home screen.
        assertFalse(home.get().isFinishing());
    }
}
