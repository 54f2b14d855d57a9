/*
 * Gives typed access to the views of the item_payment_info layout, so callers can use them without
 * looking them up again. Both inflate methods create the layout and pass its root to bind, and
 * callers holding an already inflated root can call bind directly. bind finds each required child
 * once and then builds the instance. If any child is missing, bind throws instead of returning a
 * partial object, so every public view field refers to a found view. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree that bind checked.
 */
public final class ItemPaymentInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View aboveCardInfoDivider;

  @NonNull
  public final View aboveGPayDivider;

  @NonNull
  public final TextView addCardTextView;

  @NonNull
  public final ConstraintLayout addPaymentAddCardConstraintLayout;

  @NonNull
  public final LinearLayout cardInfoContainerLinearLayout;

  @NonNull
  public final LinearLayout gPayAddButtonContainerLinearLayout;

  @NonNull
  public final LinearLayout gPayAddButtonLinearLayout;

  @NonNull
  public final TextView noPaymentMethodTextView;

  @NonNull
  public final RecyclerView otherCreditCardsOnFileRecyclerView;

  @NonNull
  public final ImageView paymentMethodImageView;

  @NonNull
  public final LinearLayout paymentMethodInfoContainer;

  @NonNull
  public final TextView paymentMethodInfoTextView;

  @NonNull
  public final TextView paymentMethodTitleTextView;

  @NonNull
  public final TextView primaryCheckTextView;

  @NonNull
  public final Space topSpace;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private ItemPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull View aboveCardInfoDivider,
      @NonNull View aboveGPayDivider, @NonNull TextView addCardTextView,
      @NonNull ConstraintLayout addPaymentAddCardConstraintLayout,
      @NonNull LinearLayout cardInfoContainerLinearLayout,
      @NonNull LinearLayout gPayAddButtonContainerLinearLayout,
      @NonNull LinearLayout gPayAddButtonLinearLayout, @NonNull TextView noPaymentMethodTextView,
      @NonNull RecyclerView otherCreditCardsOnFileRecyclerView,
      @NonNull ImageView paymentMethodImageView, @NonNull LinearLayout paymentMethodInfoContainer,
      @NonNull TextView paymentMethodInfoTextView, @NonNull TextView paymentMethodTitleTextView,
      @NonNull TextView primaryCheckTextView, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.aboveCardInfoDivider = aboveCardInfoDivider;
    this.aboveGPayDivider = aboveGPayDivider;
    this.addCardTextView = addCardTextView;
    this.addPaymentAddCardConstraintLayout = addPaymentAddCardConstraintLayout;
    this.cardInfoContainerLinearLayout = cardInfoContainerLinearLayout;
    this.gPayAddButtonContainerLinearLayout = gPayAddButtonContainerLinearLayout;
    this.gPayAddButtonLinearLayout = gPayAddButtonLinearLayout;
    this.noPaymentMethodTextView = noPaymentMethodTextView;
    this.otherCreditCardsOnFileRecyclerView = otherCreditCardsOnFileRecyclerView;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodInfoContainer = paymentMethodInfoContainer;
    this.paymentMethodInfoTextView = paymentMethodInfoTextView;
    this.paymentMethodTitleTextView = paymentMethodTitleTextView;
    this.primaryCheckTextView = primaryCheckTextView;
    this.topSpace = topSpace;
  }

  /**
   * Returns the top view of the layout, which is the view to add to a container when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and no attaching, so the root's layout_ attributes have no parent to
    // be resolved against and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to addView below. With attachToRoot false the inflater returns the inflated root rather than
    // the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_payment_info, parent, false);
    // A true attachToParent needs a non-null parent, because with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first view not found. Example: if addCardTextView
   * and topSpace are both missing, id still holds R.id.addCardTextView at the break, so only that
   * name is reported.
   */
  @NonNull
  public static ItemPaymentInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The return sits inside this block, so control reaches the lines after it only through a
    // break.
    missingId: {
      id = R.id.aboveCardInfoDivider;
      View aboveCardInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboveCardInfoDivider == null) {
        break missingId;
      }

      id = R.id.aboveGPayDivider;
      View aboveGPayDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboveGPayDivider == null) {
        break missingId;
      }

      id = R.id.addCardTextView;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its result is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException, not with the missing-view error.
      TextView addCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCardTextView == null) {
        break missingId;
      }

      id = R.id.addPaymentAddCardConstraintLayout;
      ConstraintLayout addPaymentAddCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentAddCardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardInfoContainerLinearLayout;
      LinearLayout cardInfoContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.gPayAddButtonContainerLinearLayout;
      LinearLayout gPayAddButtonContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gPayAddButtonContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.gPayAddButtonLinearLayout;
      LinearLayout gPayAddButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gPayAddButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.noPaymentMethodTextView;
      TextView noPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.otherCreditCardsOnFileRecyclerView;
      RecyclerView otherCreditCardsOnFileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherCreditCardsOnFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageView;
      ImageView paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoContainer;
      LinearLayout paymentMethodInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoTextView;
      TextView paymentMethodInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTextView;
      TextView paymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.primaryCheckTextView;
      TextView primaryCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCheckTextView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemPaymentInfoBinding((LinearLayout) rootView, aboveCardInfoDivider,
          aboveGPayDivider, addCardTextView, addPaymentAddCardConstraintLayout,
          cardInfoContainerLinearLayout, gPayAddButtonContainerLinearLayout, gPayAddButtonLinearLayout,
          noPaymentMethodTextView, otherCreditCardsOnFileRecyclerView, paymentMethodImageView,
          paymentMethodInfoContainer, paymentMethodInfoTextView, paymentMethodTitleTextView,
          primaryCheckTextView, topSpace);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
