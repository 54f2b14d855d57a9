/*
 * Drives the payments screens end to end under Robolectric, against an ApiStandIn server that
 * setUp starts and tearDown stops, with an owner already signed in through StandInOwner. The tests
 * act as a user would: they tap views, fill EditTexts and build each started activity from the
 * intent the previous screen launched. Robolectric only records started intents, so each test
 * hands a finished screen's result back to its caller with receiveResult. Outcomes are checked
 * twice: on screen through the dialog helpers, and on the server through the RetrofitInterface.
 * Asynchronous work is awaited with untilAsTimePasses or by idling the main looper.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static com.lanvaria.wagandroid554504.StandInOwner.untilAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.request.RatingRequest;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.galtara.owner.api.response.CardResponse;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FragmentLoaderActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** The wallet (PaymentsListFragment) and the screens it opens, as a new owner signed in at the REST stand-in uses them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Per-test state that setUp assigns. api is what StandInOwner.useStandIn returned for app, and
     * the tests read the server's records back through it.
     */
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;

    @Before
    public void setUp() throws Exception {
        // Makes Robolectric throw when an activity that is not declared in the manifest is
        // started, so a wrong target screen fails the test instead of passing quietly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The order is forced by the data each call needs: the server must exist before useStandIn
        // gets it, and signIn needs the api that useStandIn returns.
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        api = StandInOwner.useStandIn(app, standIn);
        StandInOwner.signIn(app, api, standIn);
    }

    @After
    public void tearDown() {
        // Stops the server that this test started, so no instance outlives its test.
        standIn.stop();
    }

    /**
     * Runs the tasks queued on the main looper, so posted UI work such as fragment transactions
     * and adapter updates is done before the test reads views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        return dialogText(android.R.id.message);
    }

    /**
     * Looks through every dialog shown so far; dialogs dismissed since then are left out by the
     * isShowing check.
     */
    private static boolean progressShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    /**
     * Gives null when there is no dialog, when the latest one has been dismissed, or when it has
     * no view with that id, so callers can compare with equals without a null check.
     */
    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(id);
        return message == null ? null : message.getText().toString();
    }

    /** NavigationActivity's payments action: the wallet in FragmentLoaderActivity. */
    private ActivityController<FragmentLoaderActivity> openWallet() {
        // Uses the intent that FragmentLoaderActivity.newInstance builds for the PAYMENT entry;
        // setup takes the activity through create, start and resume until it is visible.
        ActivityController<FragmentLoaderActivity> wallet = Robolectric.buildActivity(FragmentLoaderActivity.class,
                FragmentLoaderActivity.Companion.newInstance(app, DrawerActivity.FragmentEnum.PAYMENT, app.getString(R.string.payments))).setup();
        // Lets the fragment added by the loader activity run its first layout before callers look
        // up its views.
        idle();
        return wallet;
    }

    /** Fills the add-card form the wallet started and saves it; answers the form once it has finished. */
    private AddCreditCardActivity addCard(Intent form, String number) {
        // The form intent comes from the wallet's start for result; expiry 12/30 and cvv 123 are
        // fixed, so only the card number differs between calls.
        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class, form).setup().get();
        ((EditText) add.findViewById(R.id.addCreditCardNumberEditText)).setText(number);
        ((EditText) add.findViewById(R.id.addCreditCardExpirationEditText)).setText("12/30");
        ((EditText) add.findViewById(R.id.addCreditCardCvvEditText)).setText("123");
        assertTrue(tap(add.findViewById(R.id.addCreditCardSaveButton)));
        return add;
    }

    @Test
    public void aNewOwnersWalletLoadsThenListsTwoAddedCards() throws Exception {
        ActivityController<FragmentLoaderActivity> controller = openWallet();
        FragmentLoaderActivity wallet = controller.get();
        // no card yet: the wallet loads the owner (premium join reads it) and offers to add one
        assertTrue(untilAsTimePasses(() -> app.wagUserManager.getUser() != null));
        // No message dialog is expected on an empty wallet; an empty card list must not be
        // reported as an error.
        assertNull(dialogMessage());
        assertTrue(wallet.findViewById(R.id.addCardTextView).isShown());

        // The first number differs from the second only in its last digit and must be rejected, so
        // two cards, not three, should end up on file.
        String[] numbers = {"4242 4242 4242 4241", "4242424242424242", "5555555555554444"};   // a mistyped number first
        for (String number : numbers) {
            assertTrue(tap(wallet.findViewById(R.id.addCardTextView)));
            // Takes the intent the tap started for result; the test builds that activity itself
            // and later passes its result back to the wallet.
            Intent form = shadowOf(wallet).getNextStartedActivityForResult().intent;
            AddCreditCardActivity add = addCard(form, number);
            // Either of two invalid-number messages is accepted. The form must stay open, and
            // continue skips receiveResult, so the wallet gets nothing back for this attempt.
            if (number.endsWith("4241")) {
                assertTrue(untilAsTimePasses(() -> app.getString(R.string.error_card_number_is_invalid).equals(dialogMessage())
                        || app.getString(R.string.wag_payments_card_number_invalid).equals(dialogMessage())));
                assertFalse(add.isFinishing());
                continue;
            }
            // Waits for the form to finish after a valid number; only then have its result code
            // and intent been set.
            assertTrue(untilAsTimePasses(add::isFinishing));
            // Hands the form's result to the wallet, as the system would on return, so the wallet
            // learns that a card was added.
            shadowOf(wallet).receiveResult(form, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }
        // Pausing and resuming plays out the return to the wallet, and the following checks rely
        // on that resume loading the list again.
        controller.pause().resume();   // back on the wallet: it loads again
        RecyclerView cards = wallet.findViewById(R.id.otherCreditCardsOnFileRecyclerView);
        // Two items are expected: the two accepted numbers, because the rejected one was never
        // stored.
        assertTrue(untilAsTimePasses(() -> cards.isShown() && cards.getAdapter().getItemCount() == 2));
        List<CardResponse> onFile = api.getCards().blockingGet().all_cards;
        // The expected order is the order of adding, 4242 then 4444, and the last four digits show
        // that the mistyped number is absent.
        assertEquals(List.of("4242", "4444"), onFile.stream().map(c -> c.last4).toList());
    }

    /** A Visa (the default card) and a Mastercard, added as AddCardPresenterImpl adds tokenized cards. */
    private void addTwoCards() {
        // One request object is reused, so each pass sets the token and both flags again before
        // sending. blockingGet waits for each add, so both cards exist on the server before any
        // screen opens.
        AddGooglePayMethodRequest card = new AddGooglePayMethodRequest();
        for (String token : new String[]{"tok_visa_exp1230_4242_a", "tok_mastercard_exp0629_4444_b"}) {
            card.setStripeToken(token); card.setDefault(false); card.setTokenizationMethod("card");
            RestModule.provideWagPaymentsService(StandInOwner.retrofit(app)).addPaymentMethod(card).blockingGet();
        }
    }

    @Test
    public void aCardsExpiryIsEditedFromTheWallet() throws Exception {
        addTwoCards();
        FragmentLoaderActivity wallet = openWallet().get();
        RecyclerView cards = wallet.findViewById(R.id.otherCreditCardsOnFileRecyclerView);
        // getChildCount counts rows that are laid out, so this waits for both rows to be bound,
        // not merely for the adapter to hold data.
        assertTrue(untilAsTimePasses(() -> cards.getChildCount() == 2));
        View row = cards.getChildAt(1);   // the list's second row: the Mastercard, after the default Visa
        // Checks that the row reads cc_last_four with 4444 before it is tapped, so the edit screen
        // opens for the intended card.
        assertEquals(app.getString(R.string.cc_last_four, "4444"), ((TextView) row.findViewById(R.id.paymentOptionInfoTextView)).getText().toString());
        assertTrue(tap(row));
        Intent edit = shadowOf(wallet).getNextStartedActivityForResult().intent;
        EditCardActivity screen = Robolectric.buildActivity(EditCardActivity.class, edit).setup().get();
        idle();
        EditText expiry = screen.findViewById(R.id.editCardExpirationEditText);
        // The card's stored expiry must be prefilled in MM/YY form.
        assertEquals("06/29", expiry.getText().toString());
        // With a single character the save button stays disabled; a full value such as 11/31
        // enables it.
        expiry.setText("1");   // half typed: nothing to save yet
        assertFalse(screen.findViewById(R.id.editCardSaveButton).isEnabled());
        expiry.setText("11/31");
        assertTrue(screen.findViewById(R.id.editCardSaveButton).isEnabled());
        assertTrue(tap(screen.findViewById(R.id.editCardSaveButton)));
        assertTrue(untilAsTimePasses(screen::isFinishing));
        assertEquals(EditCardActivity.RESULT_UPDATED, shadowOf(screen).getResultIntent().getStringExtra(EditCardActivity.RESULT_KEY));
        // Index 1 still holds the card ending 4444, so the edit did not reorder the cards on the
        // server.
        CardResponse saved = api.getCards().blockingGet().all_cards.get(1);
        assertEquals("4444", saved.last4);
        // 11/31 is stored as month 11 and year 2031, so the two-digit year typed in the form
        // reaches the server as a four-digit year.
        assertEquals(List.of(11, 2031), List.of(saved.exp_month, saved.exp_year));
    }

    @Test
    public void aCardRemovedMeanwhileIsNotDeletedAndTheEditScreenIsLeftUsable() throws Exception {
        addTwoCards();
        FragmentLoaderActivity wallet = openWallet().get();
        RecyclerView cards = wallet.findViewById(R.id.otherCreditCardsOnFileRecyclerView);
        assertTrue(untilAsTimePasses(() -> cards.getChildCount() == 2));
        assertTrue(tap(cards.getChildAt(1)));   // the Mastercard
        Intent edit = shadowOf(wallet).getNextStartedActivityForResult().intent;
        EditCardActivity screen = Robolectric.buildActivity(EditCardActivity.class, edit).setup().get();
        idle();
        // The card is deleted on the server only after the edit screen has loaded it, so the
        // screen now holds the id of a card that no longer exists.
        api.deleteCard(api.getCards().blockingGet().all_cards.get(1).id).blockingAwait();   // removed on another device meanwhile
        // The menu item shows a DialogFragment tagged editCardOptionsDialog; idle lets its
        // transaction commit, so findFragmentByTag finds it.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.actionEditCardOptions));
        idle();
        View options = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("editCardOptionsDialog")).requireView();
        assertTrue(tap(options.findViewById(R.id.deleteCardButton)));
        // The failed delete must end in this error message while the screen stays open and does
        // not finish.
        assertTrue(untilAsTimePasses(() -> app.getString(R.string.unable_to_update_cc_expire_date_error_msg).equals(dialogMessage())));
        assertFalse(progressShown());   // the delete's progress dialog went with its answer
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPromoCodeCreditsOnceAndTheSecondTryShowsWhy() throws Exception {
        // Reads the first owner's own promo code while that owner is still signed in, before the
        // second signIn switches accounts.
        String kimsCode = api.getUser().blockingGet().promo_code;
        // A second owner, given by name, email and phone, signs in and redeems the first owner's
        // code.
        StandInOwner.signIn(app, api, standIn, "Ann", "ann@example.org", "5550100300");   // a friend of Kim's uses her code
        ApplyPromoCodeActivity screen = Robolectric.buildActivity(ApplyPromoCodeActivity.class,
                new Intent(app, ApplyPromoCodeActivity.class)).setup().get();   // PaymentsListFragment.onApplyPromoCodeSelected
        EditText code = screen.findViewById(R.id.apply_promo_code_edittext);
        assertTrue(tap(screen.findViewById(R.id.apply_promo_code_button)));   // nothing typed yet
        // An empty field is refused on the EditText itself, with error_empty as its error.
        assertEquals(app.getString(R.string.error_empty), String.valueOf(code.getError()));
        code.setText(kimsCode);
        assertTrue(tap(screen.findViewById(R.id.apply_promo_code_button)));
        assertTrue(untilAsTimePasses(() -> "Referred by Kim".equals(dialogMessage())));
        // The success dialog must be dismissed before the retry, or dialogMessage would still read
        // the earlier message.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(tap(screen.findViewById(R.id.apply_promo_code_button)));
        assertTrue(untilAsTimePasses(() -> "This promo code was already used".equals(dialogMessage())));
        // The balance is checked after both tries: a credit of 20.0 means the code was credited
        // only once.
        assertEquals(20.0, api.getCreditCheck().blockingGet().balance, 0.001);
    }

    @Test
    public void theCardListLoadsWhenTheOwnerComesBackWhileItWasLoading() throws Exception {
        addTwoCards();
        // Every io scheduler becomes a TestScheduler that is never advanced, so the card request
        // started during setup stays pending while the activity is paused and stopped.
        RxJavaPlugins.setIoSchedulerHandler(io -> new TestScheduler());   // the cards are still on their way
        ActivityController<CreditCardSelectorActivity> picker;
        try {
            picker = Robolectric.buildActivity(CreditCardSelectorActivity.class, new Intent(app, CreditCardSelectorActivity.class)).setup();
            picker.pause().stop();   // when the owner leaves the app
        } finally {
            // Restores the default io scheduler in finally, even if setup throws, so the resume
            // below and later tests get working io schedulers.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Restarting and resuming must load the cards again. Both rows, with no progress dialog
        // left showing, show that the pending first load does not block the list.
        picker.restart().resume();   // and returns
        RecyclerView list = picker.get().findViewById(R.id.creditCardSelector);
        assertTrue(untilAsTimePasses(() -> list.getChildCount() == 2 && !progressShown()));
    }

    /** The wallet's past-due row opens its sheet; "Try another card" lists the cards, and the one tapped (not the default) goes back to the wallet. */
    private String pickAnotherCardOnTheSheet(DrawerActivity drawer) throws Exception {
        // The row is awaited, scrolled into view and then tapped; the sheet it opens is a
        // DialogFragment found under PastDueBalanceBottomSheetDialog.TAG.
        View pastDue = drawer.findViewById(R.id.itemPastDueBalanceInclude);
        assertTrue(untilAsTimePasses(pastDue::isShown));
        StandInOwner.untilScrolled(pastDue);   // the wallet scrolls as the row shows
        assertTrue(tap(pastDue));
        View sheet = ((DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag(PastDueBalanceBottomSheetDialog.TAG)).requireView();
        assertTrue(untilAsTimePasses(() -> sheet.findViewById(R.id.tryAnotherCardRadioButton).isShown()));
        StandInOwner.dragSheetUp(sheet);
        assertTrue(tap(sheet.findViewById(R.id.tryAnotherCardRadioButton)));
        assertTrue(tap(sheet.findViewById(R.id.submitButton)));
        // The chooser is started for result by the drawer, so its result is handed back to the
        // drawer further down.
        ShadowActivity.IntentForResult chooser = shadowOf(drawer).getNextStartedActivityForResult();
        assertEquals(CreditCardSelectorActivity.class.getName(), chooser.intent.getComponent().getClassName());
        CreditCardSelectorActivity cards = StandInOwner.open(CreditCardSelectorActivity.class, chooser.intent);
        RecyclerView list = cards.findViewById(R.id.creditCardSelector);
        assertTrue(untilAsTimePasses(() -> list.getChildCount() == 2));
        View other = list.getChildAt(1);   // the default card is listed first
        assertTrue(tap(other));
        // Passes the selector's result back to the drawer; the payment checks that callers make
        // after this depend on it.
        shadowOf(drawer).receiveResult(chooser.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        // Returns the picked row's label, so callers can tell from its last four digits which card
        // was chosen.
        return ((TextView) other.findViewById(R.id.paymentOptionInfoTextView)).getText().toString();
    }

    @Test
    public void aPastDueBalanceIsPaidByAnotherCardPickedOnTheWalletsSheet() throws Exception {
        StandInOwner.likeADevice(app);   // the home asks for permissions
        DogV2 dog = new DogV2();
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        api.postDog(dog).blockingFirst();
        Map<String, Object> walk = new HashMap<>();   // a walk done before any card was on file: its price is past due
        walk.put("walk_type_id", 1); walk.put("on_demand", true);
        // Keeps the first walk's id for the rating below.
        int walkId = api.addSchedule(walk).blockingGet().first_walk_id;
        // Moves the server clock two hours on before any card is added, so the walk's price is
        // owed while no card is on file.
        standIn.advanceClock(Duration.ofHours(2));
        addTwoCards();
        // the home's one-time asks are answered (terms, the walk's review, the app's rating), so none opens over the wallet
        api.acceptTermsOfService(Map.of(), String.valueOf(api.getUser().blockingGet().id)).blockingGet();
        api.addRating(walkId, new RatingRequest(5, "Good walk", null)).blockingGet();
        app.persistentDataManager.setHasAlreadyGivenPlayStoreRatingAfter1Service(true);
        // Opens the app through the payment deep link. The home is started from the application
        // context, so the test reads that intent from the app's shadow and opens it itself.
        Robolectric.buildActivity(LinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dlwag://payment"))).setup();
        assertTrue(untilAsTimePasses(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), home.getComponent().getClassName());
        DrawerActivity drawer = StandInOwner.open(DrawerActivity.class, home);

        assertTrue(pickAnotherCardOnTheSheet(drawer).endsWith("4444"));   // declined: the Mastercard is the default now, the balance still due
        assertTrue(untilAsTimePasses(() -> app.getString(R.string.past_due_balance_still_past_due).equals(dialogText(R.id.message))));
        assertTrue(api.getCreditCheck().blockingGet().past_due_info.past_due > 0);
        // Closes the still-past-due dialog with its ok button, so the second pass does not start
        // with a dialog on top.
        assertTrue(tap(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn)));

        // From here on the server approves charges, so the second pick, ending 4242, must pay: the
        // row hides, past_due falls to 0 and the paying card is recorded.
        standIn.approveCharges(true);
        assertTrue(pickAnotherCardOnTheSheet(drawer).endsWith("4242"));
        assertTrue(untilAsTimePasses(() -> !drawer.findViewById(R.id.itemPastDueBalanceInclude).isShown()));
        assertEquals(0.0, api.getCreditCheck().blockingGet().past_due_info.past_due, 0.001);
        assertEquals("4242", api.getCreditCheck().blockingGet().past_due_info.card.last4);   // paid with the card picked
    }
}
