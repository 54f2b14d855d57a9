package com.lanvaria.wagandroid554504.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** The owner's profile, pets, trusted contacts and account settings, driven through their screens against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OwnerProfileTest {
    private ApiStandIn standIn;
    private WagApp app;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());
        app.updateComponent();
        StandInOwner.signIn(app, StandInOwner.api(app), standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the screen's calls to the stand-in have come back and done holds (at most 5 s). */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) { shadowOf(Looper.getMainLooper()).idle(); if (done.getAsBoolean()) return true; }
        return false;
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" | ", texts(d.getWindow().getDecorView(), new ArrayList<>()));
    }

    @Test
    public void deletingTheAccountEndsTheSessionOnceTheIdentityPageConfirms() throws Exception {
        SettingsAccountActivity settings = open(SettingsAccountActivity.class, SettingsAccountActivity.Companion.createIntent(app));
        // first the confirmation is cancelled: nothing is sent, the owner stays signed in
        shadowOf(settings).clickMenuItem(R.id.delete_account);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(settings).clickMenuItem(R.id.delete_account);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] page = new Intent[1];
        assertTrue(until(() -> (page[0] = nextStarted()) != null));
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        String url = page[0].getStringExtra("url");
        assertNotNull(page[0].getExtras().toString(), url);
        assertNotNull(app.wagUserManager.getUser());
        // the identity page's form confirms the deletion
        HttpURLConnection form = (HttpURLConnection) new URL(url).openConnection();
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        form.getOutputStream().close();
        assertEquals(200, form.getResponseCode());
        // back in the app, its next call is refused and the app signs out to the splash screen
        open(SettingsAccountActivity.class, SettingsAccountActivity.Companion.createIntent(app));
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = nextStarted()) != null));
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(app.wagUserManager.getUser());
    }
}
