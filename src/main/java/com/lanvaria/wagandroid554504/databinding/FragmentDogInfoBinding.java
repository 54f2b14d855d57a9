/*
 * Holds typed references to the twenty required views of the fragment_dog_info layout, among them
 * five AutoCompleteTextView fields, a checkbox and a RangeSeekBar from the jaygoo widget library.
 * inflate creates the tree under an optional parent and passes its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up every id in declaration order and constructs the
 * holder only after all twenty lookups succeed, so a caller never sees a partly filled instance. A
 * missing view aborts with an exception naming its resource id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.wagandroid554504.R;
import com.jaygoo.widget.RangeSeekBar;

public final class FragmentDogInfoBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; bind fills it by casting the passed root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dogAgeTextView;

  @NonNull
  public final TextView dogBirthDayTextView;

  /**
   * Typed AutoCompleteTextView rather than an edit text, so code using it gets that class's
   * suggestion-list API, such as setAdapter.
   */
  @NonNull
  public final AutoCompleteTextView dogBreedEditText;

  @NonNull
  public final TextView dogBreedTitle;

  @NonNull
  public final AutoCompleteTextView dogGenderAutoCompleteTextView;

  @NonNull
  public final TextView dogGenderTitleTextView;

  /**
   * Comes from the jaygoo RangeSeekBar widget, not the platform SeekBar, so its listeners and
   * value accessors follow that library.
   */
  @NonNull
  public final RangeSeekBar dogInfoAgeSeekbar;

  @NonNull
  public final TextInputEditText dogNameInputEditText;

  @NonNull
  public final TextView dogNameTitle;

  @NonNull
  public final TextView dogSpayedTitle;

  @NonNull
  public final AutoCompleteTextView dogWeightEditText;

  @NonNull
  public final TextView dogWeightTitle;

  @NonNull
  public final AutoCompleteTextView petTypeAutoCompleteTextView;

  @NonNull
  public final TextView petTypeTitleTextView;

  /**
   * AppCompatCheckBox is the AppCompat subclass of CheckBox, so this field can be passed wherever
   * a CheckBox is expected.
   */
  @NonNull
  public final AppCompatCheckBox preferredWalkerCheckBox;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AutoCompleteTextView spayedNeuteredEditText;

  /**
   * Reachable only through bind, after all twenty lookups have succeeded; it stores each reference
   * without further checks.
   */
  private FragmentDogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button cancelButton,
      @NonNull Button continueButton, @NonNull TextView dogAgeTextView,
      @NonNull TextView dogBirthDayTextView, @NonNull AutoCompleteTextView dogBreedEditText,
      @NonNull TextView dogBreedTitle, @NonNull AutoCompleteTextView dogGenderAutoCompleteTextView,
      @NonNull TextView dogGenderTitleTextView, @NonNull RangeSeekBar dogInfoAgeSeekbar,
      @NonNull TextInputEditText dogNameInputEditText, @NonNull TextView dogNameTitle,
      @NonNull TextView dogSpayedTitle, @NonNull AutoCompleteTextView dogWeightEditText,
      @NonNull TextView dogWeightTitle,
      @NonNull AutoCompleteTextView petTypeAutoCompleteTextView,
      @NonNull TextView petTypeTitleTextView, @NonNull AppCompatCheckBox preferredWalkerCheckBox,
      @NonNull NestedScrollView scrollview,
      @NonNull AutoCompleteTextView spayedNeuteredEditText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.dogAgeTextView = dogAgeTextView;
    this.dogBirthDayTextView = dogBirthDayTextView;
    this.dogBreedEditText = dogBreedEditText;
    this.dogBreedTitle = dogBreedTitle;
    this.dogGenderAutoCompleteTextView = dogGenderAutoCompleteTextView;
    this.dogGenderTitleTextView = dogGenderTitleTextView;
    this.dogInfoAgeSeekbar = dogInfoAgeSeekbar;
    this.dogNameInputEditText = dogNameInputEditText;
    this.dogNameTitle = dogNameTitle;
    this.dogSpayedTitle = dogSpayedTitle;
    this.dogWeightEditText = dogWeightEditText;
    this.dogWeightTitle = dogWeightTitle;
    this.petTypeAutoCompleteTextView = petTypeAutoCompleteTextView;
    this.petTypeTitleTextView = petTypeTitleTextView;
    this.preferredWalkerCheckBox = preferredWalkerCheckBox;
    this.scrollview = scrollview;
    this.spayedNeuteredEditText = spayedNeuteredEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and has no parent-derived layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentDogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate would otherwise return the parent,
    // while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dog_info, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so the error names the first missing id: a tree lacking both
   * dog_name_title and scrollview reports dog_name_title. Ids shared with the other layouts, such
   * as button_container and cancelButton, are resolved only beneath this rootView.
   */
  @NonNull
  public static FragmentDogInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Every break leaves id set to the lookup that failed, and the success path returns inside the
    // block, so the statements after it run only on failure.
    missingId: {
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

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dogAgeTextView;
      TextView dogAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogAgeTextView == null) {
        break missingId;
      }

      id = R.id.dogBirthDayTextView;
      TextView dogBirthDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogBirthDayTextView == null) {
        break missingId;
      }

      id = R.id.dog_breed_edit_text;
      AutoCompleteTextView dogBreedEditText = ViewBindings.findChildViewById(rootView, id);
      if (dogBreedEditText == null) {
        break missingId;
      }

      id = R.id.dog_breed_title;
      TextView dogBreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogBreedTitle == null) {
        break missingId;
      }

      id = R.id.dogGenderAutoCompleteTextView;
      AutoCompleteTextView dogGenderAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogGenderAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.dogGenderTitleTextView;
      TextView dogGenderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogGenderTitleTextView == null) {
        break missingId;
      }

      // The found view is cast to the local's declared type. A view under this id that is not a
      // RangeSeekBar therefore raises ClassCastException, not the missing-view error.
      id = R.id.dog_info_age_seekbar;
      RangeSeekBar dogInfoAgeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoAgeSeekbar == null) {
        break missingId;
      }

      id = R.id.dog_name_inputEditText;
      TextInputEditText dogNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dogNameInputEditText == null) {
        break missingId;
      }

      id = R.id.dog_name_title;
      TextView dogNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogNameTitle == null) {
        break missingId;
      }

      id = R.id.dog_spayed_title;
      TextView dogSpayedTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogSpayedTitle == null) {
        break missingId;
      }

      id = R.id.dog_weight_editText;
      AutoCompleteTextView dogWeightEditText = ViewBindings.findChildViewById(rootView, id);
      if (dogWeightEditText == null) {
        break missingId;
      }

      id = R.id.dog_weight_title;
      TextView dogWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogWeightTitle == null) {
        break missingId;
      }

      id = R.id.petTypeAutoCompleteTextView;
      AutoCompleteTextView petTypeAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (petTypeAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.petTypeTitleTextView;
      TextView petTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (petTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.preferred_walker_checkBox;
      AppCompatCheckBox preferredWalkerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (preferredWalkerCheckBox == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spayed_neutered_editText;
      AutoCompleteTextView spayedNeuteredEditText = ViewBindings.findChildViewById(rootView, id);
      if (spayedNeuteredEditText == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new FragmentDogInfoBinding((ConstraintLayout) rootView, buttonContainer, cancelButton,
          continueButton, dogAgeTextView, dogBirthDayTextView, dogBreedEditText, dogBreedTitle,
          dogGenderAutoCompleteTextView, dogGenderTitleTextView, dogInfoAgeSeekbar,
          dogNameInputEditText, dogNameTitle, dogSpayedTitle, dogWeightEditText, dogWeightTitle,
          petTypeAutoCompleteTextView, petTypeTitleTextView, preferredWalkerCheckBox, scrollview,
          spayedNeuteredEditText);
    }
    // getResourceName gives package:type/entry, so a tree missing only the last checked view
    // yields 'Missing required view with ID:
    // com.lanvaria.wagandroid554504:id/spayed_neutered_editText'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
