/*
 * Wires a DogInfoFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it on the fragment, attaches debounced click listeners that forward to
 * the fragment's continue and cancel handlers, and loads four string arrays. unbind reverses the
 * view part by nulling the fragment's view fields and detaching both listeners. The constructor
 * runs on a view that must hold every id, and unbind may be called only once afterwards, because a
 * second call throws. State is shared through the fragment's fields, the target reference and the
 * two saved button views.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the pet details form: fourteen input and title views, a continue and a cancel button, and
 * four string-array resources.
 */
public class DogInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as released, and
   * unbind checks for it first.
   */
  public DogInfoFragment target;

  /**
   * Kept so unbind can still remove the continue listener after the fragment's continueButton
   * field has been nulled.
   */
  public View continueView;

  /**
   * Holds the binding's only reference to the cancel button, since the fragment has no field for
   * it.
   */
  public View cancelView;

  /**
   * findRequiredView throws if an id is missing from source, so construction stops at that view.
   * Fields assigned before the failing lookup stay set on the fragment.
   */
  public DogInfoFragment_ViewBinding(final DogInfoFragment target, View source) {
    this.target = target;

    // Each cast checks the view's class. If the layout switches to a different widget type,
    // binding fails here instead of at first use.
    target.petTypeAutoCompleteTextView = Utils.castView(Utils.findRequiredView(source, R.id.petTypeAutoCompleteTextView, "field 'petTypeAutoCompleteTextView'"), R.id.petTypeAutoCompleteTextView, "field 'petTypeAutoCompleteTextView'", AutoCompleteTextView.class);
    target.dogBreedAutoComplete = Utils.castView(Utils.findRequiredView(source, R.id.dog_breed_edit_text, "field 'dogBreedAutoComplete'"), R.id.dog_breed_edit_text, "field 'dogBreedAutoComplete'", AutoCompleteTextView.class);
    target.statusDogAutoComplete = Utils.castView(Utils.findRequiredView(source, R.id.spayed_neutered_editText, "field 'statusDogAutoComplete'"), R.id.spayed_neutered_editText, "field 'statusDogAutoComplete'", AutoCompleteTextView.class);
    target.weighDogAutoComplete = Utils.castView(Utils.findRequiredView(source, R.id.dog_weight_editText, "field 'weighDogAutoComplete'"), R.id.dog_weight_editText, "field 'weighDogAutoComplete'", AutoCompleteTextView.class);
    target.dogNameInputEditText = Utils.castView(Utils.findRequiredView(source, R.id.dog_name_inputEditText, "field 'dogNameInputEditText'"), R.id.dog_name_inputEditText, "field 'dogNameInputEditText'", TextInputEditText.class);
    target.mixedBreed = Utils.castView(Utils.findRequiredView(source, R.id.preferred_walker_checkBox, "field 'mixedBreed'"), R.id.preferred_walker_checkBox, "field 'mixedBreed'", AppCompatCheckBox.class);
    target.myDogsNameTitle = Utils.castView(Utils.findRequiredView(source, R.id.dog_name_title, "field 'myDogsNameTitle'"), R.id.dog_name_title, "field 'myDogsNameTitle'", TextView.class);
    target.dogBreedTitle = Utils.castView(Utils.findRequiredView(source, R.id.dog_breed_title, "field 'dogBreedTitle'"), R.id.dog_breed_title, "field 'dogBreedTitle'", TextView.class);
    target.dogSpayedTitle = Utils.castView(Utils.findRequiredView(source, R.id.dog_spayed_title, "field 'dogSpayedTitle'"), R.id.dog_spayed_title, "field 'dogSpayedTitle'", TextView.class);
    target.dogWeightTitle = Utils.castView(Utils.findRequiredView(source, R.id.dog_weight_title, "field 'dogWeightTitle'"), R.id.dog_weight_title, "field 'dogWeightTitle'", TextView.class);
    target.dogGenderTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.dogGenderTitleTextView, "field 'dogGenderTitleTextView'"), R.id.dogGenderTitleTextView, "field 'dogGenderTitleTextView'", TextView.class);
    target.dogGenderAutoCompleteTextView = Utils.castView(Utils.findRequiredView(source, R.id.dogGenderAutoCompleteTextView, "field 'dogGenderAutoCompleteTextView'"), R.id.dogGenderAutoCompleteTextView, "field 'dogGenderAutoCompleteTextView'", AutoCompleteTextView.class);
    target.dogBirthDayTextView = Utils.castView(Utils.findRequiredView(source, R.id.dogBirthDayTextView, "field 'dogBirthDayTextView'"), R.id.dogBirthDayTextView, "field 'dogBirthDayTextView'", TextView.class);
    target.dogBirthDayAutoCompleteTextView = Utils.castView(Utils.findRequiredView(source, R.id.dogBirthDayAutoCompleteTextView, "field 'dogBirthDayAutoCompleteTextView'"), R.id.dogBirthDayAutoCompleteTextView, "field 'dogBirthDayAutoCompleteTextView'", AutoCompleteTextView.class);
    // One variable serves both buttons. Each button is stored in a field or saved view before the
    // variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onContinueButton'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being posted. A quick double tap therefore reaches onContinueButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so the handler receives the continue button.
        target.onContinueButton(v);
      }
    });
    // Cancel is wired by method only. The handler name onCancelButtonCliked must match the
    // target's method exactly.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonCliked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClicked(v);
      }
    });
    // The arrays are read from the inflated view's context, so they follow its configuration, such
    // as locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These arrays are plain values and unbind does not reset them. They stay on the fragment
    // after the view is released.
    target.petStatusArray = res.getStringArray(R.array.pet_status);
    target.petWeightArray = res.getStringArray(R.array.pet_weight);
    target.petGenderArray = res.getStringArray(R.array.pet_gender);
    target.petTypeArray = res.getStringArray(R.array.pet_type);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // reach the fragment.
    DogInfoFragment target = this.target;
    // The first call sets target to null. A second call then stops here with an exception and does
    // not touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding the old view hierarchy after its view
    // is gone. Code that reads these fields after unbind gets null.
    target.petTypeAutoCompleteTextView = null;
    target.dogBreedAutoComplete = null;
    target.statusDogAutoComplete = null;
    target.weighDogAutoComplete = null;
    target.dogNameInputEditText = null;
    target.mixedBreed = null;
    target.myDogsNameTitle = null;
    target.dogBreedTitle = null;
    target.dogSpayedTitle = null;
    target.dogWeightTitle = null;
    target.dogGenderTitleTextView = null;
    target.dogGenderAutoCompleteTextView = null;
    target.dogBirthDayTextView = null;
    target.dogBirthDayAutoCompleteTextView = null;
    target.continueButton = null;

    // The saved views are needed here because target.continueButton is already null, and cancel
    // never had a field.
    continueView.setOnClickListener(null);
    continueView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
