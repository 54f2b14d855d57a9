/*
 * Holds typed references to the views of the pre-tipping layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload inflates
 * R.layout.activity_pre_tipping and passes the result to bind. bind can also be called directly on
 * a view that was inflated elsewhere. bind resolves fifteen child views by id in a fixed order.
 * Only when every one is present does it build the binding through the private constructor;
 * otherwise it throws, naming the first missing id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityPreTippingBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and reached only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText customTipEditText;

  @NonNull
  public final LinearLayout customTipLinearLayout;

  @NonNull
  public final TextView customTipTextView;

  @NonNull
  public final ImageView groupImageView;

  @NonNull
  public final TextView headerDescriptionTextView;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView noThanksTextView;

  @NonNull
  public final TextView setATipTextView;

  @NonNull
  public final Button setTipButton;

  @NonNull
  public final TextView tenPercentageTextView;

  @NonNull
  public final TextView thirtyPercentageTextView;

  @NonNull
  public final LinearLayout tipChoiceLinearLayout;

  @NonNull
  public final TextView twentyPercentageTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is final and set once here.
   */
  private ActivityPreTippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText customTipEditText, @NonNull LinearLayout customTipLinearLayout,
      @NonNull TextView customTipTextView, @NonNull ImageView groupImageView,
      @NonNull TextView headerDescriptionTextView, @NonNull LinearLayout headerLinearLayout,
      @NonNull TextView headerTextView, @NonNull ScrollView mainScrollView,
      @NonNull TextView noThanksTextView, @NonNull TextView setATipTextView,
      @NonNull Button setTipButton, @NonNull TextView tenPercentageTextView,
      @NonNull TextView thirtyPercentageTextView, @NonNull LinearLayout tipChoiceLinearLayout,
      @NonNull TextView twentyPercentageTextView) {
    this.rootView = rootView;
    this.customTipEditText = customTipEditText;
    this.customTipLinearLayout = customTipLinearLayout;
    this.customTipTextView = customTipTextView;
    this.groupImageView = groupImageView;
    this.headerDescriptionTextView = headerDescriptionTextView;
    this.headerLinearLayout = headerLinearLayout;
    this.headerTextView = headerTextView;
    this.mainScrollView = mainScrollView;
    this.noThanksTextView = noThanksTextView;
    this.setATipTextView = setATipTextView;
    this.setTipButton = setTipButton;
    this.tenPercentageTextView = tenPercentageTextView;
    this.thirtyPercentageTextView = thirtyPercentageTextView;
    this.tipChoiceLinearLayout = tipChoiceLinearLayout;
    this.twentyPercentageTextView = twentyPercentageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityPreTippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than the parent. A given parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_pre_tipping, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with all fifteen ids among its descendants; the
   * cast in the return throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityPreTippingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below with id still
    // holding the id that failed. A successful pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.customTipEditText;
      AppCompatEditText customTipEditText = ViewBindings.findChildViewById(rootView, id);
      if (customTipEditText == null) {
        break missingId;
      }

      id = R.id.customTipLinearLayout;
      LinearLayout customTipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTipLinearLayout == null) {
        break missingId;
      }

      id = R.id.customTipTextView;
      TextView customTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTipTextView == null) {
        break missingId;
      }

      id = R.id.groupImageView;
      ImageView groupImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupImageView == null) {
        break missingId;
      }

      id = R.id.headerDescriptionTextView;
      TextView headerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.noThanksTextView;
      TextView noThanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (noThanksTextView == null) {
        break missingId;
      }

      id = R.id.setATipTextView;
      TextView setATipTextView = ViewBindings.findChildViewById(rootView, id);
      if (setATipTextView == null) {
        break missingId;
      }

      id = R.id.setTipButton;
      Button setTipButton = ViewBindings.findChildViewById(rootView, id);
      if (setTipButton == null) {
        break missingId;
      }

      id = R.id.tenPercentageTextView;
      TextView tenPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenPercentageTextView == null) {
        break missingId;
      }

      id = R.id.thirtyPercentageTextView;
      TextView thirtyPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirtyPercentageTextView == null) {
        break missingId;
      }

      id = R.id.tipChoiceLinearLayout;
      LinearLayout tipChoiceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipChoiceLinearLayout == null) {
        break missingId;
      }

      id = R.id.twentyPercentageTextView;
      TextView twentyPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (twentyPercentageTextView == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups returned non-null, which is what lets every
      // constructor parameter be NonNull.
      return new ActivityPreTippingBinding((ConstraintLayout) rootView, customTipEditText,
          customTipLinearLayout, customTipTextView, groupImageView, headerDescriptionTextView,
          headerLinearLayout, headerTextView, mainScrollView, noThanksTextView, setATipTextView,
          setTipButton, tenPercentageTextView, thirtyPercentageTextView, tipChoiceLinearLayout,
          twentyPercentageTextView);
    }
    // Example: if customTipEditText is found but customTipLinearLayout is not, the break leaves id
    // equal to R.id.customTipLinearLayout. getResourceName then turns it into its full resource
    // name, of the form package:id/entry, ending in customTipLinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
