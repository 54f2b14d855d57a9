package com.galtara.owner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import ai.ixreno.core.IxrenoInitializer;

import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.browsebook.WalkersItem;
import com.galtara.owner.api.response.services.BookedServicesItems;
import com.galtara.owner.api.response.services.PetParentMatchCompletedServices;
import com.galtara.owner.api.response.services.PetParentMatchPricingDetails;
import com.galtara.owner.api.response.services.PetParentMatchWalkers;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems;
import com.galtara.owner.htgi.NewHtgiObject;
import com.galtara.owner.ui.activity.*;
import com.galtara.owner.ui.activity.booking.*;
import com.galtara.owner.ui.activity.booking.dropin.*;
import com.galtara.owner.ui.activity.booking.overnight.*;
import com.galtara.owner.ui.activity.booking.quickchoice.*;
import com.galtara.owner.ui.activity.booking.training.*;
import com.galtara.owner.ui.activity.booking.walk.*;
import com.galtara.owner.ui.activity.browse.book.map.*;
import com.galtara.owner.ui.activity.endorsement.EndorsementWebViewActivity;
import com.galtara.owner.ui.activity.help.IxrenoActivity;
import com.galtara.owner.ui.activity.mapbox.MapBoxAddressActivity;
import com.galtara.owner.ui.activity.premium.PremiumBenefitsActivity;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity;
import com.galtara.owner.ui.activity.profile.PCGProfileActivity;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.*;
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity;
import com.galtara.owner.ui.chat.ChatInboxActivity;
import com.galtara.owner.ui.chat.ChatMessageActivity;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.model.Walk;
import com.lanvaria.wagandroid554504.model.WalkCost;
import com.lanvaria.wagandroid554504.model.Walker;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.lanvaria.wagandroid554504.util.help.WagHelpUtilKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiStandIn;

