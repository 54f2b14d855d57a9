package com.lanvaria.wagandroid554504.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.DogV2;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiStandIn;

/** A booked walk under way on the home, then done: past services with its receipt, the review, blocking the walker, rebooking. */
@RunWith(RobolectricTestRunner.class)
public class WalksTest {
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;
    private int ownerId, walkId;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());
        app.updateComponent();
        api = StandInOwner.api(app);
        ownerId = StandInOwner.signIn(app, api, standIn).getId();
        Map<String, Object> walk = new HashMap<>();
        walk.put("walk_type_id", 1); walk.put("on_demand", true); walk.put("dogs", List.of(dog("Rex"), dog("Bella")));
        walkId = api.addSchedule(walk).blockingGet().first_walk_id;
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private int dog(String name) {
        DogV2 dog = new DogV2();
        dog.name = name; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        return api.postDog(dog).blockingFirst().data.id;
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++, Thread.sleep(50)) { shadowOf(Looper.getMainLooper()).idle(); if (done.getAsBoolean()) return true; }
        return false;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aWalkUnderWayTakesOverTheHome() throws Exception {
        standIn.advanceClock(Duration.ofMinutes(10));
        open(DrawerActivity.class, DrawerActivity.createIntent(app));
        Intent[] takeover = new Intent[1];
        assertTrue("polling never took the home over", until(() -> (takeover[0] = shadowOf(app).getNextStartedActivity()) != null
                && takeover[0].getComponent().getClassName().equals(DrawerActivity.class.getName())));
        assertTrue((takeover[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        DrawerActivity home = open(DrawerActivity.class, takeover[0]);
        assertTrue(until(() -> home.getCurrentFragment() instanceof HomeCurrentWalkFragment && home.getCurrentFragment().getView() != null));
        View walk = home.getCurrentFragment().getView();
        String walker = api.getWalkInfoSingle(walkId).blockingGet().walk.walker.first_name;
        assertTrue(((TextView) walk.findViewById(R.id.walkerNameTextView)).getText().toString().startsWith(walker));
        assertTrue(walk.findViewById(R.id.mapview).isShown());
        assertTrue(walk.findViewById(R.id.contactButton).isShown());
    }
}
