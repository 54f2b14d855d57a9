package com.lanvaria.wagandroid554504.ui;

import static com.lanvaria.wagandroid554504.StandInOwner.open;
import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.galtara.owner.api.request.RatingRequest;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.model.FeatureFlags;
import com.lanvaria.wagandroid554504.model.Walk;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FragmentLoaderActivity;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.lanvaria.wagandroid554504.util.StringUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import standin.api.ApiStandIn;

/** Screens of the app opened from the intents and hosts their callers use, against the REST stand-in behind dev_endpoint. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ApiStandIn standIn;
    private WagApp app;
    private Retrofit retrofit;
    private RetrofitInterface api;
    private int ownerId;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // activities checked, Firebase started
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.useStandIn(app, standIn);
        retrofit = StandInOwner.retrofit(app);   // the app's client: RequestInterceptor signs each call with the kept session
        api = RestModule.retrofitInterface(retrofit);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Registers an owner and signs in by code, kept as LoginActivity keeps it; later calls through api carry the session. */
    private void signIn() {
        // ownerId is kept for the report-card intent.
        ownerId = StandInOwner.signIn(app, api, standIn).getId();
    }

    private int createDog(String name) {
        DogV2 dog = new DogV2();
        dog.name = name; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        return api.postDog(dog).blockingFirst().data.id;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signUpButtonOpensSignup() {
        LoginLandingActivity landing = open(LoginLandingActivity.class, LoginLandingActivity.createIntent(app));
        assertTrue(StandInOwner.tap(landing.findViewById(R.id.splash_signup_button)));
        // The tap starts SignupActivity, and that same intent is then opened.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        SignupActivity signup = open(SignupActivity.class, next);
        // isShown is true only if the view and all its ancestors are visible.
        assertTrue(signup.findViewById(R.id.signUpFAB).isShown());
        assertTrue(signup.findViewById(R.id.signup_email_edittext).isShown());
    }

    @Test
    public void drawerShowsItsHomeFragment() throws Exception {
        signIn();
        DrawerActivity drawer = open(DrawerActivity.class, DrawerActivity.createIntent(app));
        // The home fragment is added asynchronously, so the test waits for it.
        assertTrue(until(() -> drawer.getSupportFragmentManager().findFragmentById(R.id.drawer_content) != null));
        Fragment home = drawer.getSupportFragmentManager().findFragmentById(R.id.drawer_content);
        assertTrue(String.valueOf(home), home instanceof HomeLandingFragment);
        assertTrue(home.isVisible() && home.getView().isShown());
    }

    @Test
    public void addEditDogShowsThePetToEdit() throws Exception {
        signIn();
        int dogId = createDog("Rex");
        Activity owner = Robolectric.buildActivity(Activity.class).create().get();   // OwnerProfileV2Activity.editPetButtonClicked's intent
        AddEditDogActivity screen = open(AddEditDogActivity.class, AddEditDogActivity.newInstance(owner, dogId));
        assertTrue(until(() -> screen.findViewById(R.id.dogNameInputEditText) != null && text(screen, R.id.dogNameInputEditText).equals("Rex")));
        assertEquals("Beagle", text(screen, R.id.dogBreedAutoComplete));
    }

    @Test
    public void reportCardShowsARatedWalk() {
        signIn();
        createDog("Rex");
        Map<String, Object> walk = new HashMap<>();
        walk.put("walk_type_id", 1); walk.put("on_demand", true);
        // An on-demand walk moved two hours into the past and then rated gives the report card its
        // data.
        int walkId = api.addSchedule(walk).blockingGet().first_walk_id;
        standIn.advanceClock(Duration.ofHours(2));
        api.addRating(walkId, new RatingRequest(5, "Good walk", null)).blockingGet();
        WalkSummaryResponse summary = api.getWalkSummary(walkId).blockingGet();
        // the report card of a rated walk, built as HomeCurrentWalkFragment builds it
        Report report = new Report(Walk.from(walkId, StringUtil.encodeUrlFromString(StringUtil.opt(summary.photo_url)),
                summary.walker.thumb, summary), FeatureFlags.from(summary.feature_flags));
        NewReportCardActivity screen = open(NewReportCardActivity.class,
                NewReportCardActivity.createIntent(app, report, summary.walker, ownerId, false));
        // The walker name shown must match the summary.
        assertEquals(summary.walker.first_name, text(screen, R.id.walker_name));
        assertTrue(screen.findViewById(R.id.report_view_pager).isShown());
        // Tapping share should start the review screen.
        assertTrue(StandInOwner.tap(screen.findViewById(R.id.reportShareButton)));
        Intent review = shadowOf(app).getNextStartedActivity();
        // A missing start is compared as null, so it fails with a message instead of a
        // NullPointerException.
        assertEquals(NewSubmitReviewActivity.class.getName(), review == null ? null : review.getComponent().getClassName());
    }

    @Test
    public void paymentsListHoldsTheCardOnFile() throws Exception {
        signIn();
        AddGooglePayMethodRequest card = new AddGooglePayMethodRequest();   // as AddCardPresenterImpl adds a tokenized card
        card.setStripeToken("tok_visa_4242"); card.setDefault(true); card.setTokenizationMethod("card");
        // The payments service is built on the same Retrofit, so the call carries the session.
        RestModule.provideWagPaymentsService(retrofit).addPaymentMethod(card).blockingGet();
        // NavigationActivity's payments action
        FragmentActivity host = open(FragmentLoaderActivity.class,
                FragmentLoaderActivity.Companion.newInstance(app, DrawerActivity.FragmentEnum.PAYMENT, app.getString(R.string.payments)));
        // FragmentLoaderActivity hosts the PAYMENT fragment as its first fragment.
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof PaymentsListFragment);
        RecyclerView cards = host.findViewById(R.id.otherCreditCardsOnFileRecyclerView);
        // The list fills asynchronously. Exactly one item means the card added above and no other.
        assertTrue(until(() -> cards.isShown() && cards.getAdapter().getItemCount() == 1));
    }
}
