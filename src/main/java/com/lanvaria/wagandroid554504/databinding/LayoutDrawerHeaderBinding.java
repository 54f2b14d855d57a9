/*
 * Holds typed references to a header layout rooted in a ConstraintLayout, with a profile name,
 * picture, dog count, view-profile text, a divider and two inner containers. The inflate overloads
 * build the tree and delegate to bind. bind checks seven ids in order and reuses the root as
 * rootHeader. It either returns a binding with all eight public fields set or throws, naming the
 * first id it could not find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget class may carry this id; bind never casts it to a narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView drawerMenuProfileName;

  @NonNull
  public final ImageView drawerMenuProfilePicture;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView ownerProfileDogCount;

  @NonNull
  public final ConstraintLayout profileSectionConstraintLayout;

  /**
   * Same object as rootView, filled from the cast root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout rootHeader;

  @NonNull
  public final TextView viewProfileTextView;

  private LayoutDrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView drawerMenuProfileName, @NonNull ImageView drawerMenuProfilePicture,
      @NonNull LinearLayout linearLayout2, @NonNull TextView ownerProfileDogCount,
      @NonNull ConstraintLayout profileSectionConstraintLayout,
      @NonNull ConstraintLayout rootHeader, @NonNull TextView viewProfileTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.drawerMenuProfileName = drawerMenuProfileName;
    this.drawerMenuProfilePicture = drawerMenuProfilePicture;
    this.linearLayout2 = linearLayout2;
    this.ownerProfileDogCount = ownerProfileDogCount;
    this.profileSectionConstraintLayout = profileSectionConstraintLayout;
    this.rootHeader = rootHeader;
    this.viewProfileTextView = viewProfileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so layout params match it, but never attached automatically. addView
    // below attaches at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last id tried; the error path reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawer_menu_profile_name;
      TextView drawerMenuProfileName = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuProfileName == null) {
        break missingId;
      }

      id = R.id.drawer_menu_profile_picture;
      ImageView drawerMenuProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuProfilePicture == null) {
        break missingId;
      }

      // Each lookup assigns to a typed local. A view of the wrong class, such as a TextView under
      // linearLayout2, therefore throws ClassCastException instead of being treated as missing.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ownerProfileDogCount;
      TextView ownerProfileDogCount = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileDogCount == null) {
        break missingId;
      }

      id = R.id.profileSectionConstraintLayout;
      ConstraintLayout profileSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionConstraintLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails only after
      // the first six ids are found.
      ConstraintLayout rootHeader = (ConstraintLayout) rootView;

      id = R.id.view_profile_textView;
      TextView viewProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTextView == null) {
        break missingId;
      }

      return new LayoutDrawerHeaderBinding((ConstraintLayout) rootView, divider,
          drawerMenuProfileName, drawerMenuProfilePicture, linearLayout2, ownerProfileDogCount,
          profileSectionConstraintLayout, rootHeader, viewProfileTextView);
    }
    // For example, if drawer_menu_profile_picture is absent, the lookups stop there and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
