/*
 * Wraps the inflated activity_book_schedule_training_new_ui layout in an object whose final fields
 * hold typed references to its named views, so callers avoid repeated id lookups and casts.
 * Callers get an instance either from inflate, which builds the view tree from the layout resource
 * and then binds it, or from bind, which takes a tree that already exists. bind looks up every
 * required id in a fixed order and fails on the first one it cannot find. The toolbar entry is not
 * a single view but a nested WagToolbarBinding built from the view found under the toolbar id.
 * Once constructed, the object shares no state beyond these references and the root they belong
 * to.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * Immutable holder for one inflated tree: every field is assigned once in the constructor and
 * refers to a view inside rootView.
 */
public final class ActivityBookScheduleTrainingNewUiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding contract an activity
   * uses to call setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessTypeTextView;

  @NonNull
  public final AppCompatEditText addressEditText;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as plain View because bind only needs the object to exist, not any subclass behaviour.
   */
  @NonNull
  public final View dividerAboveTotalPrice;

  @NonNull
  public final LinearLayout dogManagerLinearLayout;

  @NonNull
  public final Button editSaveAddressButton;

  @NonNull
  public final LinearLayout externalScrollLayout;

  @NonNull
  public final ConstraintLayout homeAccessLayout;

  @NonNull
  public final TextView homeAccessTextView;

  @NonNull
  public final LinearLayout internalScrollLayout;

  @NonNull
  public final RelativeLayout mainContentRelativeLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView preferredWalkerNotAvailableTextView;

  @NonNull
  public final TextView requestDetailsLabelTextView;

  @NonNull
  public final TextInputEditText requestDetailsTextInputEditText;

  @NonNull
  public final TextInputLayout requestDetailsTextInputLayout;

  @NonNull
  public final TextView requiredLabelTextView;

  @NonNull
  public final ConstraintLayout specificWalkerLayout;

  @NonNull
  public final AppCompatEditText suiteAptEditText;

  @NonNull
  public final TextView timeTextView;

  /**
   * A nested binding for the toolbar subtree rather than a view, so toolbar children are reached
   * through this object's own fields.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView trainingForTextView;

  @NonNull
  public final TextView walkerNameTextView;

  @NonNull
  public final ImageView walkerPhotoImageView;

  @NonNull
  public final AppCompatEditText zipcodeEditText;

  /**
   * Private, so bind is the single place that checks each view exists before an instance is built;
   * that is why every argument can be marked NonNull.
   */
  private ActivityBookScheduleTrainingNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessTypeTextView, @NonNull AppCompatEditText addressEditText,
      @NonNull LinearLayout bottomLinearLayout, @NonNull Button continueButton,
      @NonNull TextView dateTextView, @NonNull View dividerAboveTotalPrice,
      @NonNull LinearLayout dogManagerLinearLayout, @NonNull Button editSaveAddressButton,
      @NonNull LinearLayout externalScrollLayout, @NonNull ConstraintLayout homeAccessLayout,
      @NonNull TextView homeAccessTextView, @NonNull LinearLayout internalScrollLayout,
      @NonNull RelativeLayout mainContentRelativeLayout, @NonNull ScrollView mainScrollView,
      @NonNull TextView preferredWalkerNotAvailableTextView,
      @NonNull TextView requestDetailsLabelTextView,
      @NonNull TextInputEditText requestDetailsTextInputEditText,
      @NonNull TextInputLayout requestDetailsTextInputLayout, @NonNull TextView requiredLabelTextView,
      @NonNull ConstraintLayout specificWalkerLayout, @NonNull AppCompatEditText suiteAptEditText,
      @NonNull TextView timeTextView, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView totalPriceTextView, @NonNull TextView trainingForTextView,
      @NonNull TextView walkerNameTextView, @NonNull ImageView walkerPhotoImageView,
      @NonNull AppCompatEditText zipcodeEditText) {
    this.rootView = rootView;
    this.accessTypeTextView = accessTypeTextView;
    this.addressEditText = addressEditText;
    this.bottomLinearLayout = bottomLinearLayout;
    this.continueButton = continueButton;
    this.dateTextView = dateTextView;
    this.dividerAboveTotalPrice = dividerAboveTotalPrice;
    this.dogManagerLinearLayout = dogManagerLinearLayout;
    this.editSaveAddressButton = editSaveAddressButton;
    this.externalScrollLayout = externalScrollLayout;
    this.homeAccessLayout = homeAccessLayout;
    this.homeAccessTextView = homeAccessTextView;
    this.internalScrollLayout = internalScrollLayout;
    this.mainContentRelativeLayout = mainContentRelativeLayout;
    this.mainScrollView = mainScrollView;
    this.preferredWalkerNotAvailableTextView = preferredWalkerNotAvailableTextView;
    this.requestDetailsLabelTextView = requestDetailsLabelTextView;
    this.requestDetailsTextInputEditText = requestDetailsTextInputEditText;
    this.requestDetailsTextInputLayout = requestDetailsTextInputLayout;
    this.requiredLabelTextView = requiredLabelTextView;
    this.specificWalkerLayout = specificWalkerLayout;
    this.suiteAptEditText = suiteAptEditText;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.totalPriceTextView = totalPriceTextView;
    this.trainingForTextView = trainingForTextView;
    this.walkerNameTextView = walkerNameTextView;
    this.walkerPhotoImageView = walkerPhotoImageView;
    this.zipcodeEditText = zipcodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View; bind already cast the root to it, so no
    // further cast is needed here.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, which suits setContentView; with a null parent the
   * root's layout_ attributes have no parent to be resolved against.
   */
  @NonNull
  public static ActivityBookScheduleTrainingNewUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityBookScheduleTrainingNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the layout root itself; with true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_book_schedule_training_new_ui, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as attaching during inflation
      // while keeping a handle on the new root.
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing a required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, or a tree holding all the same ids with a
   * ConstraintLayout at the top. The lookups run in field order. If both dateTextView and
   * zipcodeEditText were missing, the exception would name only dateTextView, because its check
   * comes first and breaks out before the later lookup runs.
   */
  @NonNull
  public static ActivityBookScheduleTrainingNewUiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // The labelled block lets a single break skip to the error path below while keeping every
    // found view in scope for the constructor call.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.accessTypeTextView;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      TextView accessTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessTypeTextView == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      AppCompatEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dividerAboveTotalPrice;
      View dividerAboveTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveTotalPrice == null) {
        break missingId;
      }

      // The resource id is dog_manager_linearLayout while the field is dogManagerLinearLayout, so
      // renaming the id in the layout means editing this line too.
      id = R.id.dog_manager_linearLayout;
      LinearLayout dogManagerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogManagerLinearLayout == null) {
        break missingId;
      }

      id = R.id.editSaveAddressButton;
      Button editSaveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editSaveAddressButton == null) {
        break missingId;
      }

      id = R.id.externalScrollLayout;
      LinearLayout externalScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalScrollLayout == null) {
        break missingId;
      }

      id = R.id.homeAccessLayout;
      ConstraintLayout homeAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessLayout == null) {
        break missingId;
      }

      id = R.id.homeAccessTextView;
      TextView homeAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessTextView == null) {
        break missingId;
      }

      id = R.id.internalScrollLayout;
      LinearLayout internalScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalScrollLayout == null) {
        break missingId;
      }

      id = R.id.mainContentRelativeLayout;
      RelativeLayout mainContentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.preferredWalkerNotAvailableTextView;
      TextView preferredWalkerNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferredWalkerNotAvailableTextView == null) {
        break missingId;
      }

      id = R.id.requestDetailsLabelTextView;
      TextView requestDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.requestDetailsTextInputEditText;
      TextInputEditText requestDetailsTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsTextInputEditText == null) {
        break missingId;
      }

      id = R.id.requestDetailsTextInputLayout;
      TextInputLayout requestDetailsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.requiredLabelTextView;
      TextView requiredLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredLabelTextView == null) {
        break missingId;
      }

      id = R.id.specificWalkerLayout;
      ConstraintLayout specificWalkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificWalkerLayout == null) {
        break missingId;
      }

      id = R.id.suiteAptEditText;
      AppCompatEditText suiteAptEditText = ViewBindings.findChildViewById(rootView, id);
      if (suiteAptEditText == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar id marks a subtree; only its presence is
      // checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built straight away so it can go to the constructor; if a later lookup fails, this nested
      // binding is thrown away with the rest.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.trainingForTextView;
      TextView trainingForTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainingForTextView == null) {
        break missingId;
      }

      id = R.id.walkerNameTextView;
      TextView walkerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTextView == null) {
        break missingId;
      }

      id = R.id.walkerPhotoImageView;
      ImageView walkerPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerPhotoImageView == null) {
        break missingId;
      }

      id = R.id.zipcodeEditText;
      AppCompatEditText zipcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout. The
      // reached-everything return is the only way out of the block without a break.
      return new ActivityBookScheduleTrainingNewUiBinding((ConstraintLayout) rootView,
          accessTypeTextView, addressEditText, bottomLinearLayout, continueButton, dateTextView,
          dividerAboveTotalPrice, dogManagerLinearLayout, editSaveAddressButton,
          externalScrollLayout, homeAccessLayout, homeAccessTextView, internalScrollLayout,
          mainContentRelativeLayout, mainScrollView, preferredWalkerNotAvailableTextView,
          requestDetailsLabelTextView, requestDetailsTextInputEditText, requestDetailsTextInputLayout,
          requiredLabelTextView, specificWalkerLayout, suiteAptEditText, timeTextView,
          binding_toolbar, totalPriceTextView, trainingForTextView, walkerNameTextView,
          walkerPhotoImageView, zipcodeEditText);
    }
    // Converts the numeric id into its resource name, such as package:id/entry, so the message
    // identifies the view by its layout name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a view required by every field is absent. Callers get no
    // partial binding to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
