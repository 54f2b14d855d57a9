package com.lanvaria.wagandroid554504.ui.payments;

import static com.lanvaria.wagandroid554504.StandInOwner.untilAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.galtara.owner.api.response.CardResponse;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FragmentLoaderActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** The wallet (PaymentsListFragment) and the screens it opens, as a new owner signed in at the REST stand-in uses them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        api = StandInOwner.useStandIn(app, standIn);
        StandInOwner.signIn(app, api, standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** NavigationActivity's payments action: the wallet in FragmentLoaderActivity. */
    private ActivityController<FragmentLoaderActivity> openWallet() {
        ActivityController<FragmentLoaderActivity> wallet = Robolectric.buildActivity(FragmentLoaderActivity.class,
                FragmentLoaderActivity.Companion.newInstance(app, DrawerActivity.FragmentEnum.PAYMENT, app.getString(R.string.payments))).setup();
        idle();
        return wallet;
    }

    /** Fills the add-card form the wallet started and saves it; answers the form once it has finished. */
    private AddCreditCardActivity addCard(Intent form, String number) {
        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class, form).setup().get();
        ((EditText) add.findViewById(R.id.addCreditCardNumberEditText)).setText(number);
        ((EditText) add.findViewById(R.id.addCreditCardExpirationEditText)).setText("12/30");
        ((EditText) add.findViewById(R.id.addCreditCardCvvEditText)).setText("123");
        add.findViewById(R.id.addCreditCardSaveButton).performClick();
        return add;
    }

    @Test
    public void aNewOwnersWalletLoadsThenListsTwoAddedCards() throws Exception {
        ActivityController<FragmentLoaderActivity> controller = openWallet();
        FragmentLoaderActivity wallet = controller.get();
        // no card yet: the wallet loads the owner (premium join reads it) and offers to add one
        assertTrue(untilAsTimePasses(() -> app.wagUserManager.getUser() != null));
        assertNull(dialogMessage());
        assertTrue(wallet.findViewById(R.id.addCardTextView).isShown());

        String[] numbers = {"4242 4242 4242 4241", "4242424242424242", "5555555555554444"};   // a mistyped number first
        for (String number : numbers) {
            wallet.findViewById(R.id.addCardTextView).performClick();
            Intent form = shadowOf(wallet).getNextStartedActivityForResult().intent;
            AddCreditCardActivity add = addCard(form, number);
            if (number.endsWith("4241")) {
                assertTrue(untilAsTimePasses(() -> app.getString(R.string.error_card_number_is_invalid).equals(dialogMessage())
                        || app.getString(R.string.wag_payments_card_number_invalid).equals(dialogMessage())));
                assertFalse(add.isFinishing());
                continue;
            }
            assertTrue(untilAsTimePasses(add::isFinishing));
            shadowOf(wallet).receiveResult(form, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }
        controller.pause().resume();   // back on the wallet: it loads again
        RecyclerView cards = wallet.findViewById(R.id.otherCreditCardsOnFileRecyclerView);
        assertTrue(untilAsTimePasses(() -> cards.isShown() && cards.getAdapter().getItemCount() == 2));
        List<CardResponse> onFile = api.getCards().blockingGet().all_cards;
        assertEquals(List.of("4242", "4444"), onFile.stream().map(c -> c.last4).toList());
    }

    @Test
    public void aCardsExpiryIsEditedFromTheWallet() throws Exception {
        AddGooglePayMethodRequest card = new AddGooglePayMethodRequest();   // as AddCardPresenterImpl adds a tokenized card
        for (String token : new String[]{"tok_visa_exp1230_4242_a", "tok_mastercard_exp0629_4444_b"}) {
            card.setStripeToken(token); card.setDefault(false); card.setTokenizationMethod("card");
            RestModule.provideWagPaymentsService(StandInOwner.retrofit(app)).addPaymentMethod(card).blockingGet();
        }
        FragmentLoaderActivity wallet = openWallet().get();
        RecyclerView cards = wallet.findViewById(R.id.otherCreditCardsOnFileRecyclerView);
        assertTrue(untilAsTimePasses(() -> cards.getAdapter().getItemCount() == 2));
        RecyclerView.ViewHolder row = cards.getAdapter().createViewHolder(cards, 0);   // the list's second row: the Mastercard, after the default Visa
        cards.getAdapter().bindViewHolder(row, 1);
        assertEquals(app.getString(R.string.cc_last_four, "4444"), ((TextView) row.itemView.findViewById(R.id.paymentOptionInfoTextView)).getText().toString());
        row.itemView.performClick();
        Intent edit = shadowOf(wallet).getNextStartedActivityForResult().intent;
        EditCardActivity screen = Robolectric.buildActivity(EditCardActivity.class, edit).setup().get();
        idle();
        EditText expiry = screen.findViewById(R.id.editCardExpirationEditText);
        assertEquals("06/29", expiry.getText().toString());
        expiry.setText("1");   // half typed: nothing to save yet
        assertFalse(screen.findViewById(R.id.editCardSaveButton).isEnabled());
        expiry.setText("11/31");
        assertTrue(screen.findViewById(R.id.editCardSaveButton).isEnabled());
        screen.findViewById(R.id.editCardSaveButton).performClick();
        assertTrue(untilAsTimePasses(screen::isFinishing));
        assertEquals(EditCardActivity.RESULT_UPDATED, shadowOf(screen).getResultIntent().getStringExtra(EditCardActivity.RESULT_KEY));
        CardResponse saved = api.getCards().blockingGet().all_cards.get(1);
        assertEquals("4444", saved.last4);
        assertEquals(List.of(11, 2031), List.of(saved.exp_month, saved.exp_year));
    }

    @Test
    public void aPromoCodeCreditsOnceAndTheSecondTryShowsWhy() throws Exception {
        String kimsCode = api.getUser().blockingGet().promo_code;
        StandInOwner.signIn(app, api, standIn, "Ann", "ann@example.org", "5550100300");   // a friend of Kim's uses her code
        ApplyPromoCodeActivity screen = Robolectric.buildActivity(ApplyPromoCodeActivity.class,
                new Intent(app, ApplyPromoCodeActivity.class)).setup().get();   // PaymentsListFragment.onApplyPromoCodeSelected
        EditText code = screen.findViewById(R.id.apply_promo_code_edittext);
        screen.findViewById(R.id.apply_promo_code_button).performClick();   // nothing typed yet
        assertEquals(app.getString(R.string.error_empty), String.valueOf(code.getError()));
        code.setText(kimsCode);
        screen.findViewById(R.id.apply_promo_code_button).performClick();
        assertTrue(untilAsTimePasses(() -> "Referred by Kim".equals(dialogMessage())));
        ShadowDialog.getLatestDialog().dismiss();
        screen.findViewById(R.id.apply_promo_code_button).performClick();
        assertTrue(untilAsTimePasses(() -> "This promo code was already used".equals(dialogMessage())));
        assertEquals(20.0, api.getCreditCheck().blockingGet().balance, 0.001);
    }
}
