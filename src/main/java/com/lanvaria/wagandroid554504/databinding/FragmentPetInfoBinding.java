/*
 * Wraps an inflated pet-info layout in a typed holder, so callers reach each of its forty child
 * views through a final field instead of repeated lookups. Either inflate method builds the view
 * tree from R.layout.fragment_pet_info and hands the root to bind. bind resolves every required id
 * in a fixed order and passes the results to the private constructor. It fails fast with a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * all views were found. getRoot returns that same root, so a host can place it in its view
 * hierarchy.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.jaygoo.widget.RangeSeekBar;

public final class FragmentPetInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so this is the same object the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and set once by the private constructor, so each holds
   * the exact view bind found under the root. Binding a different tree means calling bind again
   * and using the new instance.
   */
  @NonNull
  public final LinearLayout dogAgeLayout;

  /**
   * Typed as the RangeSeekBar class from com.jaygoo.widget, so the view under this id must be that
   * class or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RangeSeekBar dogAgeSeekbar;

  @NonNull
  public final TextView dogAgeTextView;

  @NonNull
  public final TextView dogBirthDayTextView;

  @NonNull
  public final MaterialAutoCompleteTextView dogBreedAutoComplete;

  @NonNull
  public final TextInputLayout dogBreedTitle;

  @NonNull
  public final TextView dogGenderTitleTextView;

  @NonNull
  public final TextInputEditText dogNameInputEditText;

  @NonNull
  public final TextInputLayout dogNameTitle;

  @NonNull
  public final ImageView extraLargeDogIcon;

  @NonNull
  public final TextView extraLargeDogLabel;

  /**
   * One of four parallel size blocks (small, medium, large, extra large). Each block is bound as a
   * ConstraintLayout plus its own icon, label and weight text view, so bind requires all sixteen
   * of these ids.
   */
  @NonNull
  public final ConstraintLayout extraLargeDogLayout;

  @NonNull
  public final TextView extraLargeDogWeight;

  @NonNull
  public final MaterialRadioButton genderFemaleButton;

  /**
   * The RadioGroup and both gender MaterialRadioButtons are bound as separate fields, so checked
   * state can be read from the group or from a single button.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final MaterialRadioButton genderMaleButton;

  @NonNull
  public final ImageView largeDogIcon;

  @NonNull
  public final TextView largeDogLabel;

  @NonNull
  public final ConstraintLayout largeDogLayout;

  @NonNull
  public final TextView largeDogWeight;

  @NonNull
  public final ImageView mediumDogIcon;

  @NonNull
  public final TextView mediumDogLabel;

  @NonNull
  public final ConstraintLayout mediumDogLayout;

  @NonNull
  public final TextView mediumDogWeight;

  @NonNull
  public final FloatingActionButton nextPetInfoFAB;

  @NonNull
  public final MaterialRadioButton noSpayNeuteredButton;

  @NonNull
  public final MaterialRadioButton notSureSpayNeuteredButton;

  @NonNull
  public final TextView removePet;

  /**
   * Another binding in this package also binds an id named scrollview, but each bind searches only
   * beneath the root it is given, so the two bindings refer to different views unless handed the
   * same tree.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView smallDogIcon;

  @NonNull
  public final TextView smallDogLabel;

  @NonNull
  public final ConstraintLayout smallDogLayout;

  @NonNull
  public final TextView smallDogWeight;

  /**
   * Its three choices (yes, no, not sure) are bound as separate MaterialRadioButton fields next to
   * this group.
   */
  @NonNull
  public final RadioGroup spayNeuteredGroup;

  @NonNull
  public final TextView spayNeuteredTitleTextView;

  @NonNull
  public final TextView titleSubTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Bound as a plain RadioGroup. Unlike the gender and spay/neuter groups, no radio-button fields
   * are bound for it.
   */
  @NonNull
  public final RadioGroup weightGroup;

  @NonNull
  public final TextView weightTitleTextView;

  @NonNull
  public final MaterialRadioButton yesSpayNeuteredButton;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor just stores references and performs no checks of its own.
   */
  private FragmentPetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dogAgeLayout, @NonNull RangeSeekBar dogAgeSeekbar,
      @NonNull TextView dogAgeTextView, @NonNull TextView dogBirthDayTextView,
      @NonNull MaterialAutoCompleteTextView dogBreedAutoComplete,
      @NonNull TextInputLayout dogBreedTitle, @NonNull TextView dogGenderTitleTextView,
      @NonNull TextInputEditText dogNameInputEditText, @NonNull TextInputLayout dogNameTitle,
      @NonNull ImageView extraLargeDogIcon, @NonNull TextView extraLargeDogLabel,
      @NonNull ConstraintLayout extraLargeDogLayout, @NonNull TextView extraLargeDogWeight,
      @NonNull MaterialRadioButton genderFemaleButton, @NonNull RadioGroup genderGroup,
      @NonNull MaterialRadioButton genderMaleButton, @NonNull ImageView largeDogIcon,
      @NonNull TextView largeDogLabel, @NonNull ConstraintLayout largeDogLayout,
      @NonNull TextView largeDogWeight, @NonNull ImageView mediumDogIcon,
      @NonNull TextView mediumDogLabel, @NonNull ConstraintLayout mediumDogLayout,
      @NonNull TextView mediumDogWeight, @NonNull FloatingActionButton nextPetInfoFAB,
      @NonNull MaterialRadioButton noSpayNeuteredButton,
      @NonNull MaterialRadioButton notSureSpayNeuteredButton, @NonNull TextView removePet,
      @NonNull NestedScrollView scrollview, @NonNull ImageView smallDogIcon,
      @NonNull TextView smallDogLabel, @NonNull ConstraintLayout smallDogLayout,
      @NonNull TextView smallDogWeight, @NonNull RadioGroup spayNeuteredGroup,
      @NonNull TextView spayNeuteredTitleTextView, @NonNull TextView titleSubTextView,
      @NonNull TextView titleTextView, @NonNull RadioGroup weightGroup,
      @NonNull TextView weightTitleTextView, @NonNull MaterialRadioButton yesSpayNeuteredButton) {
    this.rootView = rootView;
    this.dogAgeLayout = dogAgeLayout;
    this.dogAgeSeekbar = dogAgeSeekbar;
    this.dogAgeTextView = dogAgeTextView;
    this.dogBirthDayTextView = dogBirthDayTextView;
    this.dogBreedAutoComplete = dogBreedAutoComplete;
    this.dogBreedTitle = dogBreedTitle;
    this.dogGenderTitleTextView = dogGenderTitleTextView;
    this.dogNameInputEditText = dogNameInputEditText;
    this.dogNameTitle = dogNameTitle;
    this.extraLargeDogIcon = extraLargeDogIcon;
    this.extraLargeDogLabel = extraLargeDogLabel;
    this.extraLargeDogLayout = extraLargeDogLayout;
    this.extraLargeDogWeight = extraLargeDogWeight;
    this.genderFemaleButton = genderFemaleButton;
    this.genderGroup = genderGroup;
    this.genderMaleButton = genderMaleButton;
    this.largeDogIcon = largeDogIcon;
    this.largeDogLabel = largeDogLabel;
    this.largeDogLayout = largeDogLayout;
    this.largeDogWeight = largeDogWeight;
    this.mediumDogIcon = mediumDogIcon;
    this.mediumDogLabel = mediumDogLabel;
    this.mediumDogLayout = mediumDogLayout;
    this.mediumDogWeight = mediumDogWeight;
    this.nextPetInfoFAB = nextPetInfoFAB;
    this.noSpayNeuteredButton = noSpayNeuteredButton;
    this.notSureSpayNeuteredButton = notSureSpayNeuteredButton;
    this.removePet = removePet;
    this.scrollview = scrollview;
    this.smallDogIcon = smallDogIcon;
    this.smallDogLabel = smallDogLabel;
    this.smallDogLayout = smallDogLayout;
    this.smallDogWeight = smallDogWeight;
    this.spayNeuteredGroup = spayNeuteredGroup;
    this.spayNeuteredTitleTextView = spayNeuteredTitleTextView;
    this.titleSubTextView = titleSubTextView;
    this.titleTextView = titleTextView;
    this.weightGroup = weightGroup;
    this.weightTitleTextView = weightTitleTextView;
    this.yesSpayNeuteredButton = yesSpayNeuteredButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root, and bind needs the root. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_pet_info, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If addView throws, the exception propagates and no binding
      // is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Labeled block used as the single exit for failures. Every missing view breaks out here,
    // while success returns from inside, so the code after the block runs only when some id was
    // not found.
    missingId: {
      // Each step sets id before searching, and the search yields null when nothing under the root
      // has that id. The first null stops the whole sequence, so later ids are never checked.
      id = R.id.dogAgeLayout;
      LinearLayout dogAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogAgeLayout == null) {
        break missingId;
      }

      // Example: if dogAgeLayout is found but this lookup returns null, the break leaves id equal
      // to R.id.dogAgeSeekbar. The thrown message then names that resource, even if later views
      // are also missing.
      id = R.id.dogAgeSeekbar;
      RangeSeekBar dogAgeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dogAgeSeekbar == null) {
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

      id = R.id.dogBreedAutoComplete;
      // The lookup result is typed by its assignment. A view found under this id but of another
      // class therefore fails with a ClassCastException, not the missing-view
      // NullPointerException.
      MaterialAutoCompleteTextView dogBreedAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (dogBreedAutoComplete == null) {
        break missingId;
      }

      id = R.id.dogBreedTitle;
      TextInputLayout dogBreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogBreedTitle == null) {
        break missingId;
      }

      id = R.id.dogGenderTitleTextView;
      TextView dogGenderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogGenderTitleTextView == null) {
        break missingId;
      }

      id = R.id.dogNameInputEditText;
      TextInputEditText dogNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dogNameInputEditText == null) {
        break missingId;
      }

      id = R.id.dogNameTitle;
      TextInputLayout dogNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogNameTitle == null) {
        break missingId;
      }

      id = R.id.extraLargeDogIcon;
      ImageView extraLargeDogIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraLargeDogIcon == null) {
        break missingId;
      }

      id = R.id.extraLargeDogLabel;
      TextView extraLargeDogLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLargeDogLabel == null) {
        break missingId;
      }

      id = R.id.extraLargeDogLayout;
      ConstraintLayout extraLargeDogLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLargeDogLayout == null) {
        break missingId;
      }

      id = R.id.extraLargeDogWeight;
      TextView extraLargeDogWeight = ViewBindings.findChildViewById(rootView, id);
      if (extraLargeDogWeight == null) {
        break missingId;
      }

      id = R.id.genderFemaleButton;
      MaterialRadioButton genderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleButton == null) {
        break missingId;
      }

      // Group and buttons are looked up independently by id. bind does not check that the gender
      // buttons actually sit inside this group.
      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.genderMaleButton;
      MaterialRadioButton genderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleButton == null) {
        break missingId;
      }

      id = R.id.largeDogIcon;
      ImageView largeDogIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeDogIcon == null) {
        break missingId;
      }

      id = R.id.largeDogLabel;
      TextView largeDogLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeDogLabel == null) {
        break missingId;
      }

      id = R.id.largeDogLayout;
      ConstraintLayout largeDogLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeDogLayout == null) {
        break missingId;
      }

      id = R.id.largeDogWeight;
      TextView largeDogWeight = ViewBindings.findChildViewById(rootView, id);
      if (largeDogWeight == null) {
        break missingId;
      }

      id = R.id.mediumDogIcon;
      ImageView mediumDogIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediumDogIcon == null) {
        break missingId;
      }

      id = R.id.mediumDogLabel;
      TextView mediumDogLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediumDogLabel == null) {
        break missingId;
      }

      id = R.id.mediumDogLayout;
      ConstraintLayout mediumDogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumDogLayout == null) {
        break missingId;
      }

      id = R.id.mediumDogWeight;
      TextView mediumDogWeight = ViewBindings.findChildViewById(rootView, id);
      if (mediumDogWeight == null) {
        break missingId;
      }

      // The questionnaire binding also looks up an id named nextPetInfoFAB. Each bind searches
      // only its own root, so the two lookups never clash.
      id = R.id.nextPetInfoFAB;
      FloatingActionButton nextPetInfoFAB = ViewBindings.findChildViewById(rootView, id);
      if (nextPetInfoFAB == null) {
        break missingId;
      }

      id = R.id.noSpayNeuteredButton;
      MaterialRadioButton noSpayNeuteredButton = ViewBindings.findChildViewById(rootView, id);
      if (noSpayNeuteredButton == null) {
        break missingId;
      }

      id = R.id.notSureSpayNeuteredButton;
      MaterialRadioButton notSureSpayNeuteredButton = ViewBindings.findChildViewById(rootView, id);
      if (notSureSpayNeuteredButton == null) {
        break missingId;
      }

      id = R.id.removePet;
      TextView removePet = ViewBindings.findChildViewById(rootView, id);
      if (removePet == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.smallDogIcon;
      ImageView smallDogIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallDogIcon == null) {
        break missingId;
      }

      id = R.id.smallDogLabel;
      TextView smallDogLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallDogLabel == null) {
        break missingId;
      }

      id = R.id.smallDogLayout;
      ConstraintLayout smallDogLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallDogLayout == null) {
        break missingId;
      }

      id = R.id.smallDogWeight;
      TextView smallDogWeight = ViewBindings.findChildViewById(rootView, id);
      if (smallDogWeight == null) {
        break missingId;
      }

      // As with gender, bind does not check that the three spay/neuter buttons sit inside this
      // group.
      id = R.id.spayNeuteredGroup;
      RadioGroup spayNeuteredGroup = ViewBindings.findChildViewById(rootView, id);
      if (spayNeuteredGroup == null) {
        break missingId;
      }

      id = R.id.spayNeuteredTitleTextView;
      TextView spayNeuteredTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (spayNeuteredTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleSubTextView;
      TextView titleSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSubTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weightGroup;
      RadioGroup weightGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightGroup == null) {
        break missingId;
      }

      id = R.id.weightTitleTextView;
      TextView weightTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTitleTextView == null) {
        break missingId;
      }

      // Last required id: getting past this check means all forty lookups succeeded.
      id = R.id.yesSpayNeuteredButton;
      MaterialRadioButton yesSpayNeuteredButton = ViewBindings.findChildViewById(rootView, id);
      if (yesSpayNeuteredButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found. Arguments must follow the constructor's parameter order exactly.
      // Many share a type such as TextView, so reordering either side would silently swap views
      // without any compile error.
      return new FragmentPetInfoBinding((ConstraintLayout) rootView, dogAgeLayout, dogAgeSeekbar,
          dogAgeTextView, dogBirthDayTextView, dogBreedAutoComplete, dogBreedTitle,
          dogGenderTitleTextView, dogNameInputEditText, dogNameTitle, extraLargeDogIcon,
          extraLargeDogLabel, extraLargeDogLayout, extraLargeDogWeight, genderFemaleButton,
          genderGroup, genderMaleButton, largeDogIcon, largeDogLabel, largeDogLayout,
          largeDogWeight, mediumDogIcon, mediumDogLabel, mediumDogLayout, mediumDogWeight,
          nextPetInfoFAB, noSpayNeuteredButton, notSureSpayNeuteredButton, removePet, scrollview,
          smallDogIcon, smallDogLabel, smallDogLayout, smallDogWeight, spayNeuteredGroup,
          spayNeuteredTitleTextView, titleSubTextView, titleTextView, weightGroup,
          weightTitleTextView, yesSpayNeuteredButton);
    }
    // Reached only through a break. This local variable reuses the label's name, which Java allows
    // because labels and variables live in separate namespaces. getResourceName turns the int id
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partially filled binding, so
    // callers can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
