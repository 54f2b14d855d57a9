/*
 * Binds the wellness quote layout to typed view references: four image views, a disclaimer, a
 * quote button and four point text views. inflate builds the tree from activity_wellness_quote and
 * passes its root to bind. bind looks up ten children in a fixed order and, only if all of them
 * exist, hands them to the private constructor with the root cast to ConstraintLayout. The first
 * absent view ends the lookup with a NullPointerException carrying its resource name.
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

public final class ActivityWellnessQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than Button, so click handling goes through ordinary View listeners.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final Button getQuoteButton;

  @NonNull
  public final ImageView pawProtectBannerLogo;

  @NonNull
  public final ImageView petInsuranceWithInstantPay;

  /**
   * point1 to point4 each have their own id. Because all four are TextViews, passing them to the
   * constructor in the wrong order would still compile.
   */
  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView point4;

  @NonNull
  public final ImageView sayGoodbye;

  /**
   * Private, so bind is the only way to get an instance; arguments must follow the order used in
   * bind.
   */
  private ActivityWellnessQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView disclaimerText,
      @NonNull Button getQuoteButton, @NonNull ImageView pawProtectBannerLogo,
      @NonNull ImageView petInsuranceWithInstantPay, @NonNull TextView point1,
      @NonNull TextView point2, @NonNull TextView point3, @NonNull TextView point4,
      @NonNull ImageView sayGoodbye) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.disclaimerText = disclaimerText;
    this.getQuoteButton = getQuoteButton;
    this.pawProtectBannerLogo = pawProtectBannerLogo;
    this.petInsuranceWithInstantPay = petInsuranceWithInstantPay;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.sayGoodbye = sayGoodbye;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, which would otherwise return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_wellness_quote, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this labeled block early and skips the constructor, so the return is
    // reached only if all ten lookups succeed.
    missingId: {
      id = R.id.closeButton;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException rather than being reported as missing.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.getQuoteButton;
      Button getQuoteButton = ViewBindings.findChildViewById(rootView, id);
      if (getQuoteButton == null) {
        break missingId;
      }

      id = R.id.pawProtectBannerLogo;
      ImageView pawProtectBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (pawProtectBannerLogo == null) {
        break missingId;
      }

      id = R.id.petInsuranceWithInstantPay;
      ImageView petInsuranceWithInstantPay = ViewBindings.findChildViewById(rootView, id);
      if (petInsuranceWithInstantPay == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      TextView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      // Order decides what is reported: if point4 and sayGoodbye are both absent, point4 is named,
      // since its break comes first.
      id = R.id.sayGoodbye;
      ImageView sayGoodbye = ViewBindings.findChildViewById(rootView, id);
      if (sayGoodbye == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-ConstraintLayout root throws ClassCastException here.
      return new ActivityWellnessQuoteBinding((ConstraintLayout) rootView, closeButton,
          disclaimerText, getQuoteButton, pawProtectBannerLogo, petInsuranceWithInstantPay, point1,
          point2, point3, point4, sayGoodbye);
    }
    // The failing id resolves to a package:type/entry name, for example one ending in
    // :id/sayGoodbye. An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
