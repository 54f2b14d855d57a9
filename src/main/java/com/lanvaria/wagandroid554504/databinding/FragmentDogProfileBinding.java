/*
 * Binds the views of the fragment_dog_profile layout into one object, so callers reach each view
 * through a typed final field instead of looking it up by id. Both inflate methods create the
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up fourteen child views in a fixed order and builds the binding only if all of them exist
 * and the root is a CoordinatorLayout, so a returned binding never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.component.ExpandableTextView;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentDogProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dogGenderTextView;

  @NonNull
  public final Button dogNotesReadMoreButton;

  @NonNull
  public final TextView dogProfileAge;

  @NonNull
  public final NestedScrollView dogProfileBottomSheet;

  @NonNull
  public final TextView dogProfileBreed;

  @NonNull
  public final ImageView dogProfileImage;

  @NonNull
  public final TextView dogProfileName;

  @NonNull
  public final ExpandableTextView dogProfileNotes;

  @NonNull
  public final TextView dogProfileSpayedNeutered;

  @NonNull
  public final TextView dogProfileWeight;

  @NonNull
  public final TextView homBehaviorTextView;

  @NonNull
  public final TextView homeBehaviorLabel;

  @NonNull
  public final TextView walkBehaviorLabel;

  @NonNull
  public final TextView walkBehaviorTextView;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee rests on bind.
   */
  private FragmentDogProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView dogGenderTextView, @NonNull Button dogNotesReadMoreButton,
      @NonNull TextView dogProfileAge, @NonNull NestedScrollView dogProfileBottomSheet,
      @NonNull TextView dogProfileBreed, @NonNull ImageView dogProfileImage,
      @NonNull TextView dogProfileName, @NonNull ExpandableTextView dogProfileNotes,
      @NonNull TextView dogProfileSpayedNeutered, @NonNull TextView dogProfileWeight,
      @NonNull TextView homBehaviorTextView, @NonNull TextView homeBehaviorLabel,
      @NonNull TextView walkBehaviorLabel, @NonNull TextView walkBehaviorTextView) {
    this.rootView = rootView;
    this.dogGenderTextView = dogGenderTextView;
    this.dogNotesReadMoreButton = dogNotesReadMoreButton;
    this.dogProfileAge = dogProfileAge;
    this.dogProfileBottomSheet = dogProfileBottomSheet;
    this.dogProfileBreed = dogProfileBreed;
    this.dogProfileImage = dogProfileImage;
    this.dogProfileName = dogProfileName;
    this.dogProfileNotes = dogProfileNotes;
    this.dogProfileSpayedNeutered = dogProfileSpayedNeutered;
    this.dogProfileWeight = dogProfileWeight;
    this.homBehaviorTextView = homBehaviorTextView;
    this.homeBehaviorLabel = homeBehaviorLabel;
    this.walkBehaviorLabel = walkBehaviorLabel;
    this.walkBehaviorTextView = walkBehaviorTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root; use the
   * three-argument form when the views will sit inside a known ViewGroup.
   */
  @NonNull
  public static FragmentDogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dog_profile, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent view in lookup order. For example, if both the age and the
   * weight views were missing, the message would name dog_profile_age, because its lookup runs
   * first and leaves the block.
   */
  @NonNull
  public static FragmentDogProfileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id for the error.
    int id;
    missingId: {
      id = R.id.dogGenderTextView;
      // The returned view is cast to the variable's type, so a view of another class under this id
      // throws ClassCastException rather than counting as missing.
      TextView dogGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogGenderTextView == null) {
        break missingId;
      }

      id = R.id.dog_notes_read_more_button;
      Button dogNotesReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (dogNotesReadMoreButton == null) {
        break missingId;
      }

      id = R.id.dog_profile_age;
      TextView dogProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileAge == null) {
        break missingId;
      }

      id = R.id.dog_profile_bottom_sheet;
      NestedScrollView dogProfileBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileBottomSheet == null) {
        break missingId;
      }

      id = R.id.dog_profile_breed;
      TextView dogProfileBreed = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileBreed == null) {
        break missingId;
      }

      id = R.id.dog_profile_image;
      ImageView dogProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileImage == null) {
        break missingId;
      }

      id = R.id.dog_profile_name;
      TextView dogProfileName = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileName == null) {
        break missingId;
      }

      id = R.id.dog_profile_notes;
      ExpandableTextView dogProfileNotes = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileNotes == null) {
        break missingId;
      }

      id = R.id.dog_profile_spayed_neutered;
      TextView dogProfileSpayedNeutered = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileSpayedNeutered == null) {
        break missingId;
      }

      id = R.id.dog_profile_weight;
      TextView dogProfileWeight = ViewBindings.findChildViewById(rootView, id);
      if (dogProfileWeight == null) {
        break missingId;
      }

      id = R.id.homBehaviorTextView;
      TextView homBehaviorTextView = ViewBindings.findChildViewById(rootView, id);
      if (homBehaviorTextView == null) {
        break missingId;
      }

      id = R.id.home_behavior_label;
      TextView homeBehaviorLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeBehaviorLabel == null) {
        break missingId;
      }

      id = R.id.walk_behavior_label;
      TextView walkBehaviorLabel = ViewBindings.findChildViewById(rootView, id);
      if (walkBehaviorLabel == null) {
        break missingId;
      }

      id = R.id.walkBehaviorTextView;
      TextView walkBehaviorTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkBehaviorTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // here, after every lookup has already succeeded.
      return new FragmentDogProfileBinding((CoordinatorLayout) rootView, dogGenderTextView,
          dogNotesReadMoreButton, dogProfileAge, dogProfileBottomSheet, dogProfileBreed,
          dogProfileImage, dogProfileName, dogProfileNotes, dogProfileSpayedNeutered,
          dogProfileWeight, homBehaviorTextView, homeBehaviorLabel, walkBehaviorLabel,
          walkBehaviorTextView);
    }
    // Reached only through a break, so id still holds the resource whose lookup failed;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
