/*
 * Binds the views of the activity_book_home_access layout to typed final fields: edit texts, a
 * RecyclerView, a button, an image and three included sub-views. inflate builds the tree and calls
 * bind. bind searches each id under the root in field order, wraps the included views in their own
 * binding classes, and constructs the object only when all are present. homeAccessMainLayout is
 * never searched for; it is the root itself, so getRoot and that field return the same object. A
 * missing id throws a NullPointerException naming it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityBookHomeAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressContentLinearLayout;

  @NonNull
  public final LinearLayout addressInfoLinearLayout;

  @NonNull
  public final EditText addressStreetEditText;

  @NonNull
  public final TextView addressTitleTextView;

  /**
   * Binding object for the autocompleteAddressInclude element; its inner views are reached through
   * its fields.
   */
  @NonNull
  public final AutocompleteAddressLayoutBinding autocompleteAddressInclude;

  @NonNull
  public final EditText cityZipCodeEditText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerViewAboveRecyclerView;

  @NonNull
  public final RecyclerView homeAccessInfoRecyclerView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout homeAccessMainLayout;

  @NonNull
  public final ImageView houseImageView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView saveEditTextView;

  @NonNull
  public final EditText suiteAptEditText;

  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ActivityBookHomeAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressContentLinearLayout,
      @NonNull LinearLayout addressInfoLinearLayout, @NonNull EditText addressStreetEditText,
      @NonNull TextView addressTitleTextView,
      @NonNull AutocompleteAddressLayoutBinding autocompleteAddressInclude,
      @NonNull EditText cityZipCodeEditText, @NonNull View dividerView,
      @NonNull View dividerViewAboveRecyclerView,
      @NonNull RecyclerView homeAccessInfoRecyclerView,
      @NonNull ConstraintLayout homeAccessMainLayout, @NonNull ImageView houseImageView,
      @NonNull NestedScrollView mainScrollView, @NonNull Button saveButton,
      @NonNull TextView saveEditTextView, @NonNull EditText suiteAptEditText,
      @NonNull WagToolbarBinding toolbar,
      @NonNull WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude) {
    this.rootView = rootView;
    this.addressContentLinearLayout = addressContentLinearLayout;
    this.addressInfoLinearLayout = addressInfoLinearLayout;
    this.addressStreetEditText = addressStreetEditText;
    this.addressTitleTextView = addressTitleTextView;
    this.autocompleteAddressInclude = autocompleteAddressInclude;
    this.cityZipCodeEditText = cityZipCodeEditText;
    this.dividerView = dividerView;
    this.dividerViewAboveRecyclerView = dividerViewAboveRecyclerView;
    this.homeAccessInfoRecyclerView = homeAccessInfoRecyclerView;
    this.homeAccessMainLayout = homeAccessMainLayout;
    this.houseImageView = houseImageView;
    this.mainScrollView = mainScrollView;
    this.saveButton = saveButton;
    this.saveEditTextView = saveEditTextView;
    this.suiteAptEditText = suiteAptEditText;
    this.toolbar = toolbar;
    this.wagPremiumBannerInclude = wagPremiumBannerInclude;
  }

  /**
   * Returns the same ConstraintLayout as homeAccessMainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookHomeAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookHomeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root itself is returned. The parent, if any, only
    // supplies layout params, and adding it is done separately below.
    View root = inflater.inflate(R.layout.activity_book_home_access, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookHomeAccessBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Labeled block: a break leaves id at the id that failed, and all lookups after it are
    // skipped.
    missingId: {
      id = R.id.addressContentLinearLayout;
      LinearLayout addressContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.addressInfoLinearLayout;
      LinearLayout addressInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.addressStreetEditText;
      EditText addressStreetEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetEditText == null) {
        break missingId;
      }

      id = R.id.addressTitleTextView;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.autocompleteAddressInclude;
      View autocompleteAddressInclude = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressInclude == null) {
        break missingId;
      }
      // The include is wrapped by its own binding class after the null check and before
      // cityZipCodeEditText is searched.
      AutocompleteAddressLayoutBinding binding_autocompleteAddressInclude = AutocompleteAddressLayoutBinding.bind(autocompleteAddressInclude);

      id = R.id.cityZipCodeEditText;
      EditText cityZipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerViewAboveRecyclerView;
      View dividerViewAboveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewAboveRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeAccessInfoRecyclerView;
      RecyclerView homeAccessInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessInfoRecyclerView == null) {
        break missingId;
      }

      // No lookup or null check here. findChildViewById searches the root's descendants, not the
      // root itself, so the root is cast directly; this throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout homeAccessMainLayout = (ConstraintLayout) rootView;

      id = R.id.houseImageView;
      ImageView houseImageView = ViewBindings.findChildViewById(rootView, id);
      if (houseImageView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveEditTextView;
      TextView saveEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveEditTextView == null) {
        break missingId;
      }

      id = R.id.suiteAptEditText;
      EditText suiteAptEditText = ViewBindings.findChildViewById(rootView, id);
      if (suiteAptEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by the commons WagToolbarBinding rather than in
      // this class.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.wagPremiumBannerInclude;
      View wagPremiumBannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumBannerInclude == null) {
        break missingId;
      }
      // Last lookup; after this the block can only return.
      WagPremiumLearnMoreCommonBannerYellowBinding binding_wagPremiumBannerInclude = WagPremiumLearnMoreCommonBannerYellowBinding.bind(wagPremiumBannerInclude);

      // rootView is passed twice, once as the private root and once as homeAccessMainLayout.
      return new ActivityBookHomeAccessBinding((ConstraintLayout) rootView,
          addressContentLinearLayout, addressInfoLinearLayout, addressStreetEditText,
          addressTitleTextView, binding_autocompleteAddressInclude, cityZipCodeEditText, dividerView,
          dividerViewAboveRecyclerView, homeAccessInfoRecyclerView, homeAccessMainLayout,
          houseImageView, mainScrollView, saveButton, saveEditTextView, suiteAptEditText,
          binding_toolbar, binding_wagPremiumBannerInclude);
    }
    // Reached only through a break. For example, if every earlier view is found but saveButton is
    // absent, the message ends in "id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
