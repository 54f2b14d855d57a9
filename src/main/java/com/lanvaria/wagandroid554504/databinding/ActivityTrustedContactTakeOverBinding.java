/*
 * Binds the views of the activity_trusted_contact_take_over layout to typed fields. An inflate
 * overload parses the layout, and bind looks up six children by ID, wrapping the included toolbar
 * in a WagToolbarBinding before calling the private constructor. A binding exists only when every
 * lookup succeeds. Otherwise the first absent ID becomes the message of a NullPointerException.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityTrustedContactTakeOverBinding implements ViewBinding {
  /**
   * The inflated top-level view, cast to ConstraintLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLinearLayout;

  @NonNull
  public final TextView dogNameInfoTextView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Typed as TextView rather than Button, so code using this field gets TextView's API.
   */
  @NonNull
  public final TextView noThanksButton;

  /**
   * The binding for the included toolbar layout, so the toolbar's children are reached through its
   * fields.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivityTrustedContactTakeOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLinearLayout, @NonNull TextView dogNameInfoTextView,
      @NonNull Button inviteButton, @NonNull ScrollView mainScrollView,
      @NonNull TextView noThanksButton, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bodyLinearLayout = bodyLinearLayout;
    this.dogNameInfoTextView = dogNameInfoTextView;
    this.inviteButton = inviteButton;
    this.mainScrollView = mainScrollView;
    this.noThanksButton = noThanksButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrustedContactTakeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrustedContactTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_trusted_contact_take_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrustedContactTakeOverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // A null lookup breaks out with id still set to the ID that failed, so the error can name it.
    missingId: {
      id = R.id.bodyLinearLayout;
      LinearLayout bodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.dogNameInfoTextView;
      TextView dogNameInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogNameInfoTextView == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the ID marks an included layout, then wrapped by
      // WagToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityTrustedContactTakeOverBinding((ConstraintLayout) rootView, bodyLinearLayout,
          dogNameInfoTextView, inviteButton, mainScrollView, noThanksButton, binding_toolbar);
    }
    // For example, a missing noThanksButton leaves id equal to R.id.noThanksButton, and the
    // message ends with its resource name of the form package:id/noThanksButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
