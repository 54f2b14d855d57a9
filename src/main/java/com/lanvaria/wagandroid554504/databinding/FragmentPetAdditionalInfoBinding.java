/*
 * Wraps an inflated pet additional info layout and exposes its views as typed, non-null fields.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * root view to bind. Both routes end in bind, which looks up each required child by id in a fixed
 * order. It builds the object only when every lookup succeeds, and otherwise throws naming the
 * first id it could not find. The instance holds the views it was given and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

/**
 * Built only through bind, so any instance holds a full set of views found under one root.
 */
public final class FragmentPetAdditionalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; bind
   * sets it to the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhotoActionIcon;

  @NonNull
  public final TextView addPhotoText;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  /**
   * Declared as plain View, so any view type found under this id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final TextView notesHeader;

  @NonNull
  public final TextInputEditText notesTextInputEditText;

  @NonNull
  public final TextInputLayout notesTextInputLayout;

  @NonNull
  public final ImageView petPhoto;

  @NonNull
  public final ConstraintLayout photoLayoutForClicks;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView trustedContactChevron;

  @NonNull
  public final ConstraintLayout trustedContactLayout;

  @NonNull
  public final ImageView trustedContactsIcon;

  @NonNull
  public final TextView trustedContactsTextView;

  /**
   * Private, so bind is the only caller; it passes a value here only after every lookup has
   * returned non-null.
   */
  private FragmentPetAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhotoActionIcon, @NonNull TextView addPhotoText,
      @NonNull Button completeButton, @NonNull ImageView infoIcon, @NonNull TextView infoText,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull TextView notesHeader, @NonNull TextInputEditText notesTextInputEditText,
      @NonNull TextInputLayout notesTextInputLayout, @NonNull ImageView petPhoto,
      @NonNull ConstraintLayout photoLayoutForClicks, @NonNull NestedScrollView scrollview,
      @NonNull TextView titleTextView, @NonNull ImageView trustedContactChevron,
      @NonNull ConstraintLayout trustedContactLayout, @NonNull ImageView trustedContactsIcon,
      @NonNull TextView trustedContactsTextView) {
    this.rootView = rootView;
    this.addPhotoActionIcon = addPhotoActionIcon;
    this.addPhotoText = addPhotoText;
    this.completeButton = completeButton;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.notesHeader = notesHeader;
    this.notesTextInputEditText = notesTextInputEditText;
    this.notesTextInputLayout = notesTextInputLayout;
    this.petPhoto = petPhoto;
    this.photoLayoutForClicks = photoLayoutForClicks;
    this.scrollview = scrollview;
    this.titleTextView = titleTextView;
    this.trustedContactChevron = trustedContactChevron;
    this.trustedContactLayout = trustedContactLayout;
    this.trustedContactsIcon = trustedContactsIcon;
    this.trustedContactsTextView = trustedContactsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build the
    // root's layout params. Attaching is then done by hand on the next lines, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pet_additional_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so views created by inflation pass the same checks as
    // views handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentPetAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor.
    // Control then falls through to the error path with id still holding the failed lookup.
    missingId: {
      id = R.id.addPhotoActionIcon;
      // findChildViewById searches the views inside rootView for the id and returns null when none
      // matches. The generic return is assigned straight to the declared type with no explicit
      // cast.
      ImageView addPhotoActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoActionIcon == null) {
        break missingId;
      }

      id = R.id.addPhotoText;
      TextView addPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.lineView3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.notesHeader;
      TextView notesHeader = ViewBindings.findChildViewById(rootView, id);
      if (notesHeader == null) {
        break missingId;
      }

      id = R.id.notesTextInputEditText;
      TextInputEditText notesTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesTextInputEditText == null) {
        break missingId;
      }

      id = R.id.notesTextInputLayout;
      TextInputLayout notesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.petPhoto;
      ImageView petPhoto = ViewBindings.findChildViewById(rootView, id);
      if (petPhoto == null) {
        break missingId;
      }

      id = R.id.photoLayoutForClicks;
      ConstraintLayout photoLayoutForClicks = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutForClicks == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trustedContactChevron;
      ImageView trustedContactChevron = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactChevron == null) {
        break missingId;
      }

      id = R.id.trustedContactLayout;
      ConstraintLayout trustedContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactLayout == null) {
        break missingId;
      }

      id = R.id.trustedContactsIcon;
      ImageView trustedContactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactsIcon == null) {
        break missingId;
      }

      id = R.id.trustedContactsTextView;
      TextView trustedContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactsTextView == null) {
        break missingId;
      }

      // The cast reaches this line only after all lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view error.
      return new FragmentPetAdditionalInfoBinding((ConstraintLayout) rootView, addPhotoActionIcon,
          addPhotoText, completeButton, infoIcon, infoText, lineView1, lineView2, lineView3,
          notesHeader, notesTextInputEditText, notesTextInputLayout, petPhoto, photoLayoutForClicks,
          scrollview, titleTextView, trustedContactChevron, trustedContactLayout,
          trustedContactsIcon, trustedContactsTextView);
    }
    // Reached only through a break, so id names the first view missing in lookup order. For
    // example, if addPhotoText and infoIcon are both absent, only addPhotoText is reported.
    // getResourceName turns the int into its package-qualified resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
