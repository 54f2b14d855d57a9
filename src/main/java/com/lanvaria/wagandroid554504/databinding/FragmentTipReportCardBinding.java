package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.wagandroid554504.R;

/**
 * Holds the views of fragment_tip_report_card, each looked up once in bind. Every field is
 * non-null once an instance exists.
 */
public final class FragmentTipReportCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addTip;

  @NonNull
  public final TextView noTip;

  @NonNull
  public final TextInputEditText servicePrice;

  @NonNull
  public final TextView tipAmount;

  @NonNull
  public final AppCompatButton tipFour;

  @NonNull
  public final AppCompatButton tipOne;

  @NonNull
  public final TextView tipServiceType;

  @NonNull
  public final AppCompatButton tipThree;

  @NonNull
  public final AppCompatButton tipTwo;

  @NonNull
  public final ImageView walkerImage;

  @NonNull
  public final TextView walkerMessageHeader;

  private FragmentTipReportCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton addTip, @NonNull TextView noTip, @NonNull TextInputEditText servicePrice, @NonNull TextView tipAmount, @NonNull AppCompatButton tipFour, @NonNull AppCompatButton tipOne, @NonNull TextView tipServiceType, @NonNull AppCompatButton tipThree, @NonNull AppCompatButton tipTwo, @NonNull ImageView walkerImage, @NonNull TextView walkerMessageHeader) {
    this.rootView = rootView;
    this.addTip = addTip;
    this.noTip = noTip;
    this.servicePrice = servicePrice;
    this.tipAmount = tipAmount;
    this.tipFour = tipFour;
    this.tipOne = tipOne;
    this.tipServiceType = tipServiceType;
    this.tipThree = tipThree;
    this.tipTwo = tipTwo;
    this.walkerImage = walkerImage;
    this.walkerMessageHeader = walkerMessageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_* attributes
    // on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Passing false
    // keeps the inflater from attaching the view; the attach happens below instead.
    View root = inflater.inflate(R.layout.fragment_tip_report_card, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipReportCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the search. On a break, id therefore names the first
    // required view that was not found, and the later views are never looked up.
    missingId: {
      id = R.id.addTip;
      AppCompatButton addTip = ViewBindings.findChildViewById(rootView, id);
      if (addTip == null) {
        break missingId;
      }

      id = R.id.noTip;
      TextView noTip = ViewBindings.findChildViewById(rootView, id);
      if (noTip == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextInputEditText servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tipAmount;
      TextView tipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tipAmount == null) {
        break missingId;
      }

      id = R.id.tipFour;
      AppCompatButton tipFour = ViewBindings.findChildViewById(rootView, id);
      if (tipFour == null) {
        break missingId;
      }

      id = R.id.tipOne;
      AppCompatButton tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tipServiceType;
      TextView tipServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tipServiceType == null) {
        break missingId;
      }

      id = R.id.tipThree;
      AppCompatButton tipThree = ViewBindings.findChildViewById(rootView, id);
      if (tipThree == null) {
        break missingId;
      }

      id = R.id.tipTwo;
      AppCompatButton tipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      id = R.id.walkerImage;
      ImageView walkerImage = ViewBindings.findChildViewById(rootView, id);
      if (walkerImage == null) {
        break missingId;
      }

      id = R.id.walkerMessageHeader;
      TextView walkerMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (walkerMessageHeader == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTipReportCardBinding((ConstraintLayout) rootView, addTip, noTip, servicePrice, tipAmount, tipFour, tipOne, tipServiceType, tipThree, tipTwo, walkerImage, walkerMessageHeader);
    }
    // getResourceName gives the full "package:id/name" form, which the message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
