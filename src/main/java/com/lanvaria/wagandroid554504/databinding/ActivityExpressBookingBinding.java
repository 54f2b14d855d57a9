/*
 * Wraps the express booking layout in an object whose final fields hold its 21 required views and
 * the binding of its included toolbar. Callers can use either inflate overload, and both end in
 * bind, or they can pass an already inflated root straight to bind. bind looks up each view by
 * resource ID in a fixed order and stops at the first one that is absent. It then throws with that
 * ID's resource name. When every lookup succeeds, bind hands all the references to the private
 * constructor, and getRoot later returns the ConstraintLayout root.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityExpressBookingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, reachable only through getRoot. bind casts its argument
   * to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView accessAutoComplete;

  @NonNull
  public final TextInputEditText accessDetailsTextInputEditText;

  @NonNull
  public final TextInputLayout accessDetailsTextInputLayout;

  @NonNull
  public final TextView accessQuestionTextView;

  @NonNull
  public final MaterialCardView asapCardView;

  @NonNull
  public final ImageView asapIcon;

  @NonNull
  public final TextView asapTextView;

  @NonNull
  public final TextInputLayout autoCompleteTextInputLayout;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final ConstraintLayout dateAndTimeLayout;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateTextInputLayout;

  @NonNull
  public final TextView durationQuestionTextView;

  @NonNull
  public final ImageView flashSaleBanner;

  @NonNull
  public final View lineView;

  @NonNull
  public final MaterialCardView scheduleAheadCardView;

  @NonNull
  public final ImageView scheduleAheadIcon;

  @NonNull
  public final TextView scheduleAheadTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputEditText timeEditText;

  @NonNull
  public final TextInputLayout timeTextInputLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor just stores each reference.
   */
  private ActivityExpressBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView accessAutoComplete,
      @NonNull TextInputEditText accessDetailsTextInputEditText,
      @NonNull TextInputLayout accessDetailsTextInputLayout,
      @NonNull TextView accessQuestionTextView, @NonNull MaterialCardView asapCardView,
      @NonNull ImageView asapIcon, @NonNull TextView asapTextView,
      @NonNull TextInputLayout autoCompleteTextInputLayout, @NonNull Button bookNowButton,
      @NonNull ConstraintLayout dateAndTimeLayout, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateTextInputLayout, @NonNull TextView durationQuestionTextView,
      @NonNull ImageView flashSaleBanner, @NonNull View lineView,
      @NonNull MaterialCardView scheduleAheadCardView, @NonNull ImageView scheduleAheadIcon,
      @NonNull TextView scheduleAheadTextView, @NonNull TabLayout tabLayout,
      @NonNull TextInputEditText timeEditText, @NonNull TextInputLayout timeTextInputLayout,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accessAutoComplete = accessAutoComplete;
    this.accessDetailsTextInputEditText = accessDetailsTextInputEditText;
    this.accessDetailsTextInputLayout = accessDetailsTextInputLayout;
    this.accessQuestionTextView = accessQuestionTextView;
    this.asapCardView = asapCardView;
    this.asapIcon = asapIcon;
    this.asapTextView = asapTextView;
    this.autoCompleteTextInputLayout = autoCompleteTextInputLayout;
    this.bookNowButton = bookNowButton;
    this.dateAndTimeLayout = dateAndTimeLayout;
    this.dateEditText = dateEditText;
    this.dateTextInputLayout = dateTextInputLayout;
    this.durationQuestionTextView = durationQuestionTextView;
    this.flashSaleBanner = flashSaleBanner;
    this.lineView = lineView;
    this.scheduleAheadCardView = scheduleAheadCardView;
    this.scheduleAheadIcon = scheduleAheadIcon;
    this.scheduleAheadTextView = scheduleAheadTextView;
    this.tabLayout = tabLayout;
    this.timeEditText = timeEditText;
    this.timeTextInputLayout = timeTextInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_express_booking, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressBookingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when leaving the block.
    int id;
    // Every failed lookup breaks out to the shared error path after this block. The success path
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.accessAutoComplete;
      // findChildViewById returns null when no view below rootView has this ID. Assigning the
      // result to a typed local means a view of another class with this ID fails with
      // ClassCastException instead.
      AutoCompleteTextView accessAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (accessAutoComplete == null) {
        break missingId;
      }

      // The lookups run in this order, so if several views are missing only the first is reported.
      // For example, a missing accessAutoComplete is reported even when bookNowButton is also
      // absent.
      id = R.id.accessDetailsTextInputEditText;
      TextInputEditText accessDetailsTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (accessDetailsTextInputEditText == null) {
        break missingId;
      }

      id = R.id.accessDetailsTextInputLayout;
      TextInputLayout accessDetailsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessDetailsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.accessQuestionTextView;
      TextView accessQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessQuestionTextView == null) {
        break missingId;
      }

      id = R.id.asapCardView;
      MaterialCardView asapCardView = ViewBindings.findChildViewById(rootView, id);
      if (asapCardView == null) {
        break missingId;
      }

      id = R.id.asapIcon;
      ImageView asapIcon = ViewBindings.findChildViewById(rootView, id);
      if (asapIcon == null) {
        break missingId;
      }

      id = R.id.asapTextView;
      TextView asapTextView = ViewBindings.findChildViewById(rootView, id);
      if (asapTextView == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextInputLayout;
      TextInputLayout autoCompleteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.dateAndTimeLayout;
      ConstraintLayout dateAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateTextInputLayout;
      TextInputLayout dateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.durationQuestionTextView;
      TextView durationQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationQuestionTextView == null) {
        break missingId;
      }

      id = R.id.flashSaleBanner;
      ImageView flashSaleBanner = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleBanner == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as a plain View, so a view of any class carrying this ID is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.scheduleAheadCardView;
      MaterialCardView scheduleAheadCardView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAheadCardView == null) {
        break missingId;
      }

      id = R.id.scheduleAheadIcon;
      ImageView scheduleAheadIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAheadIcon == null) {
        break missingId;
      }

      id = R.id.scheduleAheadTextView;
      TextView scheduleAheadTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAheadTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeEditText;
      TextInputEditText timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      id = R.id.timeTextInputLayout;
      TextInputLayout timeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is the root of an included layout, not a
      // widget bound directly here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding's own bind checks the included layout's children and can throw in its
      // turn if one of them is missing.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // rootView is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-view error.
      return new ActivityExpressBookingBinding((ConstraintLayout) rootView, accessAutoComplete,
          accessDetailsTextInputEditText, accessDetailsTextInputLayout, accessQuestionTextView,
          asapCardView, asapIcon, asapTextView, autoCompleteTextInputLayout, bookNowButton,
          dateAndTimeLayout, dateEditText, dateTextInputLayout, durationQuestionTextView,
          flashSaleBanner, lineView, scheduleAheadCardView, scheduleAheadIcon, scheduleAheadTextView,
          tabLayout, timeEditText, timeTextInputLayout, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing dateEditText leaves id equal to R.id.dateEditText, and the message ends in
    // id/dateEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
