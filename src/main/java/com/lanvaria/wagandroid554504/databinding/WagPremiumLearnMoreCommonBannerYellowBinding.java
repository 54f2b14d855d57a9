/*
 * Gives typed access to the views of the wag_premium_learn_more_common_banner_yellow layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind casts the root to
 * CardView, finds the image and text children by id and stores all of them in final fields. bind
 * can also be called directly on a tree inflated elsewhere.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class WagPremiumLearnMoreCommonBannerYellowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView premiumActiveImageView;

  /**
   * Refers to the same CardView as rootView, because the card is the layout's root rather than one
   * of its children.
   */
  @NonNull
  public final CardView wagPremiumCardView;

  @NonNull
  public final AppCompatTextView wagPremiumTextView;

  private WagPremiumLearnMoreCommonBannerYellowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView premiumActiveImageView, @NonNull CardView wagPremiumCardView,
      @NonNull AppCompatTextView wagPremiumTextView) {
    this.rootView = rootView;
    this.premiumActiveImageView = premiumActiveImageView;
    this.wagPremiumCardView = wagPremiumCardView;
    this.wagPremiumTextView = wagPremiumTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WagPremiumLearnMoreCommonBannerYellowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagPremiumLearnMoreCommonBannerYellowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that LayoutParams are built for it. Attaching happens below
    // through addView, so setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.wag_premium_learn_more_common_banner_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagPremiumLearnMoreCommonBannerYellowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing child view can be named in the error.
    int id;
    missingId: {
      id = R.id.premiumActiveImageView;
      AppCompatImageView premiumActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumActiveImageView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById looks only below the
      // view it is given; a root of another class throws ClassCastException here.
      CardView wagPremiumCardView = (CardView) rootView;

      id = R.id.wagPremiumTextView;
      AppCompatTextView wagPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumTextView == null) {
        break missingId;
      }

      return new WagPremiumLearnMoreCommonBannerYellowBinding((CardView) rootView,
          premiumActiveImageView, wagPremiumCardView, wagPremiumTextView);
    }
    // Here id is the first lookup that came back null, and getResourceName renders it as a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
