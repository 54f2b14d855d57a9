package com.lanvaria.wagandroid554504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.api.ApiStandIn;

/**
 * The start: the manifest's launcher (SplashActivity) opens with the REST stand-in behind dev_endpoint and lands on the
 * login landing screen signed out and on DrawerActivity signed in. Each landing screen is printed (activity and texts)
 * and saved as target/start/<screen>.png; README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {
    private ApiStandIn standIn;
    private WagApp app;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // activities checked, Firebase started
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.useStandIn(app, standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Opens the launcher, follows the one activity it starts, builds that screen and waits until
     * it shows text. It fails when nothing starts within 200 rounds of at least 50 ms each (about
     * 10 s).
     */
    private Activity launchAndLand() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        // If the manifest's launcher moved to another activity, these tests would open the wrong
        // screen, so the target is checked first.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent next = null;
        // The splash screen waits on work from other threads, so the looper is idled and polled in
        // rounds rather than idled once.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the launcher went nowhere", next);
        // The screen is built from the class the launcher chose, not from one the test assumes.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity landed = Robolectric.buildActivity(screen, next).setup().get();
        // The result of until is ignored: a screen that shows no text within 30 s is still
        // reported and checked by its class.
        StandInOwner.until(() -> !texts(landed).isEmpty());   // the screen has shown what it loaded
        report(landed);
        return landed;
    }

    /**
     * Visible non-empty texts of the whole window, depth first in view-tree order.
     */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(activity);
        System.out.println("Landed on " + activity.getClass().getName() + "; texts on screen: " + texts);
        // A view not yet laid out has a width or height of 0, and createBitmap throws on 0, so
        // each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // One file per screen class, overwritten by a later run.
        File png = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A parent that is not visible hides all its children, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void signedOutOwnerLandsOnTheLoginLandingScreen() throws Exception {
        assertEquals(LoginLandingActivity.class, launchAndLand().getClass());
    }

    @Test
    public void signedInOwnerLandsOnTheDrawer() throws Exception {
        // an account at the stand-in, signed in by code through RestModule's client, kept as LoginActivity keeps it
        StandInOwner.signIn(app, StandInOwner.api(app), standIn);
        assertEquals(DrawerActivity.class, launchAndLand().getClass());
    }
}
