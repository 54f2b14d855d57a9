/*
 * Gives typed, non-null access to the views of the fragment_profile layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks up
 * every required child by id in a fixed order and wraps the three included layouts (the unblock
 * progress bar, the toolbar and the version info block) in their own binding classes. It then
 * passes everything to the private constructor. If any lookup comes back null, bind stops at that
 * id and throws, so a returned instance never holds a missing view, and every field is final and
 * set exactly once.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The bound root is kept private and exposed only through getRoot. It is typed as FrameLayout
   * because bind casts the root view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * autocompleteLayout0 to autocompleteLayout4 and autocompleteText0 to autocompleteText4 form
   * five numbered pairs, each looked up by its own id. bind requires all ten, so removing any one
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout autocompleteLayout0;

  @NonNull
  public final LinearLayout autocompleteLayout1;

  @NonNull
  public final LinearLayout autocompleteLayout2;

  @NonNull
  public final LinearLayout autocompleteLayout3;

  @NonNull
  public final LinearLayout autocompleteLayout4;

  @NonNull
  public final TextView autocompleteText0;

  @NonNull
  public final TextView autocompleteText1;

  @NonNull
  public final TextView autocompleteText2;

  @NonNull
  public final TextView autocompleteText3;

  @NonNull
  public final TextView autocompleteText4;

  /**
   * This is a nested binding rather than a view. bind finds the included root by
   * R.id.commonUserUnblockProgressBarInclude and wraps it with
   * CommonUserUnblockProgressbarBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding commonUserUnblockProgressBarInclude;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RecyclerView myDogsRecyclerView;

  @NonNull
  public final TextView otherInfoTextView;

  @NonNull
  public final LinearLayout ownerAddressAutocompleteLayout;

  /**
   * Dividers are typed as plain View, so any widget carrying this id passes the lookup, and the
   * same holds for the other divider fields.
   */
  @NonNull
  public final View ownerAddressDivider;

  @NonNull
  public final TextView ownerContactDetailsLabel;

  @NonNull
  public final TextView ownerEmailTextView;

  @NonNull
  public final View ownerNameDivider;

  @NonNull
  public final View ownerPhoneNumberDivider;

  @NonNull
  public final Button ownerProfileAddDogButton;

  /**
   * The address, name, phone and vet fields are AppCompatEditText. The generic lookup result is
   * assigned to that type, so a view of another class under one of these ids fails in bind with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatEditText ownerProfileAddressCity;

  @NonNull
  public final TextView ownerProfileAddressLabel;

  @NonNull
  public final AppCompatEditText ownerProfileAddressStreet;

  @NonNull
  public final AppCompatEditText ownerProfileAddressSuiteApt;

  @NonNull
  public final AppCompatEditText ownerProfileName;

  @NonNull
  public final AppCompatEditText ownerProfilePhoneNumber;

  @NonNull
  public final Button ownerProfileSaveButton;

  @NonNull
  public final AppCompatEditText ownerProfileVetInfo;

  @NonNull
  public final AppCompatEditText ownerProfileVetPhone;

  @NonNull
  public final FrameLayout profileContent;

  @NonNull
  public final TextView profileMyDogsLabel;

  @NonNull
  public final View saveButtonTopDivider;

  /**
   * Also a nested binding, built from the view with R.id.toolbar by WagToolbarBinding.bind from
   * the com.galtara.commons package.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView trustContactTextView;

  @NonNull
  public final View trustedContactBelowDivider;

  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoInclude;

  @NonNull
  public final TextView vetInfoLabel;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it just stores
   * each argument. Its parameter order must match the argument list in bind's return statement,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout autocompleteLayout0, @NonNull LinearLayout autocompleteLayout1,
      @NonNull LinearLayout autocompleteLayout2, @NonNull LinearLayout autocompleteLayout3,
      @NonNull LinearLayout autocompleteLayout4, @NonNull TextView autocompleteText0,
      @NonNull TextView autocompleteText1, @NonNull TextView autocompleteText2,
      @NonNull TextView autocompleteText3, @NonNull TextView autocompleteText4,
      @NonNull CommonUserUnblockProgressbarBinding commonUserUnblockProgressBarInclude,
      @NonNull ScrollView mainScrollView, @NonNull RecyclerView myDogsRecyclerView,
      @NonNull TextView otherInfoTextView, @NonNull LinearLayout ownerAddressAutocompleteLayout,
      @NonNull View ownerAddressDivider, @NonNull TextView ownerContactDetailsLabel,
      @NonNull TextView ownerEmailTextView, @NonNull View ownerNameDivider,
      @NonNull View ownerPhoneNumberDivider, @NonNull Button ownerProfileAddDogButton,
      @NonNull AppCompatEditText ownerProfileAddressCity,
      @NonNull TextView ownerProfileAddressLabel,
      @NonNull AppCompatEditText ownerProfileAddressStreet,
      @NonNull AppCompatEditText ownerProfileAddressSuiteApt,
      @NonNull AppCompatEditText ownerProfileName,
      @NonNull AppCompatEditText ownerProfilePhoneNumber, @NonNull Button ownerProfileSaveButton,
      @NonNull AppCompatEditText ownerProfileVetInfo, @NonNull AppCompatEditText ownerProfileVetPhone,
      @NonNull FrameLayout profileContent, @NonNull TextView profileMyDogsLabel,
      @NonNull View saveButtonTopDivider, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView trustContactTextView, @NonNull View trustedContactBelowDivider,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoInclude,
      @NonNull TextView vetInfoLabel) {
    this.rootView = rootView;
    this.autocompleteLayout0 = autocompleteLayout0;
    this.autocompleteLayout1 = autocompleteLayout1;
    this.autocompleteLayout2 = autocompleteLayout2;
    this.autocompleteLayout3 = autocompleteLayout3;
    this.autocompleteLayout4 = autocompleteLayout4;
    this.autocompleteText0 = autocompleteText0;
    this.autocompleteText1 = autocompleteText1;
    this.autocompleteText2 = autocompleteText2;
    this.autocompleteText3 = autocompleteText3;
    this.autocompleteText4 = autocompleteText4;
    this.commonUserUnblockProgressBarInclude = commonUserUnblockProgressBarInclude;
    this.mainScrollView = mainScrollView;
    this.myDogsRecyclerView = myDogsRecyclerView;
    this.otherInfoTextView = otherInfoTextView;
    this.ownerAddressAutocompleteLayout = ownerAddressAutocompleteLayout;
    this.ownerAddressDivider = ownerAddressDivider;
    this.ownerContactDetailsLabel = ownerContactDetailsLabel;
    this.ownerEmailTextView = ownerEmailTextView;
    this.ownerNameDivider = ownerNameDivider;
    this.ownerPhoneNumberDivider = ownerPhoneNumberDivider;
    this.ownerProfileAddDogButton = ownerProfileAddDogButton;
    this.ownerProfileAddressCity = ownerProfileAddressCity;
    this.ownerProfileAddressLabel = ownerProfileAddressLabel;
    this.ownerProfileAddressStreet = ownerProfileAddressStreet;
    this.ownerProfileAddressSuiteApt = ownerProfileAddressSuiteApt;
    this.ownerProfileName = ownerProfileName;
    this.ownerProfilePhoneNumber = ownerProfilePhoneNumber;
    this.ownerProfileSaveButton = ownerProfileSaveButton;
    this.ownerProfileVetInfo = ownerProfileVetInfo;
    this.ownerProfileVetPhone = ownerProfileVetPhone;
    this.profileContent = profileContent;
    this.profileMyDogsLabel = profileMyDogsLabel;
    this.saveButtonTopDivider = saveButtonTopDivider;
    this.toolbar = toolbar;
    this.trustContactTextView = trustContactTextView;
    this.trustedContactBelowDivider = trustedContactBelowDivider;
    this.versionBackendInfoInclude = versionBackendInfoInclude;
    this.vetInfoLabel = vetInfoLabel;
  }

  /**
   * Returns the root that bind received, which is the top of the inflated layout and not any
   * parent it was added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot turn
   * the layout_ attributes on the layout's root into layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent, when given, only supplies layout
    // params, and the call returns the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here on
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one produced by inflate. The root must be a
   * FrameLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Every null check breaks out of this labeled block and skips the return, so control reaches
    // the code after the block only on failure, with id still set to the failing lookup. Lookups
    // run in this order, so when several views are missing only the first in the sequence is
    // reported. For example, if both otherInfoTextView and vet_info_label were absent, the message
    // names otherInfoTextView.
    missingId: {
      id = R.id.autocomplete_layout_0;
      LinearLayout autocompleteLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteLayout0 == null) {
        break missingId;
      }

      id = R.id.autocomplete_layout_1;
      LinearLayout autocompleteLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteLayout1 == null) {
        break missingId;
      }

      id = R.id.autocomplete_layout_2;
      LinearLayout autocompleteLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteLayout2 == null) {
        break missingId;
      }

      id = R.id.autocomplete_layout_3;
      LinearLayout autocompleteLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteLayout3 == null) {
        break missingId;
      }

      id = R.id.autocomplete_layout_4;
      LinearLayout autocompleteLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteLayout4 == null) {
        break missingId;
      }

      id = R.id.autocomplete_text_0;
      TextView autocompleteText0 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteText0 == null) {
        break missingId;
      }

      id = R.id.autocomplete_text_1;
      TextView autocompleteText1 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteText1 == null) {
        break missingId;
      }

      id = R.id.autocomplete_text_2;
      TextView autocompleteText2 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteText2 == null) {
        break missingId;
      }

      id = R.id.autocomplete_text_3;
      TextView autocompleteText3 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteText3 == null) {
        break missingId;
      }

      id = R.id.autocomplete_text_4;
      TextView autocompleteText4 = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteText4 == null) {
        break missingId;
      }

      // The include is found as a plain View first and wrapped only after the null check. A
      // missing include is therefore reported with its own id here.
      id = R.id.commonUserUnblockProgressBarInclude;
      View commonUserUnblockProgressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (commonUserUnblockProgressBarInclude == null) {
        break missingId;
      }
      // The included layout's own bind resolves its inner views, and the ids after this point are
      // checked only once it returns.
      CommonUserUnblockProgressbarBinding binding_commonUserUnblockProgressBarInclude = CommonUserUnblockProgressbarBinding.bind(commonUserUnblockProgressBarInclude);

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.my_dogs_recyclerView;
      RecyclerView myDogsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myDogsRecyclerView == null) {
        break missingId;
      }

      id = R.id.otherInfoTextView;
      TextView otherInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoTextView == null) {
        break missingId;
      }

      id = R.id.owner_address_autocomplete_layout;
      LinearLayout ownerAddressAutocompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddressAutocompleteLayout == null) {
        break missingId;
      }

      id = R.id.owner_address_divider;
      View ownerAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddressDivider == null) {
        break missingId;
      }

      id = R.id.owner_contact_details_label;
      TextView ownerContactDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerContactDetailsLabel == null) {
        break missingId;
      }

      id = R.id.owner_email_textView;
      TextView ownerEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailTextView == null) {
        break missingId;
      }

      id = R.id.owner_name_divider;
      View ownerNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameDivider == null) {
        break missingId;
      }

      id = R.id.owner_phone_number_divider;
      View ownerPhoneNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneNumberDivider == null) {
        break missingId;
      }

      id = R.id.owner_profile_add_dog_button;
      Button ownerProfileAddDogButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileAddDogButton == null) {
        break missingId;
      }

      id = R.id.owner_profile_address_city;
      AppCompatEditText ownerProfileAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileAddressCity == null) {
        break missingId;
      }

      id = R.id.owner_profile_address_label;
      TextView ownerProfileAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileAddressLabel == null) {
        break missingId;
      }

      id = R.id.owner_profile_address_street;
      AppCompatEditText ownerProfileAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileAddressStreet == null) {
        break missingId;
      }

      id = R.id.owner_profile_address_suite_apt;
      AppCompatEditText ownerProfileAddressSuiteApt = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileAddressSuiteApt == null) {
        break missingId;
      }

      id = R.id.owner_profile_name;
      AppCompatEditText ownerProfileName = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileName == null) {
        break missingId;
      }

      id = R.id.owner_profile_phone_number;
      AppCompatEditText ownerProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.owner_profile_save_button;
      Button ownerProfileSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileSaveButton == null) {
        break missingId;
      }

      id = R.id.owner_profile_vet_info;
      AppCompatEditText ownerProfileVetInfo = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileVetInfo == null) {
        break missingId;
      }

      id = R.id.owner_profile_vet_phone;
      AppCompatEditText ownerProfileVetPhone = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileVetPhone == null) {
        break missingId;
      }

      id = R.id.profile_content;
      FrameLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profile_my_dogs_label;
      TextView profileMyDogsLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileMyDogsLabel == null) {
        break missingId;
      }

      id = R.id.saveButtonTopDivider;
      View saveButtonTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonTopDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Follows the same pattern as the progress bar include: the toolbar root is checked here,
      // then WagToolbarBinding binds its inner views.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.trustContactTextView;
      TextView trustContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustContactTextView == null) {
        break missingId;
      }

      id = R.id.trustedContactBelowDivider;
      View trustedContactBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactBelowDivider == null) {
        break missingId;
      }

      id = R.id.versionBackendInfoInclude;
      View versionBackendInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoInclude == null) {
        break missingId;
      }
      // The third and last include is wrapped the same way before the final label lookup.
      VersionBackendInfoLayoutBinding binding_versionBackendInfoInclude = VersionBackendInfoLayoutBinding.bind(versionBackendInfoInclude);

      id = R.id.vet_info_label;
      TextView vetInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (vetInfoLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout, which is a separate failure from the missing-view error below.
      return new FragmentProfileBinding((FrameLayout) rootView, autocompleteLayout0,
          autocompleteLayout1, autocompleteLayout2, autocompleteLayout3, autocompleteLayout4,
          autocompleteText0, autocompleteText1, autocompleteText2, autocompleteText3,
          autocompleteText4, binding_commonUserUnblockProgressBarInclude, mainScrollView,
          myDogsRecyclerView, otherInfoTextView, ownerAddressAutocompleteLayout, ownerAddressDivider,
          ownerContactDetailsLabel, ownerEmailTextView, ownerNameDivider, ownerPhoneNumberDivider,
          ownerProfileAddDogButton, ownerProfileAddressCity, ownerProfileAddressLabel,
          ownerProfileAddressStreet, ownerProfileAddressSuiteApt, ownerProfileName,
          ownerProfilePhoneNumber, ownerProfileSaveButton, ownerProfileVetInfo,
          ownerProfileVetPhone, profileContent, profileMyDogsLabel, saveButtonTopDivider,
          binding_toolbar, trustContactTextView, trustedContactBelowDivider,
          binding_versionBackendInfoInclude, vetInfoLabel);
    }
    // Reached only through a break. getResourceName turns the stored int into its full name in
    // package:type/entry form, so the message names a missing id such as mainScrollView rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same failure type for any missing
    // required view. Nothing is partly built before this point, since the constructor is never
    // called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
