/*
 * Binds the activity_browse_book_filters_specialty_services layout to typed references. inflate
 * creates the view tree from that resource and passes its root to bind, which finds each required
 * child by id and hands them to the private constructor. Service choices are exposed as individual
 * radio buttons next to the radio group serviceFilterRadioGroup, together with the distance and
 * rate range seek bars and the filter button. An instance exists only when all 24 looked-up views
 * are present; the first missing id ends the lookups with an exception naming it. The included
 * toolbar is stored as a nested binding.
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

public final class ActivityBrowseBookFiltersSpecialtyServicesBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allServicesDefault;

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

  /**
   * Looked up by its own id just like each radio button, so callers can reach both the group and
   * the single buttons. bind itself does not relate the group to the buttons.
   */
  @NonNull
  public final RadioGroup serviceFilterRadioGroup;

  @NonNull
  public final AppCompatTextView serviceTypeLabel;

  @NonNull
  public final RadioButton sitting;

  /**
   * Holds a nested binding rather than a view. bind finds the view with id R.id.toolbar and wraps
   * it with WagToolbarBinding.bind before storing it here.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final RadioButton training;

  @NonNull
  public final RadioButton transportation;

  @NonNull
  public final RadioButton walk;

  /**
   * Called only from bind after every lookup has succeeded, so all arguments are non-null. It only
   * copies references into the final fields.
   */
  private ActivityBrowseBookFiltersSpecialtyServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allServicesDefault, @NonNull RadioButton boarding,
      @NonNull RangeSeekBar browseBookFilterDistanceSeekbar,
      @NonNull RangeSeekBar browseBookFilterRatesRangeBar, @NonNull AppCompatTextView distanceLabel,
      @NonNull View dividerDistance, @NonNull View dividerFooter, @NonNull View dividerRates,
      @NonNull View dividerServiceType, @NonNull RadioButton dropIn,
      @NonNull RadioButton excursion, @NonNull AppCompatButton filterButton,
      @NonNull ScrollView filterScrollview, @NonNull LinearLayout filterView,
      @NonNull RadioButton grooming, @NonNull RadioButton miscellaneous,
      @NonNull AppCompatTextView ratesLabel, @NonNull RadioGroup serviceFilterRadioGroup,
      @NonNull AppCompatTextView serviceTypeLabel, @NonNull RadioButton sitting,
      @NonNull WagToolbarBinding toolbar, @NonNull RadioButton training,
      @NonNull RadioButton transportation, @NonNull RadioButton walk) {
    this.rootView = rootView;
    this.allServicesDefault = allServicesDefault;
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
    this.sitting = sitting;
    this.toolbar = toolbar;
    this.training = training;
    this.transportation = transportation;
    this.walk = walk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent-specific layout parameters and is left
   * detached before binding.
   */
  @NonNull
  public static ActivityBrowseBookFiltersSpecialtyServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBookFiltersSpecialtyServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The parent still shapes the root's layout
    // parameters, and attaching happens by hand on the next step when requested.
    View root = inflater.inflate(R.layout.activity_browse_book_filters_specialty_services, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly
    // and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any already inflated tree, not just one from inflate. Lookups run in a fixed order,
   * each with ViewBindings.findChildViewById over the descendants of rootView. A null result
   * breaks out of the labelled block before the constructor call.
   */
  @NonNull
  public static ActivityBrowseBookFiltersSpecialtyServicesBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so that after a break it still names the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.all_services_default;
      // The assignment fixes the expected class. A view carrying this id but of an incompatible
      // class therefore throws ClassCastException here instead of being reported as missing.
      RadioButton allServicesDefault = ViewBindings.findChildViewById(rootView, id);
      if (allServicesDefault == null) {
        break missingId;
      }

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

      id = R.id.sitting;
      RadioButton sitting = ViewBindings.findChildViewById(rootView, id);
      if (sitting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is converted into a nested binding next. The following
      // lookups run only after WagToolbarBinding.bind returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.training;
      RadioButton training = ViewBindings.findChildViewById(rootView, id);
      if (training == null) {
        break missingId;
      }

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

      // Reached only when all 24 lookups succeed. The cast throws ClassCastException when rootView
      // is not a ConstraintLayout.
      return new ActivityBrowseBookFiltersSpecialtyServicesBinding((ConstraintLayout) rootView,
          allServicesDefault, boarding, browseBookFilterDistanceSeekbar,
          browseBookFilterRatesRangeBar, distanceLabel, dividerDistance, dividerFooter,
          dividerRates, dividerServiceType, dropIn, excursion, filterButton, filterScrollview,
          filterView, grooming, miscellaneous, ratesLabel, serviceFilterRadioGroup,
          serviceTypeLabel, sitting, binding_toolbar, training, transportation, walk);
    }
    // Reached only via a break. For example, if the excursion button were missing, the lookups
    // before it would have succeeded, the later ones would never run, and the message would end in
    // ":id/excursion", the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
