/*
 * Builds an object of typed references to the views of the
 * R.layout.activity_book_schedule_training_v2 layout, so callers can reach them without looking up
 * ids themselves. Control runs from inflate to bind to the private constructor. inflate creates
 * the view tree. bind finds each declared child by id in a fixed order and wraps the four included
 * sub-layouts in their own binding classes. The constructor stores every result in final fields.
 * If any id is absent, bind throws a NullPointerException naming it instead of returning, so a
 * caller never gets a partly filled binding.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityBookScheduleTrainingV2Binding implements ViewBinding {
  /**
   * The top-level layout passed to bind. Unlike the other fields it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessTypeTextView;

  @NonNull
  public final AppCompatEditText addressEditText;

  @NonNull
  public final LinearLayout addressInfoLinearLayout;

  /**
   * Holds a binding object for an included sub-layout rather than a View. Views inside the include
   * are reached through this object's own fields.
   */
  @NonNull
  public final AutocompleteAddressLayoutBinding autocompleteAddressInclude;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final LinearLayout caregiverPreferenceLinearLayout;

  @NonNull
  public final AppCompatTextView caregiverPreferenceTextView;

  @NonNull
  public final TextView caregiverPreferenceTypeTextView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerAboveTotalPrice;

  @NonNull
  public final View dividerCaregiverInfo;

  @NonNull
  public final LinearLayout dogManagerLinearLayout;

  @NonNull
  public final Button editSaveAddressButton;

  @NonNull
  public final LinearLayout externalScrollLayout;

  @NonNull
  public final ConstraintLayout homeAccessLayout;

  @NonNull
  public final AppCompatTextView homeAccessTextView;

  @NonNull
  public final LinearLayout internalScrollLayout;

  @NonNull
  public final RelativeLayout mainContentRelativeLayout;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * A second included sub-layout, bound through its own binding class in the same way as
   * autocompleteAddressInclude.
   */
  @NonNull
  public final RebookPetCaregiversInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude;

  @NonNull
  public final TextView requestDetailsLabelTextView;

  @NonNull
  public final TextInputEditText requestDetailsTextInputEditText;

  @NonNull
  public final TextInputLayout requestDetailsTextInputLayout;

  @NonNull
  public final TextView requiredLabelTextView;

  @NonNull
  public final AppCompatEditText suiteAptEditText;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * The toolbar include uses a binding class from the commons package, so the toolbar's ids come
   * from that layout rather than from this one.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView trainingForTextView;

  /**
   * Binding for the included banner layout, resolved during bind immediately after its root view
   * is found.
   */
  @NonNull
  public final WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude;

  @NonNull
  public final AppCompatEditText zipcodeEditText;

  /**
   * Private, so instances come only from bind, which runs after every lookup has succeeded. The
   * constructor itself checks nothing and just copies each argument into its field.
   */
  private ActivityBookScheduleTrainingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessTypeTextView, @NonNull AppCompatEditText addressEditText,
      @NonNull LinearLayout addressInfoLinearLayout,
      @NonNull AutocompleteAddressLayoutBinding autocompleteAddressInclude,
      @NonNull LinearLayout bottomLinearLayout,
      @NonNull LinearLayout caregiverPreferenceLinearLayout,
      @NonNull AppCompatTextView caregiverPreferenceTextView,
      @NonNull TextView caregiverPreferenceTypeTextView, @NonNull Button continueButton,
      @NonNull AppCompatTextView dateTextView, @NonNull View dividerAboveTotalPrice,
      @NonNull View dividerCaregiverInfo, @NonNull LinearLayout dogManagerLinearLayout,
      @NonNull Button editSaveAddressButton, @NonNull LinearLayout externalScrollLayout,
      @NonNull ConstraintLayout homeAccessLayout, @NonNull AppCompatTextView homeAccessTextView,
      @NonNull LinearLayout internalScrollLayout,
      @NonNull RelativeLayout mainContentRelativeLayout, @NonNull ScrollView mainScrollView,
      @NonNull RebookPetCaregiversInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude,
      @NonNull TextView requestDetailsLabelTextView,
      @NonNull TextInputEditText requestDetailsTextInputEditText,
      @NonNull TextInputLayout requestDetailsTextInputLayout,
      @NonNull TextView requiredLabelTextView, @NonNull AppCompatEditText suiteAptEditText,
      @NonNull AppCompatTextView timeTextView, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView trainingForTextView,
      @NonNull WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude,
      @NonNull AppCompatEditText zipcodeEditText) {
    this.rootView = rootView;
    this.accessTypeTextView = accessTypeTextView;
    this.addressEditText = addressEditText;
    this.addressInfoLinearLayout = addressInfoLinearLayout;
    this.autocompleteAddressInclude = autocompleteAddressInclude;
    this.bottomLinearLayout = bottomLinearLayout;
    this.caregiverPreferenceLinearLayout = caregiverPreferenceLinearLayout;
    this.caregiverPreferenceTextView = caregiverPreferenceTextView;
    this.caregiverPreferenceTypeTextView = caregiverPreferenceTypeTextView;
    this.continueButton = continueButton;
    this.dateTextView = dateTextView;
    this.dividerAboveTotalPrice = dividerAboveTotalPrice;
    this.dividerCaregiverInfo = dividerCaregiverInfo;
    this.dogManagerLinearLayout = dogManagerLinearLayout;
    this.editSaveAddressButton = editSaveAddressButton;
    this.externalScrollLayout = externalScrollLayout;
    this.homeAccessLayout = homeAccessLayout;
    this.homeAccessTextView = homeAccessTextView;
    this.internalScrollLayout = internalScrollLayout;
    this.mainContentRelativeLayout = mainContentRelativeLayout;
    this.mainScrollView = mainScrollView;
    this.rebookWalkerInfoConstraintLayoutInclude = rebookWalkerInfoConstraintLayoutInclude;
    this.requestDetailsLabelTextView = requestDetailsLabelTextView;
    this.requestDetailsTextInputEditText = requestDetailsTextInputEditText;
    this.requestDetailsTextInputLayout = requestDetailsTextInputLayout;
    this.requiredLabelTextView = requiredLabelTextView;
    this.suiteAptEditText = suiteAptEditText;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.trainingForTextView = trainingForTextView;
    this.wagPremiumBannerInclude = wagPremiumBannerInclude;
    this.zipcodeEditText = zipcodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, after bind cast it to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBookScheduleTrainingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookScheduleTrainingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent is still
    // used by LayoutInflater to build the root's layout params, while attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_book_schedule_training_v2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves all child views of the new tree. A layout that lacks any of them fails here rather
    // than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityBookScheduleTrainingV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block holds every lookup. Only a normal fall-through past its end reaches the
    // exception code, because the success path returns from inside the block.
    missingId: {
      // Lookups run in the same fixed order as the fields, and id is reassigned before each one.
      // If several views are missing, the error names only the first of them in this order. For
      // example, with both dateTextView and zipcodeEditText absent, the message names
      // dateTextView.
      id = R.id.accessTypeTextView;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is cast to the declared type, so a view with this id but of another
      // class would throw ClassCastException here.
      TextView accessTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessTypeTextView == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      AppCompatEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressInfoLinearLayout;
      LinearLayout addressInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.autocompleteAddressInclude;
      // An included layout is looked up by the id set on the include, which gives the included
      // root. It is held as a plain View until it is wrapped.
      View autocompleteAddressInclude = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressInclude == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding's bind, which resolves that
      // sub-layout's own children. This happens before the next lookup in this method.
      AutocompleteAddressLayoutBinding binding_autocompleteAddressInclude = AutocompleteAddressLayoutBinding.bind(autocompleteAddressInclude);

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceLinearLayout;
      LinearLayout caregiverPreferenceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceLinearLayout == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceTextView;
      AppCompatTextView caregiverPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceTypeTextView;
      TextView caregiverPreferenceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceTypeTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dividerAboveTotalPrice;
      View dividerAboveTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveTotalPrice == null) {
        break missingId;
      }

      id = R.id.dividerCaregiverInfo;
      View dividerCaregiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerCaregiverInfo == null) {
        break missingId;
      }

      id = R.id.dogManagerLinearLayout;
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
      // A nested ConstraintLayout distinct from rootView. Both are ConstraintLayout but are
      // reached in different ways.
      ConstraintLayout homeAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessLayout == null) {
        break missingId;
      }

      id = R.id.homeAccessTextView;
      AppCompatTextView homeAccessTextView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rebookWalkerInfoConstraintLayoutInclude;
      View rebookWalkerInfoConstraintLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (rebookWalkerInfoConstraintLayoutInclude == null) {
        break missingId;
      }
      // Wraps the included caregiver info layout the same way as the autocomplete include above.
      RebookPetCaregiversInfoLayoutBinding binding_rebookWalkerInfoConstraintLayoutInclude = RebookPetCaregiversInfoLayoutBinding.bind(rebookWalkerInfoConstraintLayoutInclude);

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

      id = R.id.suiteAptEditText;
      AppCompatEditText suiteAptEditText = ViewBindings.findChildViewById(rootView, id);
      if (suiteAptEditText == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is an include, then wrapped in its binding on the next
      // statement.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.trainingForTextView;
      TextView trainingForTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainingForTextView == null) {
        break missingId;
      }

      id = R.id.wagPremiumBannerInclude;
      View wagPremiumBannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumBannerInclude == null) {
        break missingId;
      }
      // Binds the banner include, the last of the four nested bindings this method builds.
      WagPremiumLearnMoreCommonBannerYellowBinding binding_wagPremiumBannerInclude = WagPremiumLearnMoreCommonBannerYellowBinding.bind(wagPremiumBannerInclude);

      id = R.id.zipcodeEditText;
      // The final lookup. Passing this check means every declared view was found.
      AppCompatEditText zipcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException even though every child was found.
      return new ActivityBookScheduleTrainingV2Binding((ConstraintLayout) rootView,
          accessTypeTextView, addressEditText, addressInfoLinearLayout,
          binding_autocompleteAddressInclude, bottomLinearLayout, caregiverPreferenceLinearLayout,
          caregiverPreferenceTextView, caregiverPreferenceTypeTextView, continueButton,
          dateTextView, dividerAboveTotalPrice, dividerCaregiverInfo, dogManagerLinearLayout,
          editSaveAddressButton, externalScrollLayout, homeAccessLayout, homeAccessTextView,
          internalScrollLayout, mainContentRelativeLayout, mainScrollView,
          binding_rebookWalkerInfoConstraintLayoutInclude, requestDetailsLabelTextView,
          requestDetailsTextInputEditText, requestDetailsTextInputLayout, requiredLabelTextView,
          suiteAptEditText, timeTextView, binding_toolbar, trainingForTextView,
          binding_wagPremiumBannerInclude, zipcodeEditText);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into the full
    // resource name, of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, not as
    // an exception type of its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
