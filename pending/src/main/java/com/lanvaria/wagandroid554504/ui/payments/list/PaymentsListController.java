/*
 * Builds the Epoxy rows for the payments screen from a PastBalanceHolder. It adds the card rows
 * first: the primary card, then the other cards, with any Google Pay entry last. Next comes a
 * Google Pay or no-payment-method row. Unless only cards are wanted, it then adds the promo-code,
 * credits, promos, past-due and premium rows. Backgrounds are picked so the first and last rows of
 * the card block get rounded corners. The public item models and isAndroidPaySupport must be set
 * before a build runs, and every click listener reaches the screen or premium listener through a
 * WeakReference.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import android.view.View;

import app.main.base.events.ViewModelProviderHolder;
import app.main.base.ui.listeners.EventClickListener;
import app.main.base.ui.screens.paymentdata.CreditCardInfo;
import app.main.base.ui.screens.paymentdata.CreditsState;
import app.main.base.ui.screens.paymentdata.PastBalanceHolder;
import app.main.base.ui.screens.paymentdata.PastDueBalance;
import app.main.base.ui.screens.paymentlist.CreditsItemModel;
import app.main.base.ui.screens.paymentlist.PastDueItemModel;
import app.main.base.ui.screens.paymentlist.PaymentListItemModel;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListScreen;
import app.main.base.ui.screens.paymentlist.PremiumSubscribeItemModel;
import app.main.base.ui.screens.paymentlist.PremiumSubscribeListener;
import app.main.base.ui.screens.paymentlist.PromoPosition;
import app.main.base.ui.screens.paymentlist.PromosItemModel;

import com.airbnb.epoxy.TypedEpoxyController;
import com.lanvaria.wagandroid554504.R;
import com.galtara.owner.api.response.WagPremiumDataInfo;
import com.galtara.owner.api.response.WagPromoDisplayInfo;
import com.galtara.payments.util.CardUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The typed data is a PastBalanceHolder with its cards, credits and past-due balance. Rows are
 * added in the order they appear on screen.
 */
public class PaymentsListController extends TypedEpoxyController<PastBalanceHolder> {

  /**
   * These item models are supplied by the caller and reused on every build. Each must be non-null
   * before buildModels reaches the row that uses it, or that step throws NullPointerException.
   */
  public PastDueItemModel pastDueItemBinding;
  public CreditsItemModel wagCreditsItemBinding;
  public PromosItemModel wagPromosItemBinding;
  public PaymentListItemModel addCardBinding;
  public PaymentListItemModel applyPromoCodeBinding;

  /**
   * Held weakly so the controller and the listeners it creates do not keep the screen reachable.
   */
  private final WeakReference<PaymentsListScreen> paymentsListScreenRef;

  /**
   * With the shorter constructors this wraps null, so the premium listener it yields is null.
   */
  private final WeakReference<PremiumSubscribeListener> wagPremiumSubscribeListenerRef;
  private final WagPremiumDataInfo wagPremiumDataInfo;
  private final ViewModelProviderHolder wagEventsManager;
  /**
   * When true, buildModels stops after the card and Google Pay rows.
   */
  private final boolean showOnlyCreditCards;
  /**
   * Copied onto the premium row each time that row is added.
   */
  private final boolean wagPremiumShouldBeOnExpandedView;
  public PremiumSubscribeItemModel wagPremiumSubscribeItemBinding;
  /**
   * Read during buildModels to decide whether a Google Pay add row follows the cards and whether
   * the last card gets bottom rounding. Set it before data is supplied.
   */
  public boolean isAndroidPaySupport;

  /**
   * Full list with no premium row: the listener, premium data and events manager are null, and the
   * expanded flag is false.
   */
  public PaymentsListController(PaymentsListScreen paymentsListScreen) {
    this(paymentsListScreen, null, null, null, false);
  }

  /**
   * No premium data is given, so the premium row is never added.
   */
  public PaymentsListController(PaymentsListScreen paymentsListScreen,
      boolean showOnlyCreditCards) {
    this(paymentsListScreen, null, null, null, showOnlyCreditCards, false);
  }

  /**
   * Full list including the premium row; showOnlyCreditCards is false.
   */
  public PaymentsListController(PaymentsListScreen paymentsListScreen,
      PremiumSubscribeListener premiumSubscribeListener,
      WagPremiumDataInfo wagPremiumDataInfo, ViewModelProviderHolder wagEventsManager,
      boolean wagPremiumShouldBeOnExpandedView) {
    this(paymentsListScreen, premiumSubscribeListener, wagPremiumDataInfo,
        wagEventsManager, false, wagPremiumShouldBeOnExpandedView);
  }

