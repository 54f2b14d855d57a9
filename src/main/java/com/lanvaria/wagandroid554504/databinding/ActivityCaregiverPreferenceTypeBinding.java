/*
 * Holds typed references to nineteen views of the activity_caregiver_preference_type layout plus a
 * nested binding for its included toolbar. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves every field by id in a fixed order and throws on the first one that
 * is absent. The toolbar id marks an included layout, so that view is wrapped in WagToolbarBinding
 * rather than stored directly. Once constructed, every field is final and non-null, and getRoot
 * returns the layout's root ConstraintLayout.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityCaregiverPreferenceTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * not by looking up an id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final LinearLayout petParentMatchBottomLinearLayout;

  @NonNull
  public final MaterialCardView petParentMatchCardView;

  @NonNull
  public final CheckBox petParentMatchCheckBox;

  @NonNull
  public final ImageView petParentMatchImage;

  @NonNull
  public final TextView petParentMatchMessage;

  @NonNull
  public final ImageView quickMatchImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final AppCompatTextView serviceFeeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Nested binding for an included layout. Its inner views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final CheckBox usePreferedCheckBox;

  @NonNull
  public final ImageView usePreferedImage;

  @NonNull
  public final MaterialCardView usePreferredCardView;

  @NonNull
  public final LinearLayout userPreferedBottomLinearLayout;

  @NonNull
  public final LinearLayout wagMatchBottomLinearLayout;

  @NonNull
  public final MaterialCardView wagMatchCardView;

  @NonNull
  public final CheckBox wagMatchCheckBox;

  @NonNull
  public final TextView wagQuickMatchTextView;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private ActivityCaregiverPreferenceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ScrollView mainScrollView,
      @NonNull LinearLayout petParentMatchBottomLinearLayout,
      @NonNull MaterialCardView petParentMatchCardView, @NonNull CheckBox petParentMatchCheckBox,
      @NonNull ImageView petParentMatchImage, @NonNull TextView petParentMatchMessage,
      @NonNull ImageView quickMatchImage, @NonNull Button saveButton,
      @NonNull AppCompatTextView serviceFeeTextView, @NonNull TextView titleTextView,
      @NonNull WagToolbarBinding toolbar, @NonNull CheckBox usePreferedCheckBox,
      @NonNull ImageView usePreferedImage, @NonNull MaterialCardView usePreferredCardView,
      @NonNull LinearLayout userPreferedBottomLinearLayout,
      @NonNull LinearLayout wagMatchBottomLinearLayout, @NonNull MaterialCardView wagMatchCardView,
      @NonNull CheckBox wagMatchCheckBox, @NonNull TextView wagQuickMatchTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.mainScrollView = mainScrollView;
    this.petParentMatchBottomLinearLayout = petParentMatchBottomLinearLayout;
    this.petParentMatchCardView = petParentMatchCardView;
    this.petParentMatchCheckBox = petParentMatchCheckBox;
    this.petParentMatchImage = petParentMatchImage;
    this.petParentMatchMessage = petParentMatchMessage;
    this.quickMatchImage = quickMatchImage;
    this.saveButton = saveButton;
    this.serviceFeeTextView = serviceFeeTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.usePreferedCheckBox = usePreferedCheckBox;
    this.usePreferedImage = usePreferedImage;
    this.usePreferredCardView = usePreferredCardView;
    this.userPreferedBottomLinearLayout = userPreferedBottomLinearLayout;
    this.wagMatchBottomLinearLayout = wagMatchBottomLinearLayout;
    this.wagMatchCardView = wagMatchCardView;
    this.wagMatchCheckBox = wagMatchCheckBox;
    this.wagQuickMatchTextView = wagQuickMatchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, narrowed to ConstraintLayout by the cast
    // there.
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container, and the
   * view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityCaregiverPreferenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaregiverPreferenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while attachToRoot
    // stays false so attaching is decided here. When attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_caregiver_preference_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind searches the same tree whether or not the root was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCaregiverPreferenceTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // This is a labeled block. The only way to leave it without a break is the return at its end,
    // so reaching the throw below means some lookup came back null.
    missingId: {
      // id is set before each lookup. After a break it still holds the id of the view that was not
      // found.
      id = R.id.dividerView;
      // findChildViewById searches rootView's descendants, so views nested inside the scroll view
      // or the cards are found as well.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      // The result type is inferred from the variable. A view with this id but of another class
      // therefore fails with ClassCastException here instead of breaking out.
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.petParentMatchBottomLinearLayout;
      LinearLayout petParentMatchBottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchBottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.petParentMatchCardView;
      MaterialCardView petParentMatchCardView = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchCardView == null) {
        break missingId;
      }

      id = R.id.petParentMatchCheckBox;
      CheckBox petParentMatchCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchCheckBox == null) {
        break missingId;
      }

      id = R.id.petParentMatchImage;
      ImageView petParentMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchImage == null) {
        break missingId;
      }

      id = R.id.petParentMatchMessage;
      TextView petParentMatchMessage = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchMessage == null) {
        break missingId;
      }

      id = R.id.quickMatchImage;
      ImageView quickMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (quickMatchImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      // Order matters for reporting: if both saveButton and titleTextView were absent, the message
      // names saveButton because it is checked first.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.serviceFeeTextView;
      AppCompatTextView serviceFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the id belongs to the root of an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If WagToolbarBinding.bind throws, that exception propagates from here rather than through
      // the message built below. The lookups after the toolbar are then never run.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.usePreferedCheckBox;
      CheckBox usePreferedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (usePreferedCheckBox == null) {
        break missingId;
      }

      id = R.id.usePreferedImage;
      ImageView usePreferedImage = ViewBindings.findChildViewById(rootView, id);
      if (usePreferedImage == null) {
        break missingId;
      }

      id = R.id.usePreferredCardView;
      MaterialCardView usePreferredCardView = ViewBindings.findChildViewById(rootView, id);
      if (usePreferredCardView == null) {
        break missingId;
      }

      id = R.id.userPreferedBottomLinearLayout;
      LinearLayout userPreferedBottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPreferedBottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.wagMatchBottomLinearLayout;
      LinearLayout wagMatchBottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wagMatchBottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.wagMatchCardView;
      MaterialCardView wagMatchCardView = ViewBindings.findChildViewById(rootView, id);
      if (wagMatchCardView == null) {
        break missingId;
      }

      id = R.id.wagMatchCheckBox;
      CheckBox wagMatchCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wagMatchCheckBox == null) {
        break missingId;
      }

      id = R.id.wagQuickMatchTextView;
      TextView wagQuickMatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagQuickMatchTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout. rootView itself is
      // never looked up by id.
      return new ActivityCaregiverPreferenceTypeBinding((ConstraintLayout) rootView, dividerView,
          mainScrollView, petParentMatchBottomLinearLayout, petParentMatchCardView,
          petParentMatchCheckBox, petParentMatchImage, petParentMatchMessage, quickMatchImage,
          saveButton, serviceFeeTextView, titleTextView, binding_toolbar, usePreferedCheckBox,
          usePreferedImage, usePreferredCardView, userPreferedBottomLinearLayout,
          wagMatchBottomLinearLayout, wagMatchCardView, wagMatchCheckBox, wagQuickMatchTextView);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // save button gives a message ending in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used here, matching the null-root check in
    // ActivityCardOrGpaySelectorBinding.bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
