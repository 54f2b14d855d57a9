/*
 * Binds the package test takeover layout into twelve public fields: text views, image views, a
 * button, a scroll view, a nested ConstraintLayout and an included toolbar binding. inflate
 * creates the layout and passes its root to bind. bind checks each required child in a fixed order
 * and builds the immutable binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityWagPackageTestTakeOverBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the supplied view to ConstraintLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's children by id, so it is a distinct object from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView firstCheckImageView;

  @NonNull
  public final TextView firstLabelTextView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView noThanksTextView;

  @NonNull
  public final Button orderNowButton;

  @NonNull
  public final ImageView secondCheckImageView;

  @NonNull
  public final TextView secondLabelTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The included toolbar wrapped in its own binding class. Its views are reached through this
   * binding, not as direct fields here.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final ImageView wagLogoImageView;

  @NonNull
  public final ImageView whiteWaveImageView;

  private ActivityWagPackageTestTakeOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull ImageView firstCheckImageView,
      @NonNull TextView firstLabelTextView, @NonNull ScrollView mainScrollView,
      @NonNull TextView noThanksTextView, @NonNull Button orderNowButton,
      @NonNull ImageView secondCheckImageView, @NonNull TextView secondLabelTextView,
      @NonNull TextView titleTextView, @NonNull WagToolbarBinding toolbar,
      @NonNull ImageView wagLogoImageView, @NonNull ImageView whiteWaveImageView) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.firstCheckImageView = firstCheckImageView;
    this.firstLabelTextView = firstLabelTextView;
    this.mainScrollView = mainScrollView;
    this.noThanksTextView = noThanksTextView;
    this.orderNowButton = orderNowButton;
    this.secondCheckImageView = secondCheckImageView;
    this.secondLabelTextView = secondLabelTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.wagLogoImageView = wagLogoImageView;
    this.whiteWaveImageView = whiteWaveImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagPackageTestTakeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagPackageTestTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent, which bind requires.
    // Attaching is done separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wag_package_test_take_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagPackageTestTakeOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the child that was null. The
    // toolbar sits in the middle of the order, so a missing toolbar is reported even when
    // wagLogoImageView or whiteWaveImageView is also absent.
    missingId: {
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.firstCheckImageView;
      ImageView firstCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckImageView == null) {
        break missingId;
      }

      id = R.id.firstLabelTextView;
      TextView firstLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelTextView == null) {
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

      id = R.id.orderNowButton;
      Button orderNowButton = ViewBindings.findChildViewById(rootView, id);
      if (orderNowButton == null) {
        break missingId;
      }

      id = R.id.secondCheckImageView;
      ImageView secondCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckImageView == null) {
        break missingId;
      }

      id = R.id.secondLabelTextView;
      TextView secondLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // WagToolbarBinding.bind runs before the last two lookups. Its work is done even if one of
      // those image views turns out to be missing and bind then throws.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.wagLogoImageView;
      ImageView wagLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (wagLogoImageView == null) {
        break missingId;
      }

      id = R.id.whiteWaveImageView;
      ImageView whiteWaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (whiteWaveImageView == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A root that is not a
      // ConstraintLayout therefore raises ClassCastException instead of the missing-id
      // NullPointerException.
      return new ActivityWagPackageTestTakeOverBinding((ConstraintLayout) rootView,
          bottomConstraintLayout, firstCheckImageView, firstLabelTextView, mainScrollView,
          noThanksTextView, orderNowButton, secondCheckImageView, secondLabelTextView, titleTextView,
          binding_toolbar, wagLogoImageView, whiteWaveImageView);
    }
    // For example, if noThanksTextView is absent, id holds R.id.noThanksTextView at this point.
    // The message then ends with that id's full resource name, whose entry part is
    // noThanksTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
