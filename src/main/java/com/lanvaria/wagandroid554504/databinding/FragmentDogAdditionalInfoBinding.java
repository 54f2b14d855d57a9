/*
 * Holds typed references to the fourteen required views of the fragment_dog_additional_info
 * layout, so callers can reach them without doing their own lookups. A caller either inflates the
 * layout through an inflate overload, which passes the new tree to bind, or passes a tree it
 * already inflated straight to bind. bind resolves each id beneath the root in a fixed order. It
 * builds the holder only when every view is found, and otherwise throws, naming the first absent
 * id. The holder keeps no state beyond these references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

public final class FragmentDogAdditionalInfoBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot. It is typed ConstraintLayout because
   * bind casts the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addDogAvatar;

  @NonNull
  public final TextInputEditText additionalDogNotes;

  @NonNull
  public final TextView additionalDogNotesTitle;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button completeButton;

  /**
   * Declared as plain View, so any widget class carrying the divider id passes the lookup without
   * a narrower cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dogBreed;

  @NonNull
  public final TextView dogName;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final TextInputLayout noteTextInputLayout;

  @NonNull
  public final TextView noteWarningTextView;

  @NonNull
  public final TextView photoRequiredTitle;

  @NonNull
  public final LinearLayout rootParent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private FragmentDogAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addDogAvatar, @NonNull TextInputEditText additionalDogNotes,
      @NonNull TextView additionalDogNotesTitle, @NonNull LinearLayout buttonContainer,
      @NonNull Button cancelButton, @NonNull Button completeButton, @NonNull View divider,
      @NonNull TextView dogBreed, @NonNull TextView dogName,
      @NonNull NestedScrollView mainNestedScrollView, @NonNull TextInputLayout noteTextInputLayout,
      @NonNull TextView noteWarningTextView, @NonNull TextView photoRequiredTitle,
      @NonNull LinearLayout rootParent) {
    this.rootView = rootView;
    this.addDogAvatar = addDogAvatar;
    this.additionalDogNotes = additionalDogNotes;
    this.additionalDogNotesTitle = additionalDogNotesTitle;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.divider = divider;
    this.dogBreed = dogBreed;
    this.dogName = dogName;
    this.mainNestedScrollView = mainNestedScrollView;
    this.noteTextInputLayout = noteTextInputLayout;
    this.noteWarningTextView = noteWarningTextView;
    this.photoRequiredTitle = photoRequiredTitle;
    this.rootParent = rootParent;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers can add or display the whole
   * tree through one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentDogAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDogAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout params for the root.
    // Attaching with true would make inflate return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_dog_additional_info, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so only the first gap is reported: if dog_breed and dog_name were
   * both absent, only dog_breed would be named.
   */
  @NonNull
  public static FragmentDogAdditionalInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The block is left either by the return at its end or by a break, so the code after it runs
    // only on failure, with id holding the lookup that failed.
    missingId: {
      id = R.id.add_dog_avatar;
      ImageView addDogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (addDogAvatar == null) {
        break missingId;
      }

      id = R.id.additional_dog_notes;
      TextInputEditText additionalDogNotes = ViewBindings.findChildViewById(rootView, id);
      if (additionalDogNotes == null) {
        break missingId;
      }

      id = R.id.additional_dog_notes_title;
      TextView additionalDogNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalDogNotesTitle == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dog_breed;
      TextView dogBreed = ViewBindings.findChildViewById(rootView, id);
      if (dogBreed == null) {
        break missingId;
      }

      id = R.id.dog_name;
      TextView dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      id = R.id.mainNestedScrollView;
      NestedScrollView mainNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.noteTextInputLayout;
      TextInputLayout noteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.noteWarningTextView;
      TextView noteWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteWarningTextView == null) {
        break missingId;
      }

      id = R.id.photo_required_title;
      TextView photoRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoRequiredTitle == null) {
        break missingId;
      }

      id = R.id.root_parent;
      LinearLayout rootParent = ViewBindings.findChildViewById(rootView, id);
      if (rootParent == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentDogAdditionalInfoBinding((ConstraintLayout) rootView, addDogAvatar,
          additionalDogNotes, additionalDogNotesTitle, buttonContainer, cancelButton,
          completeButton, divider, dogBreed, dogName, mainNestedScrollView, noteTextInputLayout,
          noteWarningTextView, photoRequiredTitle, rootParent);
    }
    // getResourceName gives the package:type/entry form, so a failed first lookup reads 'Missing
    // required view with ID: com.lanvaria.wagandroid554504:id/add_dog_avatar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
