/*
 * Binds a booking premium upsell screen: a ConstraintLayout root with two buttons, a header, an
 * image and a message text. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks five child IDs in a fixed order and throws a NullPointerException naming the first
 * one missing. Only a complete set reaches the private constructor, so no public field is ever
 * null after construction.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentBookingPremiumUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Button field, not a getter method; it is found through the ID get_premium.
   */
  @NonNull
  public final Button getPremium;

  @NonNull
  public final Button noThanks;

  @NonNull
  public final TextView premiumHeader;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final TextView premiumMessage;

  @NonNull
  public static FragmentBookingPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself; adding it to the parent
    // afterwards gives the same attachment while bind still gets the layout root.
    View root = inflater.inflate(R.layout.fragment_booking_premium_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentBookingPremiumUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getPremium, @NonNull Button noThanks, @NonNull TextView premiumHeader,
      @NonNull ImageView premiumImage, @NonNull TextView premiumMessage) {
    this.rootView = rootView;
    this.getPremium = getPremium;
    this.noThanks = noThanks;
    this.premiumHeader = premiumHeader;
    this.premiumImage = premiumImage;
    this.premiumMessage = premiumMessage;
  }

  @NonNull
  public static FragmentBookingPremiumUpsellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing ID; for example,
    // if premium_message is missing, the four earlier views were found and the message ends in
    // id/premium_message.
    missingId: {
      id = R.id.get_premium;
      Button getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      Button noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.premium_header;
      TextView premiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumHeader == null) {
        break missingId;
      }

      id = R.id.premium_image;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.premium_message;
      TextView premiumMessage = ViewBindings.findChildViewById(rootView, id);
      if (premiumMessage == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new FragmentBookingPremiumUpsellBinding((ConstraintLayout) rootView, getPremium,
          noThanks, premiumHeader, premiumImage, premiumMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
