package com.lanvaria.wagandroid554504.ui;

import static com.lanvaria.wagandroid554504.StandInOwner.open;
import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.CurrentWalk;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.ui.activity.ReceiptWebViewActivity;
import com.galtara.owner.ui.activity.booking.walk.BookCreateCustomWalkActivity;
import com.galtara.owner.ui.activity.booking.walk.RebookWalkDetailsActivity;
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.model.FeatureFlags;
import com.lanvaria.wagandroid554504.model.Walk;
import com.lanvaria.wagandroid554504.ui.activity.FragmentLoaderActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.lanvaria.wagandroid554504.util.ImageUtils;
import com.lanvaria.wagandroid554504.util.StringUtil;
import com.galtara.owner.api.response.DogV2;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FeedbackWalkTooShortActivity;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.api.ApiStandIn;

/** A booked walk under way on the home, then done: past services with its receipt, the review, blocking the walker, rebooking. */
@RunWith(RobolectricTestRunner.class)
public class WalksTest {
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;
    /**
     * walkId is the first walk of the booking made in setUp, which the tests look up through the
     * API and on screen.
     */
    private int ownerId, walkId;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        api = StandInOwner.useStandIn(app, standIn);
        ownerId = StandInOwner.signIn(app, api, standIn).getId();
        Map<String, Object> walk = new HashMap<>();
        // Walk type 1, on demand, for two dogs posted first through dog, so the walk has pets
        // attached.
        walk.put("walk_type_id", 1); walk.put("on_demand", true); walk.put("dogs", List.of(dog("Rex"), dog("Bella")));
        walkId = api.addSchedule(walk).blockingGet().first_walk_id;
    }

    @After
    public void tearDown() {
        // Clears the handler that aWalkUnderWayTakesOverTheHome sets on this thread, so it does
        // not keep collecting errors after that test.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        standIn.stop();
    }

    /**
     * Posts a Beagle with the given name and blocks for the reply, returning the new dog's id for
     * the booking.
     */
    private int dog(String name) {
        DogV2 dog = new DogV2();
        dog.name = name; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        return api.postDog(dog).blockingFirst().data.id;
    }

    /** The row at position, laid out on a phone-sized list. */
    private static View row(RecyclerView list, int position) {
        // Scrolls, then measures and lays the list out at an exact 1080 by 1920, so the row at
        // position has a view; findViewByPosition returns null for a position that has not been
        // laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aWalkUnderWayTakesOverTheHome() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();   // what no code catches (RxJava hands it to the thread) ends the app on a phone
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        standIn.advanceClock(Duration.ofMinutes(10));
        open(DrawerActivity.class, DrawerActivity.createIntent(app));
        Intent[] takeover = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so this loop passes over any
        // earlier starts until the home starts itself again for the walk.
        assertTrue("polling never took the home over", until(() -> (takeover[0] = shadowOf(app).getNextStartedActivity()) != null
                && takeover[0].getComponent().getClassName().equals(DrawerActivity.class.getName())));
        // The takeover starts the home in a new task.
        assertTrue((takeover[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The takeover intent is opened as a second home, since Robolectric only records the
        // start.
        DrawerActivity home = open(DrawerActivity.class, takeover[0]);
        assertTrue(until(() -> home.getCurrentFragment() instanceof HomeCurrentWalkFragment && home.getCurrentFragment().isResumed()));
        View walk = home.getCurrentFragment().getView();
        // The walker's name is read from the API, not assumed, and the name field need only begin
        // with it.
        String walker = api.getWalkInfoSingle(walkId).blockingGet().walk.walker.first_name;
        assertTrue(((TextView) walk.findViewById(R.id.walkerNameTextView)).getText().toString().startsWith(walker));
        assertTrue(walk.findViewById(R.id.mapview).isShown());
        assertTrue(walk.findViewById(R.id.contactButton).isShown());
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle();   // the replies still on their way
        // An empty list means no error reached the thread's handler during the takeover or the
        // replies that followed.
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void aFinishedWalkOpensFromPastServicesWithItsReceiptAndIsRequestedAgain() throws Exception {
        Map<String, Object> second = new HashMap<>();
        // A second on-demand walk of type 4, so past services shows two rows.
        second.put("walk_type_id", 4); second.put("on_demand", true);
        api.addSchedule(second).blockingGet();
        Map<String, String> home = new HashMap<>();   // the address the sign-up's address step posts
        home.put("address", "12 Elm Street"); home.put("zipcode", "94110"); home.put("state", "CA");
        // Blocks until the address is posted; the next line then stores the owner as loaded from
        // the API.
        api.postOwnerDetails(home).blockingAwait();
        app.wagUserManager.setOwner(api.getUser().blockingGet());   // as DrawerActivity keeps the owner it loads
        // A card is put on file before the walks finish.
        addCard();
        // Two hours on, both walks are finished, so they appear under past services.
        standIn.advanceClock(Duration.ofHours(2));
        // the navigation menu's past services action
        Activity past = open(FragmentLoaderActivity.class, FragmentLoaderActivity.Companion.newInstance(app,
                DrawerActivity.FragmentEnum.PAST_SERVICES, app.getString(R.string.past_services)));
        RecyclerView rows = past.findViewById(R.id.pastServiceRecyclerView);
        // Polls until both finished walks are listed.
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(tap(row(rows, 1)));   // the latest first: the second row is the first walk
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WalkDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen is started for the walk booked in setUp, which is -1 if the extra is
        // missing.
        assertEquals(walkId, next.getIntExtra("EXTRA_WALK_ID", -1));
        WalkDetailsActivity details = open(WalkDetailsActivity.class, next);
        View receipt = details.findViewById(R.id.show_reciept);
        assertTrue(until(receipt::hasOnClickListeners));   // shown from the start; it opens the invoice once the walk info is in
        assertTrue(tap(receipt));
        Intent invoice = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceiptWebViewActivity.class.getName(), invoice.getComponent().getClassName());
        ReceiptWebViewActivity page = open(ReceiptWebViewActivity.class, invoice);
        // The receipt screen hands its invoice URL to the WebView, and Robolectric's shadow
        // records the last URL loaded.
        String url = shadowOf((WebView) page.findViewById(R.id.mainWebView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(standIn.baseUrl() + "invoice/"));
        // Fetches the invoice page directly with a plain OkHttp client; try-with-resources closes
        // the response.
        try (Response html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(html.body().string().contains("Total"));
        }

        assertTrue(tap(details.findViewById(R.id.requestAgainButton)));   // rebook with the same walker
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(BookCreateCustomWalkActivity.class.getName(), again.getComponent().getClassName());
        String walker = api.getWalkInfoSingle(walkId).blockingGet().walk.walker.first_name;
        Activity book = open(BookCreateCustomWalkActivity.class, again);
        assertTrue(((TextView) book.findViewById(R.id.walkerNameTextView)).getText().toString().contains(walker));
        // Date: opens the picker, steps one day on with the right arrow and confirms.
        fill(book, R.id.selectDateTextView, null, R.id.rightArrowImage, R.id.doneButton);   // tomorrow
        // Time: confirms the picker's default time.
        fill(book, R.id.selectTimeTextView, null, R.id.doneButton);
        // Home access: ticks the lock box and fills the code and notes before saving.
        fill(book, R.id.homeAccessLinearLayout, access -> {
            ((CheckBox) access.findViewById(R.id.lock_box_checkbox)).setChecked(true);
            ((TextView) access.findViewById(R.id.lock_box_code_edittext)).setText("4321");
            ((TextView) access.findViewById(R.id.walker_access_details_edittext)).setText("Lockbox by the back door");
            ((TextView) access.findViewById(R.id.dog_info_edittext)).setText("Rex pulls on the lead");
        }, R.id.saveButton);
        // Confirms the details and books on the review screen that confirmation opens; that screen
        // is returned so its finishing can be awaited.
        Activity review = fill(book, R.id.confirmDetailsButton, null, R.id.bookNowButton);
        // Each poll taps "no thanks" on any dialog showing one, and the loop ends once the review
        // screen finishes.
        assertTrue(until(() -> {   // a premium offer on the way is declined
            android.app.Dialog offer = ShadowDialog.getLatestDialog();
            if (offer != null && offer.isShowing() && offer.findViewById(R.id.no_thanks) != null) tap(offer.findViewById(R.id.no_thanks));
            return review.isFinishing();
        }));
        // A finished booking is followed by the rebook walk details screen.
        assertEquals(RebookWalkDetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        List<CurrentWalk> booked = api.getWalks(0, 1).blockingGet().walks;   // the two earlier walks are done
        assertEquals(1, booked.size());
        assertEquals(walker, booked.get(0).walker.first_name);
        // The new schedule asks for the same walker by name.
        assertEquals(walker, api.getDogSchedule(booked.get(0).schedule_id).blockingGet().schedule.requested_walker.first_name);
    }

    /** Taps row on form, enters what the screen it starts asks for and taps its views; its result goes back to form. */
    private static Activity fill(Activity form, int row, Consumer<Activity> enter, int... taps) throws Exception {
        // getNextStartedActivityForResult removes each intent it returns, so draining here leaves
        // only the start this tap causes.
        while (shadowOf(form).getNextStartedActivityForResult() != null) { }   // earlier screens' starts
        View tapped = form.findViewById(row);
        assertTrue(until(tapped::hasOnClickListeners));   // the home access row acts once the form's last-schedule response is in
        assertTrue(tap(tapped));
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polls until the tap has started a screen for a result; the intent is kept in a one-slot
        // array because the lambda cannot assign a local.
        assertTrue(until(() -> (started[0] = shadowOf(form).getNextStartedActivityForResult()) != null));
        ShadowActivity.IntentForResult next = started[0];
        // Opens whichever screen class the intent names.
        Activity screen = open(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent);
        if (enter != null) {   // the home access screen: its rows are built once its own last-schedule fetch is back
            assertTrue(until(() -> screen.findViewById(R.id.lock_box_checkbox) != null));
            enter.accept(screen); shadowOf(Looper.getMainLooper()).idle();
        }
        // After each tap, a 300 ms sleep and an idle of the main looper let replies and work
        // posted by the tap run before the next view is looked up.
        for (int tap : taps) {   // once the screen has loaded what the view acts on
            View view = screen.findViewById(tap);
            assertTrue(until(view::hasOnClickListeners));
            assertTrue(tap(view));
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle();
        }
        // Only a finished screen returns its result, and it goes back to the form under the same
        // request code, as the system would deliver it; a screen still open returns nothing.
        if (screen.isFinishing()) shadowOf(form).callOnActivityResult(next.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private void addCard() {
        // Tokenization method "card" and default true, with a test token.
        AddGooglePayMethodRequest card = new AddGooglePayMethodRequest();   // a card on file, as AddCardPresenterImpl adds it
        card.setStripeToken("tok_visa_4242"); card.setDefault(true); card.setTokenizationMethod("card");
        RestModule.provideWagPaymentsService(StandInOwner.retrofit(app)).addPaymentMethod(card).blockingGet();
    }

    /** The report card of the finished walk, which the home shows as it finds the walk not reviewed yet. */
    private NewReportCardActivity reportCard() throws Exception {
        // Two hours on, the walk booked in setUp is finished.
        standIn.advanceClock(Duration.ofHours(2));
        open(DrawerActivity.class, DrawerActivity.createIntent(app));
        Intent[] next = new Intent[1];
        // Polls past any other starts until the home starts the report card.
        assertTrue(until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(NewReportCardActivity.class.getName())));
        return open(NewReportCardActivity.class, next[0]);
    }

    /** The review of the finished walk: its report card's review button opens it. */
    private NewSubmitReviewActivity review() throws Exception {
        // The report card's share button opens the review.
        assertTrue(tap(reportCard().findViewById(R.id.reportShareButton)));
        Intent[] review = new Intent[1];   // past a second report card start: the home asks for the unreviewed walks on each owner load
        assertTrue(until(() -> (review[0] = shadowOf(app).getNextStartedActivity()) != null
                && review[0].getComponent().getClassName().equals(NewSubmitReviewActivity.class.getName())));
        NewSubmitReviewActivity screen = open(NewSubmitReviewActivity.class, review[0]);
        assertTrue(until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.getOwnerActivity() == screen && d.isShowing())));   // its walk is loaded: no progress dialog covers it
        return screen;
    }

    @Test
    public void aLowerStarTappedOnTheReportCardsRatingSheetGraysTheStarsAboveIt() throws Exception {
        NewReportCardActivity card = reportCard();
        assertTrue(StandInOwner.untilAsTimePasses(() -> card.getSupportFragmentManager().findFragmentByTag("StartRatingBottomSheet") != null));   // a second after the card shows
        View sheet = ((DialogFragment) card.getSupportFragmentManager().findFragmentByTag("StartRatingBottomSheet")).requireView();
        // Both taps must succeed: five stars first, then two.
        assertTrue(tap(sheet.findViewById(R.id.star_five)) && tap(sheet.findViewById(R.id.star_two)));   // five, then the owner thinks better of it
        // After two is chosen, the second star stays yellow while the third and fifth are gray.
        assertEquals(R.drawable.ic_rating_star_yellow, ImageUtils.getImageResourceId(sheet.findViewById(R.id.star_two)));
        assertEquals(R.drawable.ic_rating_star_gray, ImageUtils.getImageResourceId(sheet.findViewById(R.id.star_three)));
        assertEquals(R.drawable.ic_rating_star_gray, ImageUtils.getImageResourceId(sheet.findViewById(R.id.star_five)));
    }

    @Test
    public void theReviewWithStarsATipAndAComplimentReachesTheStandIn() throws Exception {
        // A card on file lets the tip be charged, so the final check can require that no alert
        // appeared.
        addCard();
        NewSubmitReviewActivity review = review();
        assertTrue(tap(review.findViewById(R.id.star_five)));
        // A ViewModelProvider built on the activity returns the same WalkerBadgesModel instance
        // the screen uses, so the test can watch its data.
        WalkerBadgesModel compliments = new ViewModelProvider(review).get(WalkerBadgesModel.class);
        assertTrue(until(() -> compliments.getWalkerBadgesLiveData().getValue() != null));   // loaded, as the owner sees them before tapping
        assertTrue(tap(review.findViewById(R.id.walker_badge_button)));
        RecyclerView badges = review.findViewById(R.id.walker_badges_recyclerView);
        // Polls until the compliments list shows four badges.
        assertTrue(until(() -> badges.getAdapter() != null && badges.getAdapter().getItemCount() == 4));
        assertTrue(tap(row(badges, 1).findViewById(R.id.walker_badges_image_view)));   // a compliment
        assertTrue(tap(review.findViewById(R.id.add_a_tip)));
        shadowOf(Looper.getMainLooper()).idle();
        View tips = ((DialogFragment) review.getSupportFragmentManager().findFragmentByTag("TippingBottomSheet")).requireView();
        // The tip sheet is taken by its tag once the main looper has run the tap.
        assertTrue(until(tips.findViewById(R.id.tipTwo)::hasOnClickListeners));   // the tip buttons act once the suggested tips are in
        assertTrue(tap(tips.findViewById(R.id.tipTwo)));
        assertTrue(tap(tips.findViewById(R.id.addTip)));
        assertTrue(tap(review.findViewById(R.id.submit_button)));
        assertTrue(until(review::isFinishing));
        WalkSummaryResponse rated = api.getWalkSummary(walkId).blockingGet();
        assertEquals(Integer.valueOf(1), api.getWalkInfoSingle(walkId).blockingGet().walk.is_walker_rated);
        assertEquals(6.0f, rated.tip_amount, 0.001f);
        assertEquals("On time", api.getWalkerBadges(String.valueOf(rated.walker.getWalkerIdAsInt())).blockingFirst().compliment.get(0).label);
        assertTrue("no card error on the way", ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog));
    }

    @Test
    public void aTipTappedAgainIsNoTip() throws Exception {
        NewSubmitReviewActivity review = review();
        assertTrue(tap(review.findViewById(R.id.star_five)));
        assertTrue(tap(review.findViewById(R.id.add_a_tip)));
        shadowOf(Looper.getMainLooper()).idle();
        View tips = ((DialogFragment) review.getSupportFragmentManager().findFragmentByTag("TippingBottomSheet")).requireView();
        assertTrue(until(tips.findViewById(R.id.tipTwo)::hasOnClickListeners));
        assertTrue(tap(tips.findViewById(R.id.tipTwo)) && tap(tips.findViewById(R.id.tipTwo)));   // chosen, then unchosen
        assertTrue(tap(tips.findViewById(R.id.addTip)));                                           // no tip to add: refused
        // Passes if any showing alert carries the cheap tip message, so other dialogs on screen at
        // the same time do not matter.
        assertTrue("no cheap tip alert", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()   // the report card below may show its own dialogs meanwhile
                && app.getString(R.string.cheap_tip).equals(((TextView) d.findViewById(android.R.id.message)).getText().toString())));
    }

    @Test
    public void aTooShortWalkInTheAutoCreditCohortOpensTheCreditScreen() throws Exception {
        // Set before review() opens the home, so the owner it loads is already in the cohort.
        standIn.addCohort(NewSubmitReviewActivity.AUTO_CREDIT_COHORT);   // in the owner the home loads
        NewSubmitReviewActivity review = review();
        assertTrue(tap(review.findViewById(R.id.star_two)));
        assertTrue(tap(review.findViewById(R.id.bad_layout_4)));   // "walk too short", the fourth reason
        ((TextView) review.findViewById(R.id.review_edit_text)).setText("The walk ended twenty minutes early.");
        // A two-star rating with a reason and a comment, so the submit goes through.
        assertTrue(tap(review.findViewById(R.id.submit_button)));
        assertTrue(until(review::isFinishing));
        List<String> started = new ArrayList<>();
        // Drains every recorded start, since other screens may start around the credit screen, and
        // asserts it is among them.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(FeedbackWalkTooShortActivity.class.getName()));
    }

    @Test
    public void aLowReviewBlocksTheWalker() throws Exception {
        NewSubmitReviewActivity review = review();
        assertTrue(tap(review.findViewById(R.id.star_two)));
        assertTrue(tap(review.findViewById(R.id.preferOrBlockIconActionSwitch)));   // block this walker
        assertTrue(tap(review.findViewById(R.id.submit_button)));   // no comment yet: a low rating needs one
        // The refusal shows as an alert dialog.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // The first submit stored no rating.
        assertEquals(Integer.valueOf(0), api.getWalkInfoSingle(walkId).blockingGet().walk.is_walker_rated);
        // Dismissed so that the second submit is not covered by it.
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) review.findViewById(R.id.review_edit_text)).setText("The walk ended twenty minutes early.");
        assertTrue(tap(review.findViewById(R.id.submit_button)));
        assertTrue(until(review::isFinishing));
        // With the comment added, the review is stored.
        assertEquals(Integer.valueOf(1), api.getWalkInfoSingle(walkId).blockingGet().walk.is_walker_rated);
        // the block is sent on the switch's tap and nothing waits for it: the review finishing does not prove it is stored
        assertTrue("the blocked walker is no past walker to rebook", until(() -> api.getPastWalkers().blockingGet().walkers.isEmpty()));
    }
}
