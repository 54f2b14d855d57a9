/*
 * Exposes the views of the dialog_premium_cancelled layout: a ConstraintLayout root, two buttons,
 * two text views and an image view. The inflate overloads produce the view tree and defer to bind.
 * bind looks the five children up by id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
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

public final class DialogPremiumCancelledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * getPremium is a field holding the Button with id get_premium, not an accessor method; each
   * snake_case id maps to a camelCase field in the same way.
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

  private DialogPremiumCancelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getPremium, @NonNull Button noThanks, @NonNull TextView premiumHeader,
      @NonNull ImageView premiumImage, @NonNull TextView premiumMessage) {
    this.rootView = rootView;
    this.getPremium = getPremium;
    this.noThanks = noThanks;
    this.premiumHeader = premiumHeader;
    this.premiumImage = premiumImage;
    this.premiumMessage = premiumMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it, so inflate returns the layout root
    // for bind. Attaching happens through addView only when requested, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumCancelledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: if no_thanks and premium_image are both absent, id still
    // holds no_thanks when the block is left, and that is the name reported.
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

      // The cast requires a ConstraintLayout root element.
      return new DialogPremiumCancelledBinding((ConstraintLayout) rootView, getPremium, noThanks,
          premiumHeader, premiumImage, premiumMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
