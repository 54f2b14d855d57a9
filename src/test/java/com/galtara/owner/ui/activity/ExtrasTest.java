/*
 * Drives the app's screens under Robolectric against ApiStandIn to check paid extras, the referral
 * credit and chat in both directions. Every test starts from setUp: ApiStandIn is running, the app
 * and api point at it, an owner is signed in with one dog named Rex, and that owner is held in
 * wagUserManager. tearDown stops the server after each test. Screens are opened with
 * StandInOwner.open and driven with tap, and next() takes the app's next started intent, checks
 * its target class and opens it. Each step therefore needs the previous screen to have started
 * exactly that activity. Charges are declined until a test calls standIn.approveCharges(true).
 */
package com.galtara.owner.ui.activity;

import static com.lanvaria.wagandroid554504.StandInOwner.open;
import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static com.lanvaria.wagandroid554504.StandInOwner.untilAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.chat.ChatChannelResponse;
import com.galtara.owner.ui.chat.ChatInboxActivity;
import com.galtara.owner.ui.chat.ChatMessageActivity;
import com.stfalcon.chatkit.messages.MessageInput;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FragmentLoaderActivity;
import com.lanvaria.wagandroid554504.ui.activity.NavigationActivity;
import com.lanvaria.wagandroid554504.ui.activity.WebViewActivity;
import com.galtara.owner.ui.activity.premium.PremiumBenefitsActivity;
import com.lanvaria.wagandroid554504.ui.fragments.LockBox4DigitFragment;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.api.ApiStandIn;