  public PaymentsListController(PaymentsListScreen paymentsListScreen,
      PremiumSubscribeListener premiumSubscribeListener,
      WagPremiumDataInfo wagPremiumDataInfo, ViewModelProviderHolder wagEventsManager,
      boolean showOnlyCreditCards, boolean wagPremiumShouldBeOnExpandedView) {
    paymentsListScreenRef = new WeakReference<>(paymentsListScreen);
    wagPremiumSubscribeListenerRef = new WeakReference<>(premiumSubscribeListener);
    this.wagPremiumDataInfo = wagPremiumDataInfo;
    this.wagEventsManager = wagEventsManager;
    this.showOnlyCreditCards = showOnlyCreditCards;
    this.wagPremiumShouldBeOnExpandedView = wagPremiumShouldBeOnExpandedView;
  }

  @Override public void buildModels(PastBalanceHolder creditCardHoldersList) {

    boolean gPayIncluded = false;

    // An empty card list skips to the single no-payment-method row in the else branch.
    if (!creditCardHoldersList.cards.isEmpty()) {
      for (CreditCardInfo creditCardInfo : creditCardHoldersList.cards) {
        if (creditCardInfo.isGooglePay()) {
          gPayIncluded = true;
        }
      }

      int cardCount = creditCardHoldersList.getCards().size();

      int backgroundResId;
      // A lone Google Pay card is the only row in the block, so it gets all corners rounded. In
      // every other case the first row gets only its top corners rounded.
      if (cardCount == 1 && gPayIncluded) {
        backgroundResId = R.drawable.rectangle_radius_white;
      } else {
        backgroundResId = R.drawable.rectangle_radius_top_bg_white;
      }

      // Add credit card items
      CreditCardInfo primaryCreditCard = creditCardHoldersList.getPrimaryCard();

      // Only the primary row carries the section title.
      addCreditCardItem(primaryCreditCard, R.string.payment_method, backgroundResId, cardCount);

      List<CreditCardInfo> creditCards = new ArrayList<>();
      CreditCardInfo gPayCreditCard = null;

      // Other cards keep their list order and the Google Pay entry is appended so it shows last.
      // If several entries report Google Pay, only the last one found is kept.
      for (CreditCardInfo cc : creditCardHoldersList.getCards()) {
        if (cc.isGooglePay()) {
          gPayCreditCard = cc;
        } else {
          creditCards.add(cc);
        }
      }

      if (gPayCreditCard != null) {
        creditCards.add(gPayCreditCard);
      }

      // Drops the primary card, matched through equals, because it was already added above.
      creditCards.remove(primaryCreditCard);
      // index counts rows already shown, starting at 1 for the primary row, so the row whose index
      // equals cardCount is the last card.
      int index = 1;

      for (CreditCardInfo cc : creditCards) {

        index++;

        // The last card gets bottom rounding unless a Google Pay add row will follow it. Example:
        // primary card A, card B and Google Pay give cardCount 3. B is row 2 and gets the plain
        // background. Google Pay is row 3 and, since gPayIncluded is true, gets the bottom-rounded
        // one.
        addCreditCardItem(cc, null,
            index == cardCount && (gPayIncluded || !isAndroidPaySupport)
                ? R.drawable.rectangle_radius_bottom_bg_white : R.drawable.rectangle_bg_white,
            cardCount);
      }

      // Show Google Pay related item
      if (!gPayIncluded && isAndroidPaySupport) {
        // Closes the card block with a bottom-rounded Google Pay add row when no Google Pay card
        // is listed and the device supports it.
        addGPayItem(R.drawable.rectangle_radius_bottom_bg_white, true, false, isAndroidPaySupport);
      }
    } else {
      // With no cards, one fully rounded row shows the no-payment-method state, plus the Google
      // Pay button when supported.
      addGPayItem(R.drawable.rectangle_radius_white, true, true, isAndroidPaySupport);
    }

    if (showOnlyCreditCards) {
      return;
    }

    // Add Promo code item
    addApplyPromoCodeItem();

    // Add the credits item.
    CreditsState creditsState = creditCardHoldersList.credits;
    // Credits and promos rows are added even when the amount is zero or the promo list is empty;
    // the promos step then adds a placeholder.
    addWagCreditsItem(creditsState);

    // Add the promo items.
    addWagPromosItem(creditsState);

    // Add the past due balance item.
    PastDueBalance pastDueBalance = creditCardHoldersList.pastDueBalance;
    // Only a positive past-due amount adds a row; zero or a negative amount adds nothing.
    if (pastDueBalance.amount > 0) {
      addPastDueBalanceItem(pastDueBalance);
    }

    // Add the premium subscription item
    addWagPremiumSubscribeItem(wagPremiumDataInfo);
  }

