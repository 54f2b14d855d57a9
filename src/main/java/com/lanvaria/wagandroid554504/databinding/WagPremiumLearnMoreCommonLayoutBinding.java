/*
 * Binds the wag_premium_learn_more_common_layout views into final fields: a CardView root holding
 * a learn-more text, an image and a second text. inflate builds the tree and delegates to bind.
 * bind checks each required child in turn and either returns a complete binding or throws, so no
 * instance ever holds a missing view.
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

public final class WagPremiumLearnMoreCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView learnMoreTextView;

  @NonNull
  public final AppCompatImageView premiumActiveImageView;

  /**
   * The same object as rootView, because the card is the layout root itself.
   */
  @NonNull
  public final CardView wagPremiumCardView;

  @NonNull
  public final AppCompatTextView wagPremiumTextView;

  private WagPremiumLearnMoreCommonLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView learnMoreTextView, @NonNull AppCompatImageView premiumActiveImageView,
      @NonNull CardView wagPremiumCardView, @NonNull AppCompatTextView wagPremiumTextView) {
    this.rootView = rootView;
    this.learnMoreTextView = learnMoreTextView;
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
  public static WagPremiumLearnMoreCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false; the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagPremiumLearnMoreCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself, which bind
    // needs. With a null parent, attachToParent must stay false, or addView below is called on
    // null.
    View root = inflater.inflate(R.layout.wag_premium_learn_more_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagPremiumLearnMoreCommonLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing child view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the message names the
      // earliest one, here learnMoreTextView before wagPremiumTextView.
      id = R.id.learnMoreTextView;
      AppCompatTextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.premiumActiveImageView;
      AppCompatImageView premiumActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumActiveImageView == null) {
        break missingId;
      }

      // No id lookup for the card: findChildViewById never matches the view it starts from, so the
      // root is cast directly.
      CardView wagPremiumCardView = (CardView) rootView;

      id = R.id.wagPremiumTextView;
      AppCompatTextView wagPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumTextView == null) {
        break missingId;
      }

      return new WagPremiumLearnMoreCommonLayoutBinding((CardView) rootView, learnMoreTextView,
          premiumActiveImageView, wagPremiumCardView, wagPremiumTextView);
    }
    // Reached only through a break, so id always holds an assigned lookup id; the resulting
    // NullPointerException carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
