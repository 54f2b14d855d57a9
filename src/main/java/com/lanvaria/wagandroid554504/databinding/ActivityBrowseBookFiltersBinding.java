/*
 * Binds the activity_browse_book_filters layout to typed references. inflate turns the layout
 * resource into a view tree and passes its root to bind, which looks up each required child by
 * resource id and hands them all to the private constructor. The resulting object keeps the root
 * and one final field per view, so callers reach the two range seek bars, the service buttons with
 * their image labels and the filter button without further lookups. bind throws at the first id it
 * cannot find, so an instance exists only when every listed view is present. The toolbar is held
 * as its own nested binding, built from the included view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityBrowseBookFiltersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allServices;

  @NonNull
  public final ImageView allServicesImageLabel;

  @NonNull
  public final AppCompatButton boardingService;

  @NonNull
  public final ImageView boardingServiceImageLabel;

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
  public final ImageView dropInServiceImageLabel;

  @NonNull
  public final AppCompatButton dropinService;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final ScrollView filterScrollview;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final AppCompatTextView ratesLabel;

  @NonNull
  public final AppCompatTextView selectOne;

  @NonNull
  public final ConstraintLayout serviceSelectView;

  @NonNull
  public final AppCompatTextView serviceType;

  @NonNull
  public final AppCompatButton sittingService;

  @NonNull
  public final ImageView sittingServiceImageLabel;

  /**
   * This field holds a nested binding object, not a view. bind builds it by passing the included
   * toolbar's view to WagToolbarBinding.bind.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  @NonNull
  public final AppCompatButton trainingService;

  @NonNull
  public final ImageView trainingServiceImageLabel;

  @NonNull
  public final AppCompatButton walkService;

  @NonNull
  public final ImageView walkServiceImageLabel;

  /**
   * Only bind calls this constructor, and only after it has found every view, so no argument is
   * null here. It stores references and does no lookups of its own.
   */
  private ActivityBrowseBookFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allServices, @NonNull ImageView allServicesImageLabel,
      @NonNull AppCompatButton boardingService, @NonNull ImageView boardingServiceImageLabel,
      @NonNull RangeSeekBar browseBookFilterDistanceSeekbar,
      @NonNull RangeSeekBar browseBookFilterRatesRangeBar, @NonNull AppCompatTextView distanceLabel,
      @NonNull View dividerDistance, @NonNull View dividerFooter, @NonNull View dividerRates,
      @NonNull ImageView dropInServiceImageLabel, @NonNull AppCompatButton dropinService,
      @NonNull AppCompatButton filterButton, @NonNull ScrollView filterScrollview,
      @NonNull LinearLayout filterView, @NonNull AppCompatTextView ratesLabel,
      @NonNull AppCompatTextView selectOne, @NonNull ConstraintLayout serviceSelectView,
      @NonNull AppCompatTextView serviceType, @NonNull AppCompatButton sittingService,
      @NonNull ImageView sittingServiceImageLabel, @NonNull WagToolbarBinding toolbarInclude,
      @NonNull AppCompatButton trainingService, @NonNull ImageView trainingServiceImageLabel,
      @NonNull AppCompatButton walkService, @NonNull ImageView walkServiceImageLabel) {
    this.rootView = rootView;
    this.allServices = allServices;
    this.allServicesImageLabel = allServicesImageLabel;
    this.boardingService = boardingService;
    this.boardingServiceImageLabel = boardingServiceImageLabel;
    this.browseBookFilterDistanceSeekbar = browseBookFilterDistanceSeekbar;
    this.browseBookFilterRatesRangeBar = browseBookFilterRatesRangeBar;
    this.distanceLabel = distanceLabel;
    this.dividerDistance = dividerDistance;
    this.dividerFooter = dividerFooter;
    this.dividerRates = dividerRates;
    this.dropInServiceImageLabel = dropInServiceImageLabel;
    this.dropinService = dropinService;
    this.filterButton = filterButton;
    this.filterScrollview = filterScrollview;
    this.filterView = filterView;
    this.ratesLabel = ratesLabel;
    this.selectOne = selectOne;
    this.serviceSelectView = serviceSelectView;
    this.serviceType = serviceType;
    this.sittingService = sittingService;
    this.sittingServiceImageLabel = sittingServiceImageLabel;
    this.toolbarInclude = toolbarInclude;
    this.trainingService = trainingService;
    this.trainingServiceImageLabel = trainingServiceImageLabel;
    this.walkService = walkService;
    this.walkServiceImageLabel = walkServiceImageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout parameters and stays
   * detached before it is bound.
   */
  @NonNull
  public static ActivityBrowseBookFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBookFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it never attaches the view itself. The parent is
    // still passed so the root's layout parameters are built for that parent. When attaching is
    // asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.activity_browse_book_filters, parent, false);
    // A caller passing true must also supply a non-null parent, because addView is called on it
    // directly. With a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as on one from inflate. Each required id is
   * looked up in a fixed order with ViewBindings.findChildViewById, which searches the descendants
   * of rootView. The first null result breaks out of the labelled block, so the constructor call
   * is skipped and the remaining lookups never run.
   */
  @NonNull
  public static ActivityBrowseBookFiltersBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id that
    // failed for the error message below.
    int id;
    missingId: {
      id = R.id.all_services;
      // The lookup's return type follows the variable it is assigned to. A view with this id but
      // of an incompatible class therefore fails here with ClassCastException rather than giving
      // null.
      AppCompatButton allServices = ViewBindings.findChildViewById(rootView, id);
      if (allServices == null) {
        break missingId;
      }

      id = R.id.all_services_image_label;
      ImageView allServicesImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (allServicesImageLabel == null) {
        break missingId;
      }

      id = R.id.boarding_service;
      AppCompatButton boardingService = ViewBindings.findChildViewById(rootView, id);
      if (boardingService == null) {
        break missingId;
      }

      id = R.id.boarding_service_image_label;
      ImageView boardingServiceImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (boardingServiceImageLabel == null) {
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

      id = R.id.drop_in_service_image_label;
      ImageView dropInServiceImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (dropInServiceImageLabel == null) {
        break missingId;
      }

      id = R.id.dropin_service;
      AppCompatButton dropinService = ViewBindings.findChildViewById(rootView, id);
      if (dropinService == null) {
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

      id = R.id.rates_label;
      AppCompatTextView ratesLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratesLabel == null) {
        break missingId;
      }

      id = R.id.select_one;
      AppCompatTextView selectOne = ViewBindings.findChildViewById(rootView, id);
      if (selectOne == null) {
        break missingId;
      }

      id = R.id.service_select_view;
      ConstraintLayout serviceSelectView = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectView == null) {
        break missingId;
      }

      id = R.id.service_type;
      AppCompatTextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.sitting_service;
      AppCompatButton sittingService = ViewBindings.findChildViewById(rootView, id);
      if (sittingService == null) {
        break missingId;
      }

      id = R.id.sitting_service_image_label;
      ImageView sittingServiceImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sittingServiceImageLabel == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // The include is first found as a plain View because the next step turns it into a nested
      // binding. WagToolbarBinding.bind runs only when the view is present, and the remaining
      // lookups wait until it returns.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      id = R.id.training_service;
      AppCompatButton trainingService = ViewBindings.findChildViewById(rootView, id);
      if (trainingService == null) {
        break missingId;
      }

      id = R.id.training_service_image_label;
      ImageView trainingServiceImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainingServiceImageLabel == null) {
        break missingId;
      }

      id = R.id.walk_service;
      AppCompatButton walkService = ViewBindings.findChildViewById(rootView, id);
      if (walkService == null) {
        break missingId;
      }

      id = R.id.walk_service_image_label;
      ImageView walkServiceImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (walkServiceImageLabel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The unchecked cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityBrowseBookFiltersBinding((ConstraintLayout) rootView, allServices,
          allServicesImageLabel, boardingService, boardingServiceImageLabel,
          browseBookFilterDistanceSeekbar, browseBookFilterRatesRangeBar, distanceLabel,
          dividerDistance, dividerFooter, dividerRates, dropInServiceImageLabel, dropinService,
          filterButton, filterScrollview, filterView, ratesLabel, selectOne, serviceSelectView,
          serviceType, sittingService, sittingServiceImageLabel, binding_toolbarInclude,
          trainingService, trainingServiceImageLabel, walkService, walkServiceImageLabel);
    }
    // Reached only through a break. getResourceName gives the id's full package:type/entry name.
    // For example, if the boarding_service button were absent, the lookups would stop there and
    // the message would end in ":id/boarding_service". Only that first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
