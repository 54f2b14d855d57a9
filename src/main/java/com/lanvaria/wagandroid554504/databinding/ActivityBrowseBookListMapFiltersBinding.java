/*
 * Binds the activity_browse_book_list_map_filters layout, which holds eight service-type radio
 * buttons and their group, two RangeSeekBar controls, labels, dividers, the scroll and filter
 * containers, a filter button and a nested toolbar binding. Callers get an instance through
 * inflate or bind. bind looks up twenty-three children by id in a fixed order and either returns
 * an instance with every field set or throws a NullPointerException naming the first id it could
 * not find. getRoot returns the ConstraintLayout the lookups started from.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.jaygoo.widget.RangeSeekBar;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityBrowseBookListMapFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton boarding;

  @NonNull
  public final RangeSeekBar browseBookFilterDistanceSeekbar;

  @NonNull
  public final RangeSeekBar browseBookFilterRatesRangeBar;

  @NonNull
  public final AppCompatTextView distanceLabel;

  @NonNull
  public final View dividerDistance;

  @NonNull
  public final View dividerFooter;

  @NonNull
  public final View dividerRates;

  @NonNull
  public final View dividerServiceType;

  @NonNull
  public final RadioButton dropIn;

  @NonNull
  public final RadioButton excursion;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final ScrollView filterScrollview;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final RadioButton grooming;

  @NonNull
  public final RadioButton miscellaneous;

  @NonNull
  public final AppCompatTextView ratesLabel;

  @NonNull
  public final RadioGroup serviceFilterRadioGroup;

  @NonNull
  public final AppCompatTextView serviceTypeLabel;

  @NonNull
  public final AppCompatTextView serviceTypeToggle;

  @NonNull
  public final RadioButton sitting;

  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final RadioButton transportation;

  @NonNull
  public final RadioButton walk;

  @NonNull
  public static ActivityBrowseBookListMapFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBookListMapFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and attaching happens through addView below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_browse_book_list_map_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is private, so bind is the only creator and no public field is ever null.
   * Arguments are positional, and many share a type. Swapping two RadioButton or View arguments
   * would still compile but would bind views to the wrong fields.
   */
  private ActivityBrowseBookListMapFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton boarding,
      @NonNull RangeSeekBar browseBookFilterDistanceSeekbar,
      @NonNull RangeSeekBar browseBookFilterRatesRangeBar,
      @NonNull AppCompatTextView distanceLabel, @NonNull View dividerDistance,
      @NonNull View dividerFooter, @NonNull View dividerRates, @NonNull View dividerServiceType,
      @NonNull RadioButton dropIn, @NonNull RadioButton excursion,
      @NonNull AppCompatButton filterButton, @NonNull ScrollView filterScrollview,
      @NonNull LinearLayout filterView, @NonNull RadioButton grooming,
      @NonNull RadioButton miscellaneous, @NonNull AppCompatTextView ratesLabel,
      @NonNull RadioGroup serviceFilterRadioGroup, @NonNull AppCompatTextView serviceTypeLabel,
      @NonNull AppCompatTextView serviceTypeToggle, @NonNull RadioButton sitting,
      @NonNull WagToolbarBinding toolbar, @NonNull RadioButton transportation,
      @NonNull RadioButton walk) {
    this.rootView = rootView;
    this.boarding = boarding;
    this.browseBookFilterDistanceSeekbar = browseBookFilterDistanceSeekbar;
    this.browseBookFilterRatesRangeBar = browseBookFilterRatesRangeBar;
    this.distanceLabel = distanceLabel;
    this.dividerDistance = dividerDistance;
    this.dividerFooter = dividerFooter;
    this.dividerRates = dividerRates;
    this.dividerServiceType = dividerServiceType;
    this.dropIn = dropIn;
    this.excursion = excursion;
    this.filterButton = filterButton;
    this.filterScrollview = filterScrollview;
    this.filterView = filterView;
    this.grooming = grooming;
    this.miscellaneous = miscellaneous;
    this.ratesLabel = ratesLabel;
    this.serviceFilterRadioGroup = serviceFilterRadioGroup;
    this.serviceTypeLabel = serviceTypeLabel;
    this.serviceTypeToggle = serviceTypeToggle;
    this.sitting = sitting;
    this.toolbar = toolbar;
    this.transportation = transportation;
    this.walk = walk;
  }

  @NonNull
  public static ActivityBrowseBookListMapFiltersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in the order below and stop at the first null result. At that point id still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.boarding;
      RadioButton boarding = ViewBindings.findChildViewById(rootView, id);
      if (boarding == null) {
        break missingId;
      }

      id = R.id.browse_book_filter_distance_seekbar;
      RangeSeekBar browseBookFilterDistanceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (browseBookFilterDistanceSeekbar == null) {
        break missingId;
      }

      id = R.id.browse_book_filter_rates_range_bar;
      RangeSeekBar browseBookFilterRatesRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (browseBookFilterRatesRangeBar == null) {
        break missingId;
      }

      id = R.id.distance_label;
      AppCompatTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.divider_distance;
      View dividerDistance = ViewBindings.findChildViewById(rootView, id);
      if (dividerDistance == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      View dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.divider_rates;
      View dividerRates = ViewBindings.findChildViewById(rootView, id);
      if (dividerRates == null) {
        break missingId;
      }

      id = R.id.divider_service_type;
      View dividerServiceType = ViewBindings.findChildViewById(rootView, id);
      if (dividerServiceType == null) {
        break missingId;
      }

      id = R.id.drop_in;
      RadioButton dropIn = ViewBindings.findChildViewById(rootView, id);
      if (dropIn == null) {
        break missingId;
      }

      id = R.id.excursion;
      RadioButton excursion = ViewBindings.findChildViewById(rootView, id);
      if (excursion == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_scrollview;
      ScrollView filterScrollview = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollview == null) {
        break missingId;
      }

      id = R.id.filter_view;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.grooming;
      RadioButton grooming = ViewBindings.findChildViewById(rootView, id);
      if (grooming == null) {
        break missingId;
      }

      id = R.id.miscellaneous;
      RadioButton miscellaneous = ViewBindings.findChildViewById(rootView, id);
      if (miscellaneous == null) {
        break missingId;
      }

      id = R.id.rates_label;
      AppCompatTextView ratesLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratesLabel == null) {
        break missingId;
      }

      id = R.id.service_filter_radioGroup;
      RadioGroup serviceFilterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterRadioGroup == null) {
        break missingId;
      }

      id = R.id.service_type_label;
      AppCompatTextView serviceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLabel == null) {
        break missingId;
      }

      id = R.id.service_type_toggle;
      AppCompatTextView serviceTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeToggle == null) {
        break missingId;
      }

      id = R.id.sitting;
      RadioButton sitting = ViewBindings.findChildViewById(rootView, id);
      if (sitting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before transportation and walk are checked. If either of
      // those is missing, this binding is discarded and the exception names that later id.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.transportation;
      RadioButton transportation = ViewBindings.findChildViewById(rootView, id);
      if (transportation == null) {
        break missingId;
      }

      id = R.id.walk;
      RadioButton walk = ViewBindings.findChildViewById(rootView, id);
      if (walk == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new ActivityBrowseBookListMapFiltersBinding((ConstraintLayout) rootView, boarding,
          browseBookFilterDistanceSeekbar, browseBookFilterRatesRangeBar, distanceLabel,
          dividerDistance, dividerFooter, dividerRates, dividerServiceType, dropIn, excursion,
          filterButton, filterScrollview, filterView, grooming, miscellaneous, ratesLabel,
          serviceFilterRadioGroup, serviceTypeLabel, serviceTypeToggle, sitting, binding_toolbar,
          transportation, walk);
    }
    // Only a break reaches this line. For example, a layout without the walk button passes all
    // twenty-two earlier lookups, breaks with id set to the walk id, and the message ends in
    // id/walk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