  /**
   * Each card row uses the card id as its Epoxy id. Only the primary row shows the primary check
   * and the add-card link. The divider flag is set whenever there is more than one card. Rows
   * after the primary pass a null title, which hides the title.
   */
  private void addCreditCardItem(CreditCardInfo creditCardInfo, Integer titleResId,
      int backgroundResId, int totalCardCount) {
    final boolean isGooglePay = creditCardInfo.isGooglePay();
    new PaymentListItemModel()
        .id(creditCardInfo.id)
        .titleResId(titleResId)
        .infoResId(R.string.cc_last_four)
        .infoFormatArgs(new Object[]{ creditCardInfo.getLastFour() })
        .iconResId(isGooglePay ? R.drawable.ic_google_pay_mark
            : CardUtils.getDrawableForCardType(creditCardInfo.card.getBrand()))
        .isPrimary(creditCardInfo.isPrimary)
        .showAddCard(creditCardInfo.isPrimary)
        .backgroundResId(backgroundResId)
        .showGooglePayLabel(isGooglePay)
        .showDividerAbove(totalCardCount > 1)
        .clickListener(new CreditCardClickListener(paymentsListScreenRef, creditCardInfo))
        .addTo(this);
  }

  /**
   * buildModels adds at most one such row per build, so the fixed id 0 is not repeated among these
   * rows. The listener carries no card, so any tap other than the add-card link reaches
   * onPaymentMethodClicked with null.
   */
  private void addGPayItem(int backgroundResId, boolean isGooglePayItem, boolean isNoPaymentMethod,
      boolean isAndroidPaySupport) {
    new PaymentListItemModel()
        .id(0L)
        .backgroundResId(backgroundResId)
        .isGooglePayItem(isGooglePayItem)
        .isNoPaymentMethod(isNoPaymentMethod)
        .showGooglePayButton(isAndroidPaySupport)
        .clickListener(new CreditCardClickListener(paymentsListScreenRef, null))
        .addTo(this);
  }

  /**
   * Reuses the injected model, so only the fields set here change between builds. Taps go to the
   * screen's onApplyPromoCodeClicked.
   */
  private void addApplyPromoCodeItem() {
    applyPromoCodeBinding
        .titleResId(R.string.promo_code)
        .infoResId(R.string.apply_promo_code)
        .iconResId(R.drawable.ic_promo_code_icon)
        .clickListener(new AddPaymentClickListener(paymentsListScreenRef))
        .addTo(this);
  }

  /**
   * Reuses the injected model. Its listener passes the same CreditsState back to the screen on
   * tap.
   */
  private void addWagCreditsItem(CreditsState creditsState) {
    wagCreditsItemBinding.creditAmount(creditsState.amount)
        .clickListener(new CreditsClickListener(paymentsListScreenRef, creditsState))
        .addTo(this);
  }

  /**
   * Only called for a positive amount. The listener hands the same balance to
   * onPastDueBalanceClicked.
   */
  private void addPastDueBalanceItem(PastDueBalance pastDueInfo) {
    pastDueItemBinding.pastDueInfo(pastDueInfo)
        .clickListener(new PastDueClickListener(paymentsListScreenRef, pastDueInfo))
        .addTo(this);
  }

  /**
   * Promo rows get ids 1 to n in list order. With n = 3, row 1 is FIRST, row 3 is LAST and row 2
   * keeps the model's default position. With a single promo both checks run, so the position ends
   * as LAST while isFirst stays true.
   */
  private void addWagPromosItem(CreditsState creditsState) {
    List<WagPromoDisplayInfo> promos = creditsState.promos;
    Integer size = promos.size();
    Integer index = 1;
    for (WagPromoDisplayInfo promo : promos) {
      PromosItemModel promosItem = new PromosItemModel();
      promosItem.id(index.intValue());
      if (index.intValue() == 1) {
        promosItem.isFirst = true;
        promosItem.setPosition(PromoPosition.FIRST);
      }
      if (index == size) {
        promosItem.setPosition(PromoPosition.LAST);
      }
      // A null field leaves the model's own default in place.
      if (promo.getExpiration() != null) {
        promosItem.expiration = promo.getExpiration();
      }
      if (promo.getTitle() != null) {
        promosItem.title = promo.getTitle();
      }
      if (promo.getSubtitle() != null) {
        promosItem.subtitle = promo.getSubtitle();
      }
      if (promo.getValue() != null) {
        promosItem.value = promo.getValue();
      }
      promosItem.addTo(this);
      index = index.intValue() + 1;
    }

    // Placeholder item when there are no promos
    if (size.intValue() == 0) {
      PromosItemModel emptyItem = new PromosItemModel();
      emptyItem.id(1L);
      emptyItem.showEmptyState = true;
      emptyItem.addTo(this);
    }
  }