/** Purchases beyond the wallet (lockbox, vet visit, wellness quote, premium), referrals and chat, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {
    private ApiStandIn standIn;
    private WagApp app;
    /**
     * The client that useStandIn returns; tests use it to seed server data and to read back what
     * the screens changed.
     */
    private RetrofitInterface api;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        // useStandIn runs after ApiStandIn.start, because the server must be up before the app is
        // pointed at it.
        api = StandInOwner.useStandIn(app, standIn);
        StandInOwner.signIn(app, api, standIn);
        DogV2 dog = new DogV2();
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        // blockingFirst makes sure the dog is on the server before any test opens a screen; the
        // chat test's first message names this dog.
        api.postDog(dog).blockingFirst();
        app.wagUserManager.setOwner(api.getUser().blockingGet());   // as DrawerActivity keeps the owner it loads
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Lets the app's calls run for a moment. */
    private static void settle() throws InterruptedException {
        // Five rounds of a 50 ms real sleep followed by 50 ms of main-looper idle, about 250 ms in
        // all. The sleep gives background threads time to deliver, and the idle runs whatever they
        // posted to the main thread.
        for (int i = 0; i < 5; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
    }

    /**
     * Returns null when there is no dialog, when the latest one is dismissed or when it has no
     * android.R.id.message view. An assertEquals against expected text then fails instead of
     * throwing.
     */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The next screen the app started, opened from the intent it built. */
    private <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        // The dialog text goes into the failure message, so a run that ended on an error dialog
        // instead of a new screen shows why.
        assertTrue("nothing started; dialog: " + dialogMessage(), untilAsTimePasses(() -> shadowOf(app).peekNextStartedActivity() != null));
        // peekNextStartedActivity leaves the intent queued, but getNextStartedActivity removes it,
        // so the following next() sees the intent after this one.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    private void addCard(String token) {
        AddGooglePayMethodRequest card = new AddGooglePayMethodRequest();   // as AddCardPresenterImpl adds a tokenized card
        card.setStripeToken(token); card.setDefault(true); card.setTokenizationMethod("card");
        // Goes through the payments service built on the app's retrofit instead of api, and blocks
        // until the server has stored the card.
        RestModule.provideWagPaymentsService(StandInOwner.retrofit(app)).addPaymentMethod(card).blockingGet();
    }

    @Test
    public void aLockboxOrderSettlesThePastDueBalanceThenShowsTheCodes() throws Exception {
        Map<String, Object> walk = new HashMap<>();   // a walk done before any card was on file: its price is past due
        walk.put("walk_type_id", 1); walk.put("on_demand", true);
        api.addSchedule(walk).blockingGet();
        // Moves ApiStandIn's clock two hours so the on-demand walk is over before any card is
        // added.
        standIn.advanceClock(Duration.ofHours(2));
        addCard("tok_mastercard_exp0629_4444_b");
        addCard("tok_visa_exp1230_4242_a");   // the default card

        BuyLockBoxActivity offer = open(BuyLockBoxActivity.class, BuyLockBoxActivity.createIntent(app));   // DrawerActivity.onLockBoxChecked
        assertTrue(tap(offer.findViewById(R.id.getLockBoxButton)));
        BuyLockBoxPaymentActivity pay = next(BuyLockBoxPaymentActivity.class);
        assertEquals("$29.99", ((TextView) pay.findViewById(R.id.totalPriceTextView)).getText().toString());
        // The first pay attempt without an address must end in the generic retry error dialog.
        assertTrue(tap(pay.findViewById(R.id.payNowButton)));   // no address on file yet
        assertEquals(app.getString(R.string.error_retry), dialogMessage());
        // Dismissing the dialog makes dialogMessage() return null for it from now on, so later
        // checks read only newer dialogs.
        ShadowDialog.getLatestDialog().dismiss();
        // The edit icon opens the address fields; the text is set directly, with no key events.
        assertTrue(tap(pay.findViewById(R.id.editIconImageView)));
        ((EditText) pay.findViewById(R.id.streetAndAptEditText)).setText("1 Main St");
        ((EditText) pay.findViewById(R.id.cityStateAndZipCodeEditText)).setText("CA 94016");

        assertTrue(tap(pay.findViewById(R.id.payNowButton)));   // charges are declined: the past due stays, another card is asked for
        // The intent is taken by hand instead of through next(), because it is needed again below
        // as the request for receiveResult.
        assertTrue(untilAsTimePasses(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(CreditCardSelectorActivity.class.getName(), chooser.getComponent().getClassName());
        // lockbox_status is still 0, so a declined payment ordered nothing.
        assertEquals(Integer.valueOf(0), api.getUser().blockingGet().lockbox_status);

        CreditCardSelectorActivity cards = open(CreditCardSelectorActivity.class, chooser);
        RecyclerView list = cards.findViewById(R.id.creditCardSelector);
        // Adapter count and child count are waited for separately. The adapter can hold both cards
        // before the rows are laid out, and getChildAt only sees laid-out rows.
        assertTrue("the owner's two cards", untilAsTimePasses(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(untilAsTimePasses(() -> list.getChildCount() == 2));
        View other = list.getChildAt(1);   // the default card is listed first
        assertTrue(((TextView) other.findViewById(R.id.paymentOptionInfoTextView)).getText().toString().endsWith("4444"));
        standIn.approveCharges(true);   // the other card pays: past due first, then the lockbox
        assertTrue(tap(other));
        // Picking a card finishes the chooser at once.
        assertTrue(cards.isFinishing());
        // The chooser's result code and intent are handed back to the payment screen by hand,
        // under the same intent that started the chooser.
        shadowOf(pay).receiveResult(chooser, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertTrue(untilAsTimePasses(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), home.getComponent().getClassName());
        // The home screen must receive the lockbox-confirmed flag, while the payment screen
        // finishes behind it.
        assertTrue(home.getBooleanExtra(DrawerActivity.BUNDLE_IS_LOCKBOX_CONFIRMED, false));
        assertTrue(pay.isFinishing());
        // The cleared past due and the card that paid it both come from the credit check. The
        // paying card must end in 4444, the one picked from the list, not the default.
        assertEquals(0.0, api.getCreditCheck().blockingGet().past_due_info.past_due, 0.001);
        assertEquals("4444", api.getCreditCheck().blockingGet().past_due_info.card.last4);   // paid with the card picked

        Owner owner = api.getUser().blockingGet();
        // The refreshed owner now carries the SENT status and both codes, and it is put into
        // wagUserManager before the lockbox screen opens.
        app.wagUserManager.setOwner(owner);
        assertEquals(Integer.valueOf(Constants.LockboxStatus.SENT.getValue()), owner.lockbox_status);
        FragmentActivity lockbox = open(FragmentLoaderActivity.class,   // NavigationActivity's lockbox action once the owner has one
                FragmentLoaderActivity.Companion.newInstance(app, DrawerActivity.FragmentEnum.LOCKBOX, app.getString(R.string.lock_box)));
        // The loader must host LockBox4DigitFragment as its first fragment; the fragment's string
        // is the failure message.
        Fragment shown = lockbox.getSupportFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(shown), shown instanceof LockBox4DigitFragment);
        StringBuilder latch = new StringBuilder(), door = new StringBuilder();
        // Each code is spread over four views, one per position; the texts are joined in view
        // order and compared with the owner's hatch and compartment codes.
        for (int id : new int[]{R.id.latch_text_0, R.id.latch_text_1, R.id.latch_text_2, R.id.latch_text_3}) latch.append(((TextView) lockbox.findViewById(id)).getText());
        for (int id : new int[]{R.id.door_text_0, R.id.door_text_1, R.id.door_text_2, R.id.door_text_3}) door.append(((TextView) lockbox.findViewById(id)).getText());
        assertEquals(owner.lockbox_hatch_code, latch.toString());
        assertEquals(owner.lockbox_compartment_code, door.toString());
    }

    @Test
    public void theLockboxOfferStillWorksWhenTheOwnerLeavesWhileItLoadsTheOwner() throws Exception {
        ReflectionHelpers.setField(app.wagUserManager, "owner", null);   // opened before any screen has loaded the owner
        // Every io scheduler becomes a new TestScheduler that is never advanced, so work the
        // screen puts on io during setup never runs.
        RxJavaPlugins.setIoSchedulerHandler(io -> new TestScheduler());   // the owner's load is still on its way
        ActivityController<BuyLockBoxActivity> offer;
        try {
            offer = Robolectric.buildActivity(BuyLockBoxActivity.class, BuyLockBoxActivity.createIntent(app)).setup();
            offer.pause().stop();   // when the owner leaves the app
        } finally {
            // Reset in finally so that io work gets real threads again even if setup throws; the
            // restart below therefore runs with normal scheduling.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        offer.restart().resume();   // and returns
        // The owner must arrive after the return before the offer's button is tapped and the
        // payment screen is expected.
        assertTrue(untilAsTimePasses(() -> app.wagUserManager.getUser() != null));
        assertTrue(tap(offer.get().findViewById(R.id.getLockBoxButton)));
        next(BuyLockBoxPaymentActivity.class);
    }

    @Test
    public void anOnlineVetVisitIsDeclinedThenBoughtOnce() throws Exception {
        addCard("tok_visa_exp1230_4242_a");
        open(WagHealthServiceSelectionActivity.class, WagHealthServiceSelectionActivity.createIntent(app, true));   // the drawer's vet chat purchase
        // The selection screen starts the purchase screen on its own, and next() checks that it
        // does.
        VetOnlineVisitPurchaseActivity visit = next(VetOnlineVisitPurchaseActivity.class);
        // The price view is empty until the price arrives, so its text is only compared once it is
        // non-empty.
        assertTrue(untilAsTimePasses(() -> !((TextView) visit.findViewById(R.id.totalPriceInfoTextView)).getText().toString().isEmpty()));
        assertEquals("$29.99", ((TextView) visit.findViewById(R.id.totalPriceInfoTextView)).getText().toString());
        // One purchase attempt: tap buy, idle the main looper so the
        // BookingPremiumUpsellBottomSheet is attached, then decline it with no_thanks. It runs
        // three times under different server outcomes.
        Runnable buyWithoutPremium = () -> {
            assertTrue(tap(visit.findViewById(R.id.purchaseButton)));
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment upsell = (DialogFragment) visit.getSupportFragmentManager().findFragmentByTag("BookingPremiumUpsellBottomSheet");
            assertTrue(tap(upsell.requireView().findViewById(R.id.no_thanks)));
        };
        buyWithoutPremium.run();   // charges are declined
        assertTrue(untilAsTimePasses(() -> app.getString(R.string.error_retry).equals(dialogMessage())));
        // The declined charge must start no success screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        standIn.approveCharges(true);
        buyWithoutPremium.run();
        // The success screen is opened and stays open while the third attempt runs.
        next(VetOnlineVisitPurchaseSuccessActivity.class);
        buyWithoutPremium.run();   // a second visit while this one is open: the app offers to go to it
        // The third attempt must end in the in-progress dialog rather than a second purchase,
        // which is the "once" in the test's name.
        assertTrue(untilAsTimePasses(() -> app.getString(R.string.vet_booking_chat_in_progress_description).equals(dialogMessage())));
    }

    @Test
    public void aWellnessQuoteOpensOnItsPage() throws Exception {
        // The WELLNESS_FLOW split is switched on before the home opens, because the home reads it
        // once it has the owner.
        StandInOwner.splitsOn(app, "WELLNESS_FLOW");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);   // the home asks for these; the owner has granted them
        DrawerActivity home = open(DrawerActivity.class, DrawerActivity.createIntent(app));
        assertTrue(untilAsTimePasses(() -> app.persistentDataManager.getWagWellness()   // the home reads the split once it has the owner
                && home.findViewById(R.id.services_available_recyclerView) != null));   // and shows its home fragment once getUser is back
        // The navigation button has no id here, so it is found as the ImageButton whose drawable
        // is the very navigation icon object, compared by identity.
        for (int i = 0; i < home.getToolbar().getChildCount(); i++) {   // its menu button
            View child = home.getToolbar().getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == home.getToolbar().getNavigationIcon()) assertTrue(tap(child));
        }
        NavigationActivity menu = next(NavigationActivity.class);
        assertTrue(tap(menu.findViewById(R.id.wagWellnessCardView)));
        WellnessQuoteActivity screen = next(WellnessQuoteActivity.class);
        assertTrue(tap(screen.findViewById(R.id.getQuoteButton)));
        WebViewActivity page = next(WebViewActivity.class);
        // The quote page must be under ApiStandIn's base URL plus quotes/, and the quote screen
        // must finish once it hands off to the page.
        assertTrue(page.getIntent().getStringExtra("url").startsWith(standIn.baseUrl() + "quotes/"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theReferralScreenShowsTheCreditInDollars() throws Exception {
        // DrawerActivity passes the credit it knows (none yet), so the screen asks for it
        GiveWalkGetWalkActivity screen = open(GiveWalkGetWalkActivity.class, GiveWalkGetWalkActivity.createIntent(app, 0));
        TextView credit = screen.findViewById(R.id.promoCard);
        // The expected text is free_walks_credit formatted with 20, and the check waits until the
        // fetched credit fills the card.
        assertTrue(untilAsTimePasses(() -> credit.getText().toString().equals(app.getString(R.string.free_walks_credit, 20))));
        assertTrue(tap(screen.findViewById(R.id.sendInvitesButton)));   // the invite link comes with the credit again
        assertTrue(untilAsTimePasses(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertEquals(ReferFriendsContactActivity.class.getName(), invite.getComponent().getClassName());
        // Checked again after the invite: fetching the credit a second time must leave the same
        // amount on screen.
        assertEquals(app.getString(R.string.free_walks_credit, 20), credit.getText().toString());
        String message = invite.getStringExtra("ARG_REFERRAL_MESSAGE");
        // The message is also the failure text. It must name the credit and carry a link under
        // ApiStandIn's r/ path.
        assertTrue(message, message.contains("20") && message.contains(standIn.baseUrl() + "r/"));
    }

    @Test
    public void premiumIsJoinedMonthlyFromTheWalletAndCancelledWithAReason() throws Exception {
        PremiumBenefitsActivity screen = open(PremiumBenefitsActivity.class, PremiumBenefitsActivity.createIntent(app, false));   // NavigationActivity's premium item
        RecyclerView benefits = screen.findViewById(R.id.premiumBenefitsRecyclerView);
        // Waits for the screen's two benefit rows; by then the owner used for the id below is
        // loaded.
        assertTrue(untilAsTimePasses(() -> benefits.getAdapter().getItemCount() == 2));

        // The id is used as a string both for the flag fetch and for the subscription reads.
        String ownerId = String.valueOf(app.wagUserManager.getUser().id);
        app.featureFlagsDBRepository.getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(ownerId, true).blockingGet();   // as the sign-in loads them
        addCard("tok_visa_4242");
        // A controller is built here instead of using open(), so that the wallet can be paused and
        // resumed later to make it load again.
        ActivityController<FragmentLoaderActivity> controller = Robolectric.buildActivity(FragmentLoaderActivity.class,   // NavigationActivity's payments action
                FragmentLoaderActivity.Companion.newInstance(app, DrawerActivity.FragmentEnum.PAYMENT, app.getString(R.string.payments))).setup();
        FragmentLoaderActivity wallet = controller.get();
        View subscribe = wallet.findViewById(R.id.subscribeNowTextView);
        assertTrue(untilAsTimePasses(subscribe::isShown));   // the owner is in premium's treatment and no member yet
        assertTrue(tap(subscribe));
        WagPremiumJoinTakeOverActivity join = next(WagPremiumJoinTakeOverActivity.class);
        CheckBox monthly = join.findViewById(R.id.monthlyCheckBox), yearly = join.findViewById(R.id.yearlyCheckBox), lifetime = join.findViewById(R.id.lifetimeCheckBox);
        // Yearly becoming checked marks the plans as loaded. Each tap on a plan's layout moves the
        // single check to that plan.
        assertTrue(untilAsTimePasses(yearly::isChecked));   // the plans are loaded, Yearly picked first
        assertTrue(tap(join.findViewById(R.id.lifetimePlanLinearLayout)));   // not this one
        assertTrue(lifetime.isChecked() && !yearly.isChecked());
        assertTrue(tap(join.findViewById(R.id.monthlyPlanLinearLayout)));
        assertTrue(monthly.isChecked() && !yearly.isChecked() && !lifetime.isChecked());
        standIn.approveCharges(true);
        assertTrue(tap(join.findViewById(R.id.joinForFreeButton)));
        assertTrue(untilAsTimePasses(join::isFinishing));
        // The server must record the monthly term, not the yearly one that was picked first.
        assertEquals("month", api.getV7SubscribeWagPremium(ownerId).blockingFirst().getPlan().getTerm());

        controller.pause().resume();   // back on the wallet: it loads again
        View cancelSubscription = wallet.findViewById(R.id.cancelSubscriptionTextView);
        assertTrue(untilAsTimePasses(cancelSubscription::isShown));
        assertTrue(tap(cancelSubscription));
        PremiumCancelActivity cancel = next(PremiumCancelActivity.class);
        assertTrue(tap(cancel.findViewById(R.id.radioButtonOther)));
        assertTrue(tap(cancel.findViewById(R.id.continueBtn)));   // "other" with no words yet
        EditText other = cancel.findViewById(R.id.editTextOther);
        // An empty "other" reason is refused: premium_other_empty is set as the field's error.
        assertEquals(app.getString(R.string.premium_other_empty), String.valueOf(other.getError()));
        other.setText("Moving abroad");
        assertTrue(tap(cancel.findViewById(R.id.continueBtn)));
        // The cancellation must stop the subscription from renewing; the subscription itself is
        // still returned by the read.
        assertTrue(untilAsTimePasses(() -> !api.getV7SubscribeWagPremium(ownerId).blockingFirst().isRenewing()));
    }

    @Test
    public void chatsWithTwoWalkersAreListedAndTalkBothWays() throws Exception {
        int ownerId = app.wagUserManager.getUser().id;
        for (int i = 0; i < 2; i++) {   // two walks at once: two walkers
            Map<String, Object> walk = new HashMap<>();
            walk.put("walk_type_id", 1); walk.put("on_demand", true);
            api.addSchedule(walk).blockingGet();
        }
        BasicChatClient chat = WagApp.getBasicChatClient();   // as DrawerActivity logs in once it has the chat token
        chat.setAccessToken(api.getChatToken(ownerId).blockingGet().getToken());
        chat.login(String.valueOf(ownerId), true, "us1", "", null);
        untilAsTimePasses(() -> chat.getConversationsClient() != null);
        // For each walker the server offers from the inbox, ChatInboxActivity is opened with that
        // walker's id. The loop waits until the server's inbox lists a channel for that walker
        // before it moves to the next one.
        for (ChatChannelResponse walker : api.getOwnerStartChatFromInbox(ownerId).blockingGet().getChatChannels()) {
            Robolectric.buildActivity(ChatInboxActivity.class, new Intent(app, ChatInboxActivity.class)   // a walker's "message" action
                    .putExtra(ChatInboxActivity.EXTRA_WALKER_ID, walker.getWalkerId())).setup();
            assertTrue(untilAsTimePasses(() -> api.getOwnerChatInbox(ownerId).blockingGet().getChatChannels().stream()
                    .anyMatch(c -> c.getWalkerId().equals(walker.getWalkerId()))));
        }

        ChatInboxActivity inbox = open(ChatInboxActivity.class, new Intent(app, ChatInboxActivity.class));   // DrawerActivity's chat inbox
        RecyclerView rows = inbox.findViewById(R.id.dialogsList);
        // Two rows, one per walker. The item count waits for the data and the child count waits
        // for the layout that getChildAt needs.
        assertTrue(untilAsTimePasses(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(untilAsTimePasses(() -> rows.getChildCount() > 0));
        assertTrue(tap(rows.getChildAt(0)));
        ChatMessageActivity messages = next(ChatMessageActivity.class);
        assertTrue(untilAsTimePasses(() -> messages.getConversation() != null));
        MessageInput input = messages.findViewById(R.id.input);
        // Each text is sent through the input's send view and followed by settle(). The blank text
        // must never reach the conversation, so the walker sees exactly two messages.
        for (String text : new String[]{"Is Rex ready?", "   ", "The leash is by the door"}) {   // the blank one is not sent
            input.getInputEditText().setText(text);
            assertTrue(tap(input.getChildAt(2)));   // send
            settle();
        }
        List<String> walkerSees = new ArrayList<>();
        List<Conversation> walkerSide = new ArrayList<>();   // the walker's app on the other end
        // A second ConversationsClient under the identity walker-1 opens the same conversation by
        // its sid, as the walker's end of the chat.
        ConversationsClient.create(app, "walker-1", ConversationsClient.Properties.newBuilder().createProperties(),
                client -> client.getConversation(messages.getConversation().getSid(), walkerSide::add));
        assertTrue(untilAsTimePasses(() -> !walkerSide.isEmpty()));
        // Reads up to the last 10 messages; the bodies must be exactly the two sent texts, in the
        // order they were sent.
        walkerSide.get(0).getLastMessages(10, list -> list.forEach(m -> walkerSees.add(m.getBody())));
        assertTrue(untilAsTimePasses(() -> walkerSees.size() == 2));
        assertEquals(List.of("Is Rex ready?", "The leash is by the door"), walkerSees);
        // The walker's reply must reach the owner's open screen, making three items in its
        // adapter.
        walkerSide.get(0).prepareMessage().setBody("On my way").build().send(m -> { });
        assertTrue(untilAsTimePasses(() -> messages.getMessagesAdapter().getItemCount() == 3));
        RecyclerView list = messages.findViewById(R.id.messagesList);
        List<String> shown = new ArrayList<>();
        for (int position = 2; position >= 0; position--) {   // oldest first: position 0 is the newest
            list.scrollToPosition(position);   // the owner scrolls to it
            shadowOf(Looper.getMainLooper()).idle();
            // findViewByPosition only returns rows that are laid out, which is why each position
            // is scrolled to and the looper idled first.
            View message = list.getLayoutManager().findViewByPosition(position);
            TextView text = message.findViewById(R.id.messageText);
            assertTrue(text.isShown());
            shown.add(text.getText() + (message.findViewById(R.id.messageUserAvatar) != null ? " (walker)" : ""));   // the walker's rows carry the avatar
        }
        assertEquals(List.of("Is Rex ready?", "The leash is by the door", "On my way (walker)"), shown);

        ChatInboxActivity back = open(ChatInboxActivity.class, new Intent(app, ChatInboxActivity.class));   // the inbox again: each row shows its last message
        RecyclerView chats = back.findViewById(R.id.dialogsList);
        List<String> lastShown = new ArrayList<>();
        // The rows are read from their views, so the check waits for two laid-out children, not
        // for adapter items.
        assertTrue(untilAsTimePasses(() -> chats.getChildCount() == 2));
        for (int i = 0; i < 2; i++) {
            TextView last = chats.getChildAt(i).findViewById(R.id.dialogLastMessage);
            // Only rows whose last-message view is shown are collected, so a chat with no messages
            // adds nothing to the list.
            if (last.isShown()) lastShown.add(last.getText().toString());
        }
        assertEquals(List.of("On my way"), lastShown);   // the other chat has none yet
    }
}
