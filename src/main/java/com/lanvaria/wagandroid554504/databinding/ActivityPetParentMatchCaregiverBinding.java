/*
 * Holds typed references to the views of the activity_pet_parent_match_caregiver layout so callers
 * can use them without searching the tree. The inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required view by id, turns the included walker-profile layout
 * into a nested ActivityNewWalkerProfileBinding, and calls the private constructor with the
 * results. References are final and assigned once, and bind throws when a required view is
 * missing, so each view field of a built binding is non-null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class ActivityPetParentMatchCaregiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityNewWalkerProfileBinding activityNewWalkerProfileInclude;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as plain View, so only View methods are available on it; its id divider_header becomes
   * the camelCase field name.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout petParentMatchView;

  @NonNull
  public final TextView schedulePrice;

  @NonNull
  public final TextView scheduleType;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialCardView walkerProfileCardView;

  @NonNull
  public final LinearLayout walkerProfileHeaderView;

  @NonNull
  public final RecyclerView walkerProfileRecyclerview;

  @NonNull
  public final ConstraintLayout walkerProfileView;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private ActivityPetParentMatchCaregiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityNewWalkerProfileBinding activityNewWalkerProfileInclude,
      @NonNull Button bookButton, @NonNull ImageView closeButton, @NonNull View dividerHeader,
      @NonNull LinearLayout emptyStateLayout, @NonNull ImageView infoButton,
      @NonNull Button okButton, @NonNull LinearLayout petParentMatchView,
      @NonNull TextView schedulePrice, @NonNull TextView scheduleType,
      @NonNull TextView titleTextView, @NonNull MaterialCardView walkerProfileCardView,
      @NonNull LinearLayout walkerProfileHeaderView,
      @NonNull RecyclerView walkerProfileRecyclerview,
      @NonNull ConstraintLayout walkerProfileView) {
    this.rootView = rootView;
    this.activityNewWalkerProfileInclude = activityNewWalkerProfileInclude;
    this.bookButton = bookButton;
    this.closeButton = closeButton;
    this.dividerHeader = dividerHeader;
    this.emptyStateLayout = emptyStateLayout;
    this.infoButton = infoButton;
    this.okButton = okButton;
    this.petParentMatchView = petParentMatchView;
    this.schedulePrice = schedulePrice;
    this.scheduleType = scheduleType;
    this.titleTextView = titleTextView;
    this.walkerProfileCardView = walkerProfileCardView;
    this.walkerProfileHeaderView = walkerProfileHeaderView;
    this.walkerProfileRecyclerview = walkerProfileRecyclerview;
    this.walkerProfileView = walkerProfileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPetParentMatchCaregiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from LayoutInflater and nothing is attached;
    // its layout_ attributes apply only once a parent provides params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetParentMatchCaregiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so a non-null parent is used only for layout params; attaching
    // happens below, which keeps the layout root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_pet_parent_match_caregiver, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetParentMatchCaregiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order and end at the first miss, e.g. if infoButton is absent the block
    // breaks with id equal to R.id.infoButton, and okButton and the views after it are not
    // searched.
    missingId: {
      id = R.id.activityNewWalkerProfileInclude;
      View activityNewWalkerProfileInclude = ViewBindings.findChildViewById(rootView, id);
      if (activityNewWalkerProfileInclude == null) {
        break missingId;
      }
      // The nested binding is created as soon as its include root is found, before the other
      // lookups.
      ActivityNewWalkerProfileBinding binding_activityNewWalkerProfileInclude = ActivityNewWalkerProfileBinding.bind(activityNewWalkerProfileInclude);

      id = R.id.bookButton;
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pet_parent_match_view;
      LinearLayout petParentMatchView = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchView == null) {
        break missingId;
      }

      id = R.id.schedulePrice;
      TextView schedulePrice = ViewBindings.findChildViewById(rootView, id);
      if (schedulePrice == null) {
        break missingId;
      }

      id = R.id.scheduleType;
      TextView scheduleType = ViewBindings.findChildViewById(rootView, id);
      if (scheduleType == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileCardView;
      MaterialCardView walkerProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileCardView == null) {
        break missingId;
      }

      id = R.id.walkerProfileHeaderView;
      LinearLayout walkerProfileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileHeaderView == null) {
        break missingId;
      }

      id = R.id.walkerProfileRecyclerview;
      RecyclerView walkerProfileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRecyclerview == null) {
        break missingId;
      }

      id = R.id.walkerProfileView;
      ConstraintLayout walkerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityPetParentMatchCaregiverBinding((ConstraintLayout) rootView,
          binding_activityNewWalkerProfileInclude, bookButton, closeButton, dividerHeader,
          emptyStateLayout, infoButton, okButton, petParentMatchView, schedulePrice, scheduleType,
          titleTextView, walkerProfileCardView, walkerProfileHeaderView, walkerProfileRecyclerview,
          walkerProfileView);
    }
    // getResourceName yields the package:type/entry form, so the exception text names the view,
    // e.g. ending in id/divider_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