  /**
   * Skipped when there is no premium data. Otherwise it copies the data, click listener, events
   * manager and expanded flag onto the shared model before adding it.
   */
  private void addWagPremiumSubscribeItem(WagPremiumDataInfo premiumDataInfo) {
    if (premiumDataInfo == null) {
      return; // Do nothing, no data available
    }
    wagPremiumSubscribeItemBinding.premiumDataInfo = premiumDataInfo;
    if (wagPremiumSubscribeListenerRef != null) {
      wagPremiumSubscribeItemBinding.clickListener = new PremiumClickListener(wagPremiumSubscribeListenerRef);
    }
    wagPremiumSubscribeItemBinding.eventsManager = wagEventsManager;
    wagPremiumSubscribeItemBinding.expanded = wagPremiumShouldBeOnExpandedView;
    wagPremiumSubscribeItemBinding.addTo(this);
  }

  /**
   * Taps on the promo-code row; the target is cast to PaymentsListScreen.
   */
  public static class AddPaymentClickListener extends EventClickListener {

    public AddPaymentClickListener(WeakReference weakReference) {
      super(weakReference);
    }

    @Override public void onTargetClicked(View view, Object target) {
      ((PaymentsListScreen) target).onApplyPromoCodeClicked();
    }
  }

  public static class CreditCardClickListener extends EventClickListener {

    public final CreditCardInfo creditCardInfo;

    public CreditCardClickListener(WeakReference<PaymentsListScreen> paymentsListScreenRef,
        CreditCardInfo creditCardInfo) {
      super(paymentsListScreenRef);
      this.creditCardInfo = creditCardInfo;
    }

    /**
     * A tap on the add-card link asks the screen to add a card. Any other tap selects this
     * listener's card, which is null for the Google Pay row.
     */
    @Override public void onTargetClicked(View view, Object target) {
      PaymentsListScreen screen = (PaymentsListScreen) target;
      if (view.getId() == R.id.addCardTextView) {
        screen.onAddCardClicked();
      } else {
        screen.onPaymentMethodClicked(creditCardInfo);
      }
    }
  }

  /**
   * Tap handler for the past-due row; it passes along the balance it was built with.
   */
  public static class PastDueClickListener extends EventClickListener {

    public PastDueBalance pastDueInfo;

    public PastDueClickListener(WeakReference<PaymentsListScreen> paymentsListScreenRef,
        PastDueBalance pastDueInfo) {
      super(paymentsListScreenRef);
      this.pastDueInfo = pastDueInfo;
    }
    @Override public void onTargetClicked(View view, Object target) {
      PaymentsListScreen watchedScreen = (PaymentsListScreen) target;
      watchedScreen.onPastDueBalanceClicked(pastDueInfo);
    }
  }

  /**
   * Tap handler for the credits row; it passes along the CreditsState it was built with.
   */
  public static class CreditsClickListener extends EventClickListener {

    public final CreditsState creditsInfo;

    public CreditsClickListener(WeakReference<PaymentsListScreen> paymentsListScreenRef,
        CreditsState creditsInfo) {
      super(paymentsListScreenRef);
      this.creditsInfo = creditsInfo;
    }
    @Override public void onTargetClicked(View view, Object target) {
      PaymentsListScreen watchedScreen = (PaymentsListScreen) target;
      watchedScreen.onCreditsClicked(creditsInfo);
    }
  }

  public static class PremiumClickListener extends EventClickListener {

    public PremiumClickListener(WeakReference weakReference) {
      super(weakReference);
    }
    /**
     * Only the subscribe and cancel views trigger a callback; taps on other views are ignored.
     */
    @Override public void onTargetClicked(View view, Object target) {
      PremiumSubscribeListener screen = (PremiumSubscribeListener) target;
      int id = view.getId();
      if (id == R.id.subscribeNowTextView) { // Subscribe Now
        screen.onSubscribeNowClicked();
      } else if (id == R.id.cancelSubscriptionTextView) { // Cancel subscription
        screen.onCancelSubscriptionClicked();
      }
    }
  }
}
