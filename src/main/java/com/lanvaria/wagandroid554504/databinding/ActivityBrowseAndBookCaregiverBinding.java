/*
 * Holds typed references to the views of the activity_browse_and_book_caregiver layout so callers
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required view by id, wraps the included walker-profile layout in
 * its own ActivityNewWalkerProfileBinding, and builds the instance through the private
 * constructor. Every reference is final and set once, and bind throws if any required view is
 * absent, so each view field of a built binding is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class ActivityBrowseAndBookCaregiverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind needs it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout rather than a View; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final ActivityNewWalkerProfileBinding activityNewWalkerProfileInclude;

  @NonNull
  public final AppCompatButton chatOrBookButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView emptyStateHeader;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final Button okButton;

  /**
   * The field name comes from the snake_case id pet_parent_match_view; the same rule turns
   * services_filter_button into servicesFilterButton.
   */
  @NonNull
  public final LinearLayout petParentMatchView;

  @NonNull
  public final ImageView servicesFilterButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView walkerProfileBrowseBookRecyclerview;

  @NonNull
  public final MaterialCardView walkerProfileCardView;

  @NonNull
  public final LinearLayout walkerProfileHeaderView;

  @NonNull
  public final ConstraintLayout walkerProfileView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityBrowseAndBookCaregiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityNewWalkerProfileBinding activityNewWalkerProfileInclude,
      @NonNull AppCompatButton chatOrBookButton, @NonNull ImageView closeButton,
      @NonNull TextView emptyStateHeader, @NonNull LinearLayout emptyStateLayout,
      @NonNull TextView emptyStateMessage, @NonNull Button okButton,
      @NonNull LinearLayout petParentMatchView, @NonNull ImageView servicesFilterButton,
      @NonNull TextView titleTextView,
      @NonNull RecyclerView walkerProfileBrowseBookRecyclerview,
      @NonNull MaterialCardView walkerProfileCardView,
      @NonNull LinearLayout walkerProfileHeaderView, @NonNull ConstraintLayout walkerProfileView) {
    this.rootView = rootView;
    this.activityNewWalkerProfileInclude = activityNewWalkerProfileInclude;
    this.chatOrBookButton = chatOrBookButton;
    this.closeButton = closeButton;
    this.emptyStateHeader = emptyStateHeader;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateMessage = emptyStateMessage;
    this.okButton = okButton;
    this.petParentMatchView = petParentMatchView;
    this.servicesFilterButton = servicesFilterButton;
    this.titleTextView = titleTextView;
    this.walkerProfileBrowseBookRecyclerview = walkerProfileBrowseBookRecyclerview;
    this.walkerProfileCardView = walkerProfileCardView;
    this.walkerProfileHeaderView = walkerProfileHeaderView;
    this.walkerProfileView = walkerProfileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBrowseAndBookCaregiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater builds no layout params for the root, so its layout_
    // attributes take effect only once a parent supplies params; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseAndBookCaregiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that a non-null parent only supplies layout params; attaching is done
    // by hand below, so bind gets the layout root rather than the parent the inflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.activity_browse_and_book_caregiver, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseAndBookCaregiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first missing view, e.g. if closeButton is absent
    // the block breaks with id equal to R.id.closeButton and the later views are never searched.
    missingId: {
      id = R.id.activityNewWalkerProfileInclude;
      View activityNewWalkerProfileInclude = ViewBindings.findChildViewById(rootView, id);
      if (activityNewWalkerProfileInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include root is found, ahead of the remaining
      // lookups.
      ActivityNewWalkerProfileBinding binding_activityNewWalkerProfileInclude = ActivityNewWalkerProfileBinding.bind(activityNewWalkerProfileInclude);

      id = R.id.chatOrBookButton;
      AppCompatButton chatOrBookButton = ViewBindings.findChildViewById(rootView, id);
      if (chatOrBookButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emptyStateHeader;
      TextView emptyStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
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

      id = R.id.services_filter_button;
      ImageView servicesFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesFilterButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileBrowseBookRecyclerview;
      RecyclerView walkerProfileBrowseBookRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileBrowseBookRecyclerview == null) {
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

      id = R.id.walkerProfileView;
      ConstraintLayout walkerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new ActivityBrowseAndBookCaregiverBinding((ConstraintLayout) rootView,
          binding_activityNewWalkerProfileInclude, chatOrBookButton, closeButton, emptyStateHeader,
          emptyStateLayout, emptyStateMessage, okButton, petParentMatchView, servicesFilterButton,
          titleTextView, walkerProfileBrowseBookRecyclerview, walkerProfileCardView,
          walkerProfileHeaderView, walkerProfileView);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // missing view, e.g. ending in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
