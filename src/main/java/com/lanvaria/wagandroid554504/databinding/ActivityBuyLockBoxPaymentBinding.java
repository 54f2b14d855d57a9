/*
 * Binds the views of the lock-box payment layout to typed fields, so an activity can use them
 * without its own id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves all 29 child views by id in a fixed order and only then calls the private constructor,
 * so a returned instance holds every view. getRoot hands back the ConstraintLayout at the top of
 * the layout, for example to pass to setContentView.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * A view binding class for the {@link androidx.constraintlayout.widget.ConstraintLayout} in {@code activity_buy_lock_box_payment.xml}.
 * Holds references to the Views in the layout file, enabling type-safe access.
 */
public final class ActivityBuyLockBoxPaymentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it only through getRoot, and bind's
   * cast is what guarantees the type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is assigned exactly once by the constructor, so it keeps
   * pointing at the same view for the life of this binding even if the view is later detached.
   */
  @NonNull
  public final RelativeLayout addressInfoRelativeLayout;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final EditText cityStateAndZipCodeEditText;

  @NonNull
  public final TextView cityStateAndZipCodeTextView;

  @NonNull
  public final ImageView dropDownImageView;

  @NonNull
  public final ImageView editIconImageView;

  @NonNull
  public final ImageView greenPatternBackGroundImageView;

  @NonNull
  public final ImageView homeAddressImageView;

  @NonNull
  public final LinearLayout lockBoxInfoLinearLayout;

  @NonNull
  public final TextView lockBoxLabelTextView;

  @NonNull
  public final TextView lockBoxPriceTextView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final EditText ownerFullNameEditText;

  @NonNull
  public final TextView ownerFullNameTextView;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final LinearLayout premiumLabelLinearLayout;

  @NonNull
  public final TextView premiumTextView;

  @NonNull
  public final TextView shippingHandlingLabelTextView;

  @NonNull
  public final LinearLayout shippingHandlingLinearLayout;

  @NonNull
  public final TextView shippingHandlingPriceTextView;

  @NonNull
  public final EditText streetAndAptEditText;

  @NonNull
  public final TextView streetAndAptTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topBackArrowImageView;

  @NonNull
  public final ImageView topBackgroundImageView;

  @NonNull
  public final LinearLayout totalInfoLinearLayout;

  @NonNull
  public final TextView totalPriceTextView;

  private ActivityBuyLockBoxPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addressInfoRelativeLayout, @NonNull LinearLayout bottomLinearLayout,
      @NonNull EditText cityStateAndZipCodeEditText,
      @NonNull TextView cityStateAndZipCodeTextView, @NonNull ImageView dropDownImageView,
      @NonNull ImageView editIconImageView, @NonNull ImageView greenPatternBackGroundImageView,
      @NonNull ImageView homeAddressImageView, @NonNull LinearLayout lockBoxInfoLinearLayout,
      @NonNull TextView lockBoxLabelTextView, @NonNull TextView lockBoxPriceTextView,
      @NonNull ScrollView mainScrollView, @NonNull TextView noteTextView,
      @NonNull EditText ownerFullNameEditText, @NonNull TextView ownerFullNameTextView,
      @NonNull Button payNowButton, @NonNull LinearLayout premiumLabelLinearLayout,
      @NonNull TextView premiumTextView, @NonNull TextView shippingHandlingLabelTextView,
      @NonNull LinearLayout shippingHandlingLinearLayout,
      @NonNull TextView shippingHandlingPriceTextView, @NonNull EditText streetAndAptEditText,
      @NonNull TextView streetAndAptTextView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView, @NonNull ImageView topBackArrowImageView,
      @NonNull ImageView topBackgroundImageView, @NonNull LinearLayout totalInfoLinearLayout,
      @NonNull TextView totalPriceTextView) {
    // Plain field assignments with no checks or copies; the binding shares these view objects with
    // the view tree rather than owning separate ones.
    this.rootView = rootView;
    this.addressInfoRelativeLayout = addressInfoRelativeLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.cityStateAndZipCodeEditText = cityStateAndZipCodeEditText;
    this.cityStateAndZipCodeTextView = cityStateAndZipCodeTextView;
    this.dropDownImageView = dropDownImageView;
    this.editIconImageView = editIconImageView;
    this.greenPatternBackGroundImageView = greenPatternBackGroundImageView;
    this.homeAddressImageView = homeAddressImageView;
    this.lockBoxInfoLinearLayout = lockBoxInfoLinearLayout;
    this.lockBoxLabelTextView = lockBoxLabelTextView;
    this.lockBoxPriceTextView = lockBoxPriceTextView;
    this.mainScrollView = mainScrollView;
    this.noteTextView = noteTextView;
    this.ownerFullNameEditText = ownerFullNameEditText;
    this.ownerFullNameTextView = ownerFullNameTextView;
    this.payNowButton = payNowButton;
    this.premiumLabelLinearLayout = premiumLabelLinearLayout;
    this.premiumTextView = premiumTextView;
    this.shippingHandlingLabelTextView = shippingHandlingLabelTextView;
    this.shippingHandlingLinearLayout = shippingHandlingLinearLayout;
    this.shippingHandlingPriceTextView = shippingHandlingPriceTextView;
    this.streetAndAptEditText = streetAndAptEditText;
    this.streetAndAptTextView = streetAndAptTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.topBackArrowImageView = topBackArrowImageView;
    this.topBackgroundImageView = topBackgroundImageView;
    this.totalInfoLinearLayout = totalInfoLinearLayout;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Returns the same root that bind received, cast to ConstraintLayout, so repeated calls always
   * give the identical object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: it calls the three-argument overload with a null
   * parent and attachToParent false, so the root is left detached and gets no layout params from
   * any parent.
   */
  @NonNull
  public static ActivityBuyLockBoxPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the payment layout and then binds it; when attachToParent is true the parent must not
   * be null, because the root is added to it directly through addView.
   */
  @NonNull
  public static ActivityBuyLockBoxPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the inflater
    // returns the layout's own root instead of the parent; passing parent still lets the root's
    // layout params be built for that parent type.
    View root = inflater.inflate(R.layout.activity_buy_lock_box_payment, parent, false);
    // Attaching here by hand, after inflation, keeps root pointing at the layout's
    // ConstraintLayout, which bind and its cast need.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes this throw, so a broken layout fails at inflation time instead of
    // on later field access.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one inflated elsewhere; rootView
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityBuyLockBoxPaymentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // A labeled block, not a loop: each break jumps past the return straight to the error lines
    // below, and running off the end of the block never happens because the last statement inside
    // returns.
    missingId: {
      // id is written before each lookup, so when a break happens it still holds the id of the
      // view that was not found, which the error message then names.
      id = R.id.addressInfoRelativeLayout;
      RelativeLayout addressInfoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.cityStateAndZipCodeEditText;
      EditText cityStateAndZipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityStateAndZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.cityStateAndZipCodeTextView;
      TextView cityStateAndZipCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateAndZipCodeTextView == null) {
        break missingId;
      }

      id = R.id.dropDownImageView;
      ImageView dropDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImageView == null) {
        break missingId;
      }

      id = R.id.editIconImageView;
      ImageView editIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (editIconImageView == null) {
        break missingId;
      }

      id = R.id.greenPatternBackGroundImageView;
      ImageView greenPatternBackGroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (greenPatternBackGroundImageView == null) {
        break missingId;
      }

      id = R.id.homeAddressImageView;
      ImageView homeAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImageView == null) {
        break missingId;
      }

      id = R.id.lockBoxInfoLinearLayout;
      LinearLayout lockBoxInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.lockBoxLabelTextView;
      TextView lockBoxLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxLabelTextView == null) {
        break missingId;
      }

      id = R.id.lockBoxPriceTextView;
      TextView lockBoxPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxPriceTextView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.ownerFullNameEditText;
      EditText ownerFullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (ownerFullNameEditText == null) {
        break missingId;
      }

      id = R.id.ownerFullNameTextView;
      TextView ownerFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerFullNameTextView == null) {
        break missingId;
      }

      // Example: if the layout had no payNowButton, the sixteen earlier lookups succeed, id
      // becomes R.id.payNowButton, this lookup returns null and the break leaves id at that value
      // for the error path.
      id = R.id.payNowButton;
      Button payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.premiumLabelLinearLayout;
      LinearLayout premiumLabelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabelLinearLayout == null) {
        break missingId;
      }

      id = R.id.premiumTextView;
      TextView premiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTextView == null) {
        break missingId;
      }

      id = R.id.shippingHandlingLabelTextView;
      TextView shippingHandlingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingLabelTextView == null) {
        break missingId;
      }

      id = R.id.shippingHandlingLinearLayout;
      LinearLayout shippingHandlingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingLinearLayout == null) {
        break missingId;
      }

      id = R.id.shippingHandlingPriceTextView;
      TextView shippingHandlingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingPriceTextView == null) {
        break missingId;
      }

      id = R.id.streetAndAptEditText;
      EditText streetAndAptEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetAndAptEditText == null) {
        break missingId;
      }

      id = R.id.streetAndAptTextView;
      TextView streetAndAptTextView = ViewBindings.findChildViewById(rootView, id);
      if (streetAndAptTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBackArrowImageView;
      ImageView topBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackArrowImageView == null) {
        break missingId;
      }

      id = R.id.topBackgroundImageView;
      ImageView topBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.totalInfoLinearLayout;
      LinearLayout totalInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned non-null views; the cast of rootView happens
      // here, after the lookups, so a missing child is reported before a wrong root type would be.
      return new ActivityBuyLockBoxPaymentBinding((ConstraintLayout) rootView,
          addressInfoRelativeLayout, bottomLinearLayout, cityStateAndZipCodeEditText,
          cityStateAndZipCodeTextView, dropDownImageView, editIconImageView,
          greenPatternBackGroundImageView, homeAddressImageView, lockBoxInfoLinearLayout,
          lockBoxLabelTextView, lockBoxPriceTextView, mainScrollView, noteTextView,
          ownerFullNameEditText, ownerFullNameTextView, payNowButton, premiumLabelLinearLayout,
          premiumTextView, shippingHandlingLabelTextView, shippingHandlingLinearLayout,
          shippingHandlingPriceTextView, streetAndAptEditText, streetAndAptTextView,
          subTitleTextView, titleTextView, topBackArrowImageView, topBackgroundImageView,
          totalInfoLinearLayout, totalPriceTextView);
    }
    // The local String missingId does not clash with the label of the same name, because Java
    // keeps labels and variables apart; getResourceName turns the int id into a readable name in
    // package:id/entry form, for example ending in id/payNowButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the readable id name appended, so the first missing view in
    // lookup order is the one reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
