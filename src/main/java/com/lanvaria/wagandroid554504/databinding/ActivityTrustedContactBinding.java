/*
 * Binds the views of the activity_trusted_contact layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload parses the layout and hands its
 * root to bind. bind looks up eleven child views by ID, wraps the included toolbar in its own
 * WagToolbarBinding and passes everything to the private constructor. An instance is created only
 * when every lookup succeeds. Otherwise bind throws, naming the first absent ID, so any binding a
 * caller holds has all of its fields set.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityTrustedContactBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addContactButton;

  @NonNull
  public final LinearLayout bannerLinearLayout;

  @NonNull
  public final RecyclerView contactListRecyclerView;

  @NonNull
  public final SearchView contactSearchView;

  @NonNull
  public final TextView dogNameTextView;

  @NonNull
  public final ImageView dogPhotoImageView;

  @NonNull
  public final ImageView femaleIconImageView;

  @NonNull
  public final TextView headerTitleTextView;

  @NonNull
  public final TextView searchHintTextView;

  @NonNull
  public final FrameLayout smsImageFrameLayout;

  /**
   * Not a view but the binding of the included toolbar layout, built from the view found under
   * R.id.toolbar. The toolbar's own children are reached through that binding's fields.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivityTrustedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addContactButton, @NonNull LinearLayout bannerLinearLayout,
      @NonNull RecyclerView contactListRecyclerView, @NonNull SearchView contactSearchView,
      @NonNull TextView dogNameTextView, @NonNull ImageView dogPhotoImageView,
      @NonNull ImageView femaleIconImageView, @NonNull TextView headerTitleTextView,
      @NonNull TextView searchHintTextView, @NonNull FrameLayout smsImageFrameLayout,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addContactButton = addContactButton;
    this.bannerLinearLayout = bannerLinearLayout;
    this.contactListRecyclerView = contactListRecyclerView;
    this.contactSearchView = contactSearchView;
    this.dogNameTextView = dogNameTextView;
    this.dogPhotoImageView = dogPhotoImageView;
    this.femaleIconImageView = femaleIconImageView;
    this.headerTitleTextView = headerTitleTextView;
    this.searchHintTextView = searchHintTextView;
    this.smsImageFrameLayout = smsImageFrameLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, as the ViewBinding contract
   * requires. This is the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
   * params. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTrustedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrustedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is left to the explicit addView below. When attachToParent is true, parent must
    // be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.activity_trusted_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the returned fields refer to the same views now held by the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrustedContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the ID just tried. Only
    // the return inside the block exits the method normally.
    missingId: {
      id = R.id.addContactButton;
      Button addContactButton = ViewBindings.findChildViewById(rootView, id);
      if (addContactButton == null) {
        break missingId;
      }

      id = R.id.bannerLinearLayout;
      LinearLayout bannerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinearLayout == null) {
        break missingId;
      }

      id = R.id.contactListRecyclerView;
      RecyclerView contactListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecyclerView == null) {
        break missingId;
      }

      id = R.id.contactSearchView;
      SearchView contactSearchView = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchView == null) {
        break missingId;
      }

      id = R.id.dogNameTextView;
      TextView dogNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogNameTextView == null) {
        break missingId;
      }

      id = R.id.dogPhotoImageView;
      ImageView dogPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogPhotoImageView == null) {
        break missingId;
      }

      id = R.id.femaleIconImageView;
      ImageView femaleIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleIconImageView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      id = R.id.searchHintTextView;
      TextView searchHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchHintTextView == null) {
        break missingId;
      }

      id = R.id.smsImageFrameLayout;
      FrameLayout smsImageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsImageFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the ID marks an included layout. The next line turns it into
      // a typed binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The cast assumes the inflated root is a ConstraintLayout. A different root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ActivityTrustedContactBinding((ConstraintLayout) rootView, addContactButton,
          bannerLinearLayout, contactListRecyclerView, contactSearchView, dogNameTextView,
          dogPhotoImageView, femaleIconImageView, headerTitleTextView, searchHintTextView,
          smsImageFrameLayout, binding_toolbar);
    }
    // For example, if the bannerLinearLayout lookup returned null, id still equals
    // R.id.bannerLinearLayout. getResourceName turns it into a name of the form
    // package:id/bannerLinearLayout, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
