package com.lanvaria.wagandroid554504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiStandIn;

/**
 * The start: the manifest's launcher (SplashActivity) opens with the REST stand-in behind dev_endpoint and, signed out,
 * lands on the login landing screen. README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private ApiStandIn standIn;
    private WagApp app;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());   // as DevSelectorActivity does
        app.updateComponent();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void signedOutOwnerLandsOnTheLoginLandingScreen() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the launcher went nowhere", next);
        assertEquals(LoginLandingActivity.class.getName(), next.getComponent().getClassName());
        Activity landed = Robolectric.buildActivity(LoginLandingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Landed on " + landed.getClass().getName());
    }
}
