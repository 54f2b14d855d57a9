/*
 * Robolectric tests that follow deep links and Firebase pushes in an app signed in against an
 * ApiStandIn. follow checks that the manifest routes a link to LinkDispatcherActivity and starts
 * that activity. When the dispatcher starts DrawerActivity, follow builds it and hands it to
 * screensUntil, which gathers the simple names of started activities, the drawer's fragments and
 * data URIs until the wanted one appears or 30 s pass. The mapped-host test first seeds a dog and
 * a walk that is rated after the clock moves on, then follows every link and reports all misses
 * together. The push tests feed RemoteMessage bundles straight into
 * WagFirebaseMessagingService.onMessageReceived and inspect the notification, the tapped intent or
 * a local broadcast.
 */
package com.lanvaria.wagandroid554504.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.request.RatingRequest;
import com.galtara.owner.api.response.DogV2;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiStandIn;

/**
 * Each host that UriToIntentMapper maps, opened as a dlwag link through LinkDispatcherActivity by a signed-in owner,
 * reaches its screen; a tapped push follows its deep link, and a support SDK push goes to the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkAndPushTest {
    private ApiStandIn standIn;
    private WagApp app;
    /**
     * The Retrofit interface that useStandIn returns; tests use it to seed dogs, walks and ratings
     * before following links.
     */
    private RetrofitInterface api;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.likeADevice(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);   // as an owner who allowed it
        api = StandInOwner.useStandIn(app, standIn);
        StandInOwner.signIn(app, api, standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Runs the main looper until a started activity, DrawerActivity's fragment or one of its dialogs is the screen wanted (at most 30 s on a busy machine). */
    private Set<String> screensUntil(String wanted, DrawerActivity drawer) throws InterruptedException {
        // LinkedHashSet drops repeats and keeps first-seen order, so a failure message lists
        // screens in the order they appeared.
        Set<String> seen = new LinkedHashSet<>();
        // The loop ends as soon as wanted is in seen, or at the 30 000 ms deadline, returning
        // whatever was gathered so far.
        for (long end = System.currentTimeMillis() + 30_000; !seen.contains(wanted) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every start queued since the last idle, not only the first one.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Keeps only the simple class name: the greedy ".*\\." removes everything up to
                // the last dot, so "a.b.HelpActivity" becomes "HelpActivity", matching the names
                // in the link table.
                if (next.getComponent() != null) seen.add(next.getComponent().getClassName().replaceAll(".*\\.", ""));
                else if (next.getData() != null) seen.add(next.getData().toString());
            }
            if (drawer != null) {
                // The drawer's fragments are added on every pass, so fragments and dialog
                // fragments such as bottom sheets count as screens too.
                for (Fragment f : drawer.getSupportFragmentManager().getFragments()) seen.add(f.getClass().getSimpleName());
            }
            // Sleeps only while the screen is still missing, giving background threads time to
            // deliver.
            if (!seen.contains(wanted)) Thread.sleep(50);
        }
        return seen;
    }

    /** Follows a link as the system hands it on: to LinkDispatcherActivity, then to the DrawerActivity it starts. */
    private Set<String> follow(String link, String wanted) throws Exception {
        return follow(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), wanted);
    }

    private Set<String> follow(Intent link, String wanted) throws Exception {
        // Asserts that the manifest, and not only this helper, sends the intent to
        // LinkDispatcherActivity before the dispatcher is built.
        assertEquals(LinkDispatcherActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(LinkDispatcherActivity.class, link).setup();
        Set<String> seen = new LinkedHashSet<>();
        // Stops on the first pass that records anything; a DrawerActivity start adds everything
        // screensUntil saw inside it.
        for (long end = System.currentTimeMillis() + 30_000; seen.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // No start yet: wait and poll again until the deadline.
            if (next == null) { Thread.sleep(50); continue; }
            if (next.getComponent().getClassName().endsWith(".AppReviewActivity")) continue;   // the home's one-time takeover for an owner with a finished walk
            if (next.getComponent().getClassName().equals(DrawerActivity.class.getName())) {
                // screensUntil has its own 30 s budget, so one link can take about 60 s in all.
                seen.addAll(screensUntil(wanted, Robolectric.buildActivity(DrawerActivity.class, next).setup().get()));
            } else {
                // Any other activity the dispatcher starts directly counts as the link's screen.
                seen.add(next.getComponent().getClassName().replaceAll(".*\\.", ""));
            }
        }
        return seen;
    }

    @Test
    public void eachMappedHostOpensItsScreen() throws Exception {
        // A dog and a booked, rated walk give the id-taking links, such as report-card,
        // quickchoice and confirmation, real data to open.
        DogV2 dog = new DogV2();
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        api.postDog(dog).blockingFirst();
        Map<String, Object> booking = new HashMap<>();
        booking.put("walk_type_id", 1); booking.put("on_demand", true);
        com.galtara.owner.api.response.AddScheduleResponse walk = api.addSchedule(booking).blockingGet();
        // The ApiStandIn's clock moves two hours past the booking before the rating is posted.
        standIn.advanceClock(Duration.ofHours(2));
        api.addRating(walk.first_walk_id, new RatingRequest(5, "Good walk", null)).blockingGet();

        // LinkedHashMap keeps the written order, so links run and failures are listed in that
        // order.
        Map<String, String> links = new LinkedHashMap<>();
        links.put("caregiverpreference", "CaregiverPreferenceTypesActivity");
        links.put("invite", "GiveWalkGetWalkActivity");
        links.put("give", "GiveWalkGetWalkActivity");
        links.put("account", "SettingsAccountActivity");
        links.put("profile", "SignupActivity");   // the owner has no address yet, so the profile asks for it first
        links.put("address", "SignupActivity");
        links.put("rebook", "PreferredAndPastCaregiversContainerFragment");
        links.put("specialties", "SpecialtyServicesLandingActivity");
        links.put("specialties?type=training", "BrowseAndBookListMapActivity");
        links.put("pet-insurance", "WagPackageTestTakeOverActivity");
        links.put("payment", "PaymentsListFragment");
        links.put("schedule", "WalkServiceSelectionActivity");
        // %7C is the URL encoding of "|", so the days parameter decodes to "1|3".
        links.put("schedule?service_type=1&days=1%7C3", "BookCreateCustomWalkActivity");
        links.put("messages", "ChatInboxActivity");
        links.put("wellness", "WebViewActivity");
        links.put("myschedule", "ScheduleFragment");
        links.put("report-card?walk_id=" + walk.first_walk_id, "NewReportCardActivity");
        links.put("feedback", "SubmitFeedbackActivity");
        links.put("vet", "WagHealthServiceSelectionActivity");
        links.put("vetchat", "WagHealthServiceSelectionActivity");
        links.put("wag", "HomeLandingFragment");
        links.put("book", "WalkServiceSelectionActivity");
        links.put("recurring", "WalkServiceSelectionActivity");
        links.put("drop-in", "DropInServiceSelectionV2Activity");
        links.put("sitting", "OvernightServiceSelectionActivity");
        links.put("help", "HelpActivity");
        links.put("http://link.petcare.example?l=help", "HelpActivity");   // a wrapped link names its screen in "l"
        links.put("promo?promoCode=KIM1", "ApplyPromoCodeActivity");
        links.put("pastservices", "PastServiceListFragment");
        links.put("premium-benefits", "PremiumBenefitsBottomSheet");
        links.put("pastcaregivers", "PreferredAndPastCaregiversContainerFragment");
        links.put("preferredwalkers", "PreferredAndPastCaregiversContainerFragment");
        links.put("first-service", "CongratsBookFirstWalkChoiceActivity");
        links.put("quickchoice?schedule_id=" + walk.schedule_id, "PetParentMatchActivity");
        links.put("training", "TrainingServiceSelectionActivity");
        links.put("settings", "SettingsActivity");
        links.put("howwagworks", "HowWagWorksCarouselActivity");
        links.put("express-booking", "ExpressBookingActivity");
        links.put("confirmation?schedule_id=" + walk.schedule_id, "PCGProfileActivity");
        links.put("lockbox", "HomeLandingFragment");   // the lock box opens only with its back-end flag on, off here
        // the stand-in's owner is offered trusted contacts (none added yet: their take-over) and premium
        links.put("trusted-contacts", "TrustedContactTakeOverActivity");
        links.put("wagpremium", "WagPremiumJoinTakeOverActivity");
        // Every miss is kept with what was seen instead of failing at the first, so one run shows
        // all broken hosts.
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, String> link : links.entrySet()) {
            // Keys that start with http are followed as they are; every other key is a dlwag host
            // with an optional query.
            Set<String> seen = follow(link.getKey().startsWith("http") ? link.getKey() : "dlwag://" + link.getKey(), link.getValue());
            if (!seen.contains(link.getValue())) wrong.add(link.getKey() + " -> " + seen);
        }
        assertTrue(String.join("\n", wrong), wrong.isEmpty());
    }

    @Test
    public void aTappedPushOpensTheScreenOfItsDeepLink() throws Exception {
        Bundle push = new Bundle();
        // The deep link travels in the push's data bundle under "deep-link".
        push.putString("deep-link", "dlwag://help");
        push.putString("gcm.notification.title", "Questions about your walk?");
        // setupService creates the service and runs onCreate; the message is then handed in
        // directly, without any Firebase delivery.
        WagFirebaseMessagingService service = Robolectric.setupService(WagFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(push));
        // getNotification(0) reads the notification posted with id 0, so the service is expected
        // to post under that id.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertNotNull("no notification shown", shown);
        // getSavedIntent returns the intent wrapped in the content PendingIntent, which is what a
        // tap would launch.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildActivity(DrawerActivity.class, tapped).setup();
        Intent link = null;
        // Polling continues until a started intent carries data, so starts without a URI are
        // passed over.
        for (long end = System.currentTimeMillis() + 30_000; (link == null || link.getData() == null) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            link = shadowOf(app).getNextStartedActivity();
            if (link == null) Thread.sleep(50);
        }
        assertNotNull("the tapped push opened nothing", link);
        assertEquals("dlwag://help", String.valueOf(link.getData()));
        // The captured link then goes through the same manifest check and dispatcher as a link
        // opened from outside.
        assertTrue(follow(link, "HelpActivity").contains("HelpActivity"));
    }

    @Test
    public void aChatPushThatAlsoHasANotificationPartShowsTheChatNotification() {
        Bundle push = new Bundle();
        push.putString("channel_sid", "CH1");
        push.putString("twi_body", "On my way");
        push.putString("gcm.n.e", "1");   // a notification part, as Firebase delivers it
        push.putString("gcm.notification.title", "New message");
        WagFirebaseMessagingService service = Robolectric.setupService(WagFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(push));
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertNotNull("no notification shown", shown);
        // The chat body from twi_body, not the notification part's title, is expected as the shown
        // text.
        assertEquals("On my way", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aSupportPushGoesToTheSdk() {
        List<Intent> toSdk = new ArrayList<>();
        // The receiver collects whatever the service broadcasts locally for support chat pushes.
        LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                toSdk.add(intent);
            }
        }, new android.content.IntentFilter("co.lorbemex.broadcast.chat.push"));
        Bundle push = new Bundle();
        push.putString("ujet_noti_type", "chat_message");
        push.putString("chat_id", "12");
        WagFirebaseMessagingService service = Robolectric.setupService(WagFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(push));
        // LocalBroadcastManager delivers through a main-looper handler, so the looper is idled
        // before the received broadcasts are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, toSdk.size());
        assertEquals("12", toSdk.get(0).getStringExtra("chat_id"));
        // A support push goes only to the SDK; no app notification may be posted for it.
        assertTrue("a support push is no app notification", shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
