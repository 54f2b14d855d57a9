/*
 * Binds the payments layout to typed fields. Its root is a ConstraintLayout holding a scroll view,
 * a container, promo-code views and five included layouts, each of which gets its own nested
 * binding. inflate builds the tree from R.layout.fragment_payments and hands the root to bind.
 * bind can also wrap an existing tree. bind walks the required ids in declaration order, replaces
 * each include's root view with a nested binding as soon as it is found, and throws a
 * NullPointerException naming the first id that cannot be found. Only after every lookup succeeds
 * does the private constructor store all twelve references.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Callers reach section views through the include fields, for example itemPaymentInfoInclude's own
 * fields, and reach the plain views directly.
 */
public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addPromoAddConstraintLayout;

  /**
   * Despite its name, this field is typed and looked up as a TextView, so only TextView methods
   * are available through it.
   */
  @NonNull
  public final TextView applyPromoCodeEditText;

  /**
   * The five include fields and progressBarInclude hold binding objects, not views; each wraps the
   * root of one included layout.
   */
  @NonNull
  public final ItemPastDueBalanceBinding itemPastDueBalanceInclude;

  @NonNull
  public final ItemPaymentInfoBinding itemPaymentInfoInclude;

  @NonNull
  public final ItemWagCreditsBinding itemWagCreditsInclude;

  @NonNull
  public final ItemWagPremiumSubscribeBinding itemWagPremiumInclude;

  @NonNull
  public final ItemWagPromosBinding itemWagPromosInclude;

  @NonNull
  public final ConstraintLayout paymentContainerConstraintLayout;

  /**
   * The scroll view is a descendant of the root, not the root itself, and is found by its own id
   * in bind.
   */
  @NonNull
  public final NestedScrollView paymentScrollView;

  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  @NonNull
  public final TextView promoMethodTitleTextView;

  private FragmentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPromoAddConstraintLayout,
      @NonNull TextView applyPromoCodeEditText,
      @NonNull ItemPastDueBalanceBinding itemPastDueBalanceInclude,
      @NonNull ItemPaymentInfoBinding itemPaymentInfoInclude,
      @NonNull ItemWagCreditsBinding itemWagCreditsInclude,
      @NonNull ItemWagPremiumSubscribeBinding itemWagPremiumInclude,
      @NonNull ItemWagPromosBinding itemWagPromosInclude,
      @NonNull ConstraintLayout paymentContainerConstraintLayout,
      @NonNull NestedScrollView paymentScrollView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude,
      @NonNull TextView promoMethodTitleTextView) {
    this.rootView = rootView;
    this.addPromoAddConstraintLayout = addPromoAddConstraintLayout;
    this.applyPromoCodeEditText = applyPromoCodeEditText;
    this.itemPastDueBalanceInclude = itemPastDueBalanceInclude;
    this.itemPaymentInfoInclude = itemPaymentInfoInclude;
    this.itemWagCreditsInclude = itemWagCreditsInclude;
    this.itemWagPremiumInclude = itemWagPremiumInclude;
    this.itemWagPromosInclude = itemWagPromosInclude;
    this.paymentContainerConstraintLayout = paymentContainerConstraintLayout;
    this.paymentScrollView = paymentScrollView;
    this.progressBarInclude = progressBarInclude;
    this.promoMethodTitleTextView = promoMethodTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still determines the root's
    // layout parameters, and the addView below requires that parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the failed view; with both
      // the promo container and the scroll view absent, the message names
      // addPromoAddConstraintLayout because it is checked first.
      id = R.id.addPromoAddConstraintLayout;
      ConstraintLayout addPromoAddConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPromoAddConstraintLayout == null) {
        break missingId;
      }

      id = R.id.applyPromoCodeEditText;
      TextView applyPromoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeEditText == null) {
        break missingId;
      }

      id = R.id.itemPastDueBalanceInclude;
      // An include is fetched as a plain View because bind needs only its root; the nested bind
      // that follows then resolves the views inside it.
      View itemPastDueBalanceInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemPastDueBalanceInclude == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found, before the remaining ids are
      // checked, so it exists even if a later lookup breaks out of the block.
      ItemPastDueBalanceBinding binding_itemPastDueBalanceInclude = ItemPastDueBalanceBinding.bind(itemPastDueBalanceInclude);

      id = R.id.itemPaymentInfoInclude;
      View itemPaymentInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentInfoInclude == null) {
        break missingId;
      }
      ItemPaymentInfoBinding binding_itemPaymentInfoInclude = ItemPaymentInfoBinding.bind(itemPaymentInfoInclude);

      id = R.id.itemWagCreditsInclude;
      View itemWagCreditsInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemWagCreditsInclude == null) {
        break missingId;
      }
      ItemWagCreditsBinding binding_itemWagCreditsInclude = ItemWagCreditsBinding.bind(itemWagCreditsInclude);

      id = R.id.itemWagPremiumInclude;
      View itemWagPremiumInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemWagPremiumInclude == null) {
        break missingId;
      }
      ItemWagPremiumSubscribeBinding binding_itemWagPremiumInclude = ItemWagPremiumSubscribeBinding.bind(itemWagPremiumInclude);

      id = R.id.itemWagPromosInclude;
      View itemWagPromosInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemWagPromosInclude == null) {
        break missingId;
      }
      ItemWagPromosBinding binding_itemWagPromosInclude = ItemWagPromosBinding.bind(itemWagPromosInclude);

      id = R.id.paymentContainerConstraintLayout;
      ConstraintLayout paymentContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentScrollView;
      NestedScrollView paymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // progressBarInclude is wrapped the same way as the other includes, giving six nested
      // lookups in all: five section includes plus this one.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      id = R.id.promoMethodTitleTextView;
      TextView promoMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoMethodTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of another type throws a ClassCastException rather than the missing-view exception.
      return new FragmentPaymentsBinding((ConstraintLayout) rootView, addPromoAddConstraintLayout,
          applyPromoCodeEditText, binding_itemPastDueBalanceInclude, binding_itemPaymentInfoInclude,
          binding_itemWagCreditsInclude, binding_itemWagPremiumInclude, binding_itemWagPromosInclude,
          paymentContainerConstraintLayout, paymentScrollView, binding_progressBarInclude,
          promoMethodTitleTextView);
    }
    // getResourceName maps the stored numeric id to its package:type/entry name, so the exception
    // text shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