/** Each owner screen of the manifest opens, signed in at the REST stand-in, from the intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
public class OwnerScreensTest {
    private ApiStandIn standIn;
    /**
     * This is the same application object passed to likeADevice. useStandIn and signIn change it
     * before any screen opens.
     */
    private WagApp app;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // activities checked, Firebase started
        // It must be running before useStandIn and signIn, which talk to it.
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.useStandIn(app, standIn);
        new IxrenoInitializer().create(app);   // as the manifest's startup provider does in each new process (AppInitializer keeps the first test's app)
        // The sign-in response is dropped; only its effect on the app is needed.
        StandInOwner.signIn(app, StandInOwner.api(app), standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Used for screens launched through a helper instead of a returned intent. It returns the next
     * activity the host's shadow recorded, or null if the caller started nothing.
     */
    private static Intent started(Activity host, Runnable caller) {
        caller.run();
        // Reading the intent takes it off the host's queue, so the next call to started sees only
        // its own launch.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Every screen in the table must open without finishing and with a content view.
     */
    @Test
    public void eachOwnerScreenOpensFromItsCallersIntent() {
        // Local names for the service types that several factories take.
        WagServiceType walk = WagServiceType.WALK, dropIn = WagServiceType.WAG_DROP_IN_VISIT, overnight = WagServiceType.SITTING,
                training = WagServiceType.IN_HOME_TRAINING, specialty = WagServiceType.SPECIALITY_SERVICES;
        String url = standIn.baseUrl();
        DogV2 dog = new DogV2();
        // Built but not set up. It is only a context whose shadow records what the helpers start.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        Report report = new Report(Walk.create(1, 1.2f, 30, 1800, true, true, false, 1, null, "", Walker.create(1, "Sam", "Lee"),
                WalkCost.create(30f, 0f, false, 30f, 0f), null, null, WagServiceType.VET_CHAT.getValue(), null, null, "", "", ""), "past_walks", url);
        // The booked request and the match that the match confirmation screen takes.
        BookedServicesItems request = new BookedServicesItems(1, "uuid-1", 1L, "walk", "open", "match", "2026-12-20T10:00:00Z", "2026-12-20T11:00:00Z", null, null, "2026-12-14T10:00:00Z", null,
                false, null, List.of(), "", "", 0, "walk", "open");
        PetParentMatchWalkers match = new PetParentMatchWalkers("Sam", "Lee", null, new PetParentMatchCompletedServices(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                4.9f, 12, "walker-1", false, 1.5f, 0, new PetParentMatchPricingDetails(false, false, 0, 0, 0, List.of()), false, List.of(), "", null);
        // The whole list is built before the loop. A factory that throws ends the test there, and
        // none of the screens is checked.
        List<Intent> table = List.of(
                AppReviewActivity.Companion.createIntent(app),
                AppReviewFeedbackActivity.Companion.createIntent(app),
                BuyLockBoxActivity.Companion.createIntent(app),
                CommonWebViewActivity.Companion.createIntent(app, url, "Terms"),
                CongratsBookFirstWalkChoiceActivity.Companion.createIntent(app),
                DateTimePickerForScheduleServiceActivity.Companion.createIntent(app, false, new Date(), false, false, 1, false,
                        training.getValue(), 0, 0, 0, false, null, null, false, false),
                EndorsementSuccessActivity.Companion.createIntent(app, "spring", "$10", "KIM10", url, "Sam"),
                GiveWalkGetWalkActivity.Companion.createIntent(app, 20),
                started(host, () -> WagHelpUtilKt.startHelpActivity(host)),
                HowWagWorksCarouselActivity.Companion.createIntent(app),
                LoginActivity.Companion.createIntent(app, null),
                MeetLocalTrainersActivity.Companion.createIntent(app, training),
                MeetLocalTrainersHowItWorksActivity.Companion.createIntent(host),
                PreTippingActivity.Companion.createIntent(app),
                ProfileDogActivity.Companion.createIntent(app, dog),
                ReceiptActivity.Companion.createIntent(app, 1, report),
                new Intent(app, ReceiptWebViewActivity.class),
                ReferFriendsContactActivity.Companion.createIntent(app, "Join me"),
                SettingsActivity.Companion.createIntent(app),
                SolvvyHelpActivity.Companion.createIntent(app, "help", true),
                SubmitFeedbackActivity.Companion.createIntent(app),
                TakeOverToCompleteDogProfileActivity.Companion.createIntent(app, 1, "Rex"),
                TrustedContactActivity.Companion.createIntent(app, "Rex", null),
                TrustedContactTakeOverActivity.Companion.createIntent(app, "Rex", null),
                VetOnlineVisitPurchaseActivity.Companion.createIntent(app, "30.00"),
                VetOnlineVisitPurchaseSuccessActivity.Companion.createIntent(app, "30.00"),
                WagPackageTestTakeOverActivity.Companion.createIntent(app),
                WagPremiumJoinTakeOverActivity.Companion.createIntent(app),
                WellnessQuoteActivity.Companion.createIntent(app),
                ZoomVirtualAgentHelpActivity.Companion.createIntent(app, true),
                BookHomeAccessActivity.Companion.createIntent(app, walk, new NewHtgiObject()),
                MapBoxAddressActivity.Companion.newInstance(app, "1 Main St", "2B"),
                ChooseAServiceScheduleActivity.Companion.createIntent(app),
                OvernightNotesActivity.Companion.createIntent(app, "Feed at six", 1, overnight),
                PetParentMatchActivity.Companion.createIntent(app, "uuid-1", "1"),
                PetParentMatchConfirmationActivity.Companion.createIntent(app, "uuid-1", request, match),
                BookASAPDropInActivity.Companion.createIntent(app, dropIn),
                BookCustomDropInServiceActivity.Companion.createIntent(app, dropIn, null),
                DropInDetailsActivity.Companion.createIntent(app, 1, false, null, false, false, null, false),
                DropInServiceSelectionV2Activity.Companion.createIntent(app),
                RebookDropInDetailsActivity.Companion.createIntent(app, 1, false),
                ReviewAndSubmitDropInBookingActivity.Companion.createIntent(app),
                BookCreateCustomOvernightActivity.Companion.createIntent(app, overnight, null),
                OvernightDetailsActivity.Companion.createIntent(app, 1, false, null, false, false, false, false),
                OvernightInfoActivity.Companion.createIntent(app),
                OvernightServiceSelectionActivity.Companion.createIntent(app),
                RebookOvernightDetailsActivity.Companion.createIntent(app, 1),
                ReviewAndSubmitOvernightBookingActivity.Companion.createIntent(app),
                CaregiverPreferenceTypesActivity.Companion.createIntent(app),
                new Intent(app, PetParentMatchCaregiverActivity.class),
                BookScheduleTrainingV2Activity.Companion.createIntent(app, training, false, null),
                RebookTrainingDetailsActivity.Companion.createIntent(app, 1),
                ReviewAndSubmitTrainingBookingActivity.Companion.createIntent(app),
                TrainingDetailsActivity.Companion.createIntent(app, 1, false, null, false, false, false),
                TrainingServiceSelectionActivity.Companion.createIntent(app),
                BookASAPWalkActivity.Companion.createIntent(app, walk),
                BookCreateCustomWalkActivity.Companion.createIntent(app, walk, null, null, null),
                RebookWalkDetailsActivity.Companion.createIntent(app, 1, false),
                ReviewAndSubmitWalkBookingActivity.Companion.createIntent(app),
                WalkDetailsActivity.Companion.createIntent(app, 1, false, null, false, false),
                WalkServiceSelectionActivity.Companion.createIntent(app),
                BrowseAndBookListMapActivity.Companion.createIntent(app, false),
                BrowseAndBookListMapFiltersActivity.Companion.createIntent(app),
                ServiceSelectionBrowseBookActivity.Companion.createIntent(app),
                ServiceTypeSelectionLandingActivity.Companion.createIntent(app),
                EndorsementWebViewActivity.Companion.createIntent(app, url, "Endorse"),
                IxrenoActivity.Companion.createIntent(app),
                PremiumBenefitsActivity.Companion.createIntent(app, false),
                PremiumCancelActivity.Companion.createIntent(app),
                PCGProfileActivity.Companion.createIntent(app, "1", CollectionsKt.emptyList()),
                SettingsAccountActivity.Companion.createIntent(app),
                BookCreateCustomServiceActivity.Companion.createIntent(app, specialty, new WalkersItem(), new SpecialtyCustomServiceItems()),
                CustomServiceDetailsActivity.Companion.createIntent(app, 1, false, null, false, false),
                RebookCustomServiceDetailsActivity.Companion.createIntent(app, 1, false, new SpecialtyCustomServiceItems()),
                ReviewAndSubmitCustomServiceBookingActivity.Companion.createIntent(app, new SpecialtyCustomServiceItems(), new ArrayList<>()),
                SpecialtyCustomServiceSelectionActivity.Companion.createIntent(app),
                SpecialtyOrStandardServicesAddOnsActivity.Companion.createIntent(app, null, specialty),
                SpecialtyServicesLandingActivity.Companion.createIntent(app),
                started(host, () -> ChatInboxActivity.Companion.launchChatInbox(host, false)),
                started(host, () -> ChatMessageActivity.Companion.launchChat(host, "ch-1", "Sam", null, "Completed", "Walk", "1", "1", "1", null, true)));
        // Failures are collected, so one run names every broken screen instead of stopping at the
        // first.
        List<String> failures = new ArrayList<>();
        for (Intent intent : table) {
            // The name is taken before the try, so the catch can label the failure. A null intent
            // from started becomes "no intent started", and the next line then throws and records
            // it.
            String name = intent == null ? "no intent started" : intent.getComponent().getShortClassName();
            try {
                // asSubclass throws if the component is not an Activity, and that is recorded like
                // any other failure.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // Clears starts left from earlier entries, so the check after idling sees only
                // what this screen starts.
                while (shadowOf(app).getNextStartedActivity() != null) { }
                // setup() runs the screen from create through resume and makes it visible.
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                // Runs the tasks the screen posted while opening, so finishing and content are
                // checked after them.
                shadowOf(Looper.getMainLooper()).idle();
                // android.R.id.content holds the layout set by setContentView, so zero children
                // means no layout was set.
                ViewGroup content = activity.findViewById(android.R.id.content);
                Intent next = shadowOf(app).getNextStartedActivity();
                // ChatMessageActivity reopens itself once signed in to chat; IxrenoActivity hands over to the help widget's screen
                if (next != null && (activity.isFinishing() && next.getComponent().equals(intent.getComponent()) || content.getChildCount() == 0)) {
                    // Only one hop is taken. The condition reads next and (finishing and same
                    // component, or empty content), because && binds tighter than ||.
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    // The follow-up screen gets the same idle as the first.
                    shadowOf(Looper.getMainLooper()).idle();
                    content = activity.findViewById(android.R.id.content);
                }
                // Finishing is checked first, so a screen that both finishes and shows nothing is
                // reported only as finished.
                if (activity.isFinishing()) failures.add(name + ": finished on open");
                else if (content == null || content.getChildCount() == 0) failures.add(name + ": no content view");
            } catch (Throwable t) {
                // Exceptions from setup can arrive wrapped, so the deepest cause is reported.
                Throwable root = t; while (root.getCause() != null) root = root.getCause();
                StackTraceElement at = null;
                // The first frame in app code, skipping com.google. If no frame matches, at stays
                // null and prints as "at null".
                for (StackTraceElement e : root.getStackTrace()) if (e.getClassName().startsWith("com.") && !e.getClassName().startsWith("com.google")) { at = e; break; }
                // For example: "LoginActivity: java.lang.NullPointerException at" followed by the
                // frame.
                failures.add(name + ": " + root + " at " + at);
            }
        }
        // With two failures, the message begins "2 of " and the table size, then one line per
        // screen.
        assertTrue(failures.size() + " of " + table.size() + " screens fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** A web screen opened over another with other options leaves the first its own: its back key still steps back a page. */
    @Test
    public void aWebScreenUnderAnotherKeepsItsOwnBackThroughPages() {
        String url = standIn.baseUrl();
        CommonWebViewActivity first = Robolectric.buildActivity(CommonWebViewActivity.class, CommonWebViewActivity.createIntent(app, url, "Terms")).setup().get();
        // Kept so its shadow can fake history and count back steps.
        WebView page = first.findViewById(R.id.mainWebView);
        shadowOf(page).setCanGoBack(true);   // a link followed on its page
        // The second screen is opened with two extra false options and is not kept. Only its
        // creation matters.
        Robolectric.buildActivity(CommonWebViewActivity.class, CommonWebViewActivity.createIntent(app, url, "Help", false, false)).setup();
        // A back key down is sent to the first screen, not to the one opened last.
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The key must not close the first screen while its page can go back.
        assertFalse(first.isFinishing());
        // Exactly one go-back reached the first screen's WebView.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
    }
}
