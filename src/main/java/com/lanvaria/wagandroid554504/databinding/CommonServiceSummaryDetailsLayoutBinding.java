/*
 * Holds typed references to the views of the common_service_summary_details_layout resource, so
 * callers read fields instead of searching the view tree themselves. An instance comes either from
 * inflate, which inflates the layout and may attach it to a parent, or from bind, when the root is
 * already inflated; both paths end in bind. bind looks up each id beneath the root in a fixed
 * order and throws at the first one it cannot find. Otherwise it passes every view to the private
 * constructor. The result never changes: all fields are final, set once, and the root is reached
 * through getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * Each instance belongs to one inflated view tree, and holding it keeps that whole tree reachable.
 * A binding never refreshes its references, so a fresh inflation needs a fresh binding.
 */
public final class CommonServiceSummaryDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it received to ConstraintLayout before this is set, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatButton, so the view with this id must be an AppCompatButton or a subclass; a
   * plain Button under this id fails the cast in bind rather than taking the missing-id path.
   */
  @NonNull
  public final AppCompatButton addATipButton;

  @NonNull
  public final TextView addOnsTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView cancelServiceTextView;

  @NonNull
  public final ImageView caregiverIcon;

  @NonNull
  public final ConstraintLayout caregiverMatchLayout;

  @NonNull
  public final TextView caregiverSelectionInfoTextView;

  @NonNull
  public final TextView caregiverSelectionTextView;

  @NonNull
  public final ImageView contactImageView;

  /**
   * Declared as a LinearLayout, although its name comes from the id content_constraintLayout
   * converted to camel case. The field type, not the name, tells what kind of view this is.
   */
  @NonNull
  public final LinearLayout contentConstraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout dateTimeLinearLayout;

  @NonNull
  public final TextView dayNightCountInfoTextView;

  /**
   * Each of the three dog image fields has its own id and its own required lookup, so bind fails
   * if any one of the three ids is absent from the layout.
   */
  @NonNull
  public final ImageView dog1ImageView;

  @NonNull
  public final ImageView dog2ImageView;

  @NonNull
  public final ImageView dog3ImageView;

  @NonNull
  public final TextView dogNameTextView;

  @NonNull
  public final TextView endDateTimeTextView;

  @NonNull
  public final ImageView endorseBanner;

  @NonNull
  public final TextView estimatedPriceTextView;

  @NonNull
  public final TextView homeAccessInfoTextView;

  @NonNull
  public final TextView homeAccessNotesEditTextView;

  @NonNull
  public final TextView homeAccessWarningBanner;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final ImageView insuranceBanner;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView pickUpDropOffInfoTextView;

  @NonNull
  public final TextView preferredLabelTextView;

  @NonNull
  public final ImageView preferredWalkerImageView;

  /**
   * Typed plain View, so any kind of view under the id price_divider_footer satisfies bind.
   * Calling methods of a subclass on it needs a cast.
   */
  @NonNull
  public final View priceDividerFooter;

  /**
   * Like the footer divider, typed View and found under price_divider_header.
   */
  @NonNull
  public final View priceDividerHeader;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView repeatDaysInfoTextView;

  @NonNull
  public final ImageView reportCardImageView;

  @NonNull
  public final Button requestAgainButton;

  @NonNull
  public final TextView serviceCareGiverNotesEditTextView;

  @NonNull
  public final TextView serviceCaregiverNotesTextView;

  /**
   * Name taken from the id service_receipt. An AppCompatTextView is required, so a plain TextView
   * under that id fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView serviceReceipt;

  @NonNull
  public final ConstraintLayout serviceStatusBannerConstraintLayout;

  @NonNull
  public final TextView serviceStatusTextView;

  @NonNull
  public final ImageView serviceTypeImageView;

  @NonNull
  public final TextView serviceTypeNameTextView;

  @NonNull
  public final TextView shareTextView;

  /**
   * Name taken from the id show_reciept, with the same spelling; it is a separate view from
   * serviceReceipt.
   */
  @NonNull
  public final AppCompatTextView showReciept;

  @NonNull
  public final TextView startDateTimeTextView;

  @NonNull
  public final TextView timeEditTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Holds a nested binding, not a view. bind finds the view with id toolbar and passes it to
   * WagToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final Button viewLiveButton;

  @NonNull
  public final TextView viewReportCardTextView;

  @NonNull
  public final ConstraintLayout walkerInfoConstraintLayout;

  @NonNull
  public final ConstraintLayout walkerNameAndPhotoConstraintLayout;

  @NonNull
  public final LinearLayout walkerNameAndPreferredLinearLayout;

  @NonNull
  public final TextView walkerNameTextView;

  @NonNull
  public final ImageView walkerProfileImageView;

  /**
   * Private, so bind is the only way to build an instance. Because bind checks every lookup for
   * null before calling this, every field ends up non-null. The parameter order must match the
   * argument list in bind exactly. Many parameters share a type such as TextView, so swapping two
   * of them would still compile but point fields at the wrong views.
   */
  private CommonServiceSummaryDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addATipButton, @NonNull TextView addOnsTextView,
      @NonNull TextView addressTextView, @NonNull LinearLayout bottomLinearLayout,
      @NonNull TextView cancelServiceTextView, @NonNull ImageView caregiverIcon,
      @NonNull ConstraintLayout caregiverMatchLayout,
      @NonNull TextView caregiverSelectionInfoTextView,
      @NonNull TextView caregiverSelectionTextView, @NonNull ImageView contactImageView,
      @NonNull LinearLayout contentConstraintLayout, @NonNull TextView dateTextView,
      @NonNull LinearLayout dateTimeLinearLayout, @NonNull TextView dayNightCountInfoTextView,
      @NonNull ImageView dog1ImageView, @NonNull ImageView dog2ImageView,
      @NonNull ImageView dog3ImageView, @NonNull TextView dogNameTextView,
      @NonNull TextView endDateTimeTextView, @NonNull ImageView endorseBanner,
      @NonNull TextView estimatedPriceTextView, @NonNull TextView homeAccessInfoTextView,
      @NonNull TextView homeAccessNotesEditTextView, @NonNull TextView homeAccessWarningBanner,
      @NonNull ImageView infoIconImageView, @NonNull ImageView insuranceBanner,
      @NonNull FrameLayout mainContent, @NonNull ScrollView mainScrollView,
      @NonNull TextView pickUpDropOffInfoTextView, @NonNull TextView preferredLabelTextView,
      @NonNull ImageView preferredWalkerImageView, @NonNull View priceDividerFooter,
      @NonNull View priceDividerHeader, @NonNull LinearLayout priceView,
      @NonNull TextView repeatDaysInfoTextView, @NonNull ImageView reportCardImageView,
      @NonNull Button requestAgainButton, @NonNull TextView serviceCareGiverNotesEditTextView,
      @NonNull TextView serviceCaregiverNotesTextView, @NonNull AppCompatTextView serviceReceipt,
      @NonNull ConstraintLayout serviceStatusBannerConstraintLayout,
      @NonNull TextView serviceStatusTextView, @NonNull ImageView serviceTypeImageView,
      @NonNull TextView serviceTypeNameTextView, @NonNull TextView shareTextView,
      @NonNull AppCompatTextView showReciept, @NonNull TextView startDateTimeTextView,
      @NonNull TextView timeEditTextView, @NonNull TextView timeTextView,
      @NonNull WagToolbarBinding toolbar, @NonNull TextView totalPriceTextView,
      @NonNull Button viewLiveButton, @NonNull TextView viewReportCardTextView,
      @NonNull ConstraintLayout walkerInfoConstraintLayout,
      @NonNull ConstraintLayout walkerNameAndPhotoConstraintLayout,
      @NonNull LinearLayout walkerNameAndPreferredLinearLayout,
      @NonNull TextView walkerNameTextView, @NonNull ImageView walkerProfileImageView) {
    // Plain assignments with no checks. The non-null guarantee comes from the lookups in bind, not
    // from here.
    this.rootView = rootView;
    this.addATipButton = addATipButton;
    this.addOnsTextView = addOnsTextView;
    this.addressTextView = addressTextView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.cancelServiceTextView = cancelServiceTextView;
    this.caregiverIcon = caregiverIcon;
    this.caregiverMatchLayout = caregiverMatchLayout;
    this.caregiverSelectionInfoTextView = caregiverSelectionInfoTextView;
    this.caregiverSelectionTextView = caregiverSelectionTextView;
    this.contactImageView = contactImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dateTextView = dateTextView;
    this.dateTimeLinearLayout = dateTimeLinearLayout;
    this.dayNightCountInfoTextView = dayNightCountInfoTextView;
    this.dog1ImageView = dog1ImageView;
    this.dog2ImageView = dog2ImageView;
    this.dog3ImageView = dog3ImageView;
    this.dogNameTextView = dogNameTextView;
    this.endDateTimeTextView = endDateTimeTextView;
    this.endorseBanner = endorseBanner;
    this.estimatedPriceTextView = estimatedPriceTextView;
    this.homeAccessInfoTextView = homeAccessInfoTextView;
    this.homeAccessNotesEditTextView = homeAccessNotesEditTextView;
    this.homeAccessWarningBanner = homeAccessWarningBanner;
    this.infoIconImageView = infoIconImageView;
    this.insuranceBanner = insuranceBanner;
    this.mainContent = mainContent;
    this.mainScrollView = mainScrollView;
    this.pickUpDropOffInfoTextView = pickUpDropOffInfoTextView;
    this.preferredLabelTextView = preferredLabelTextView;
    this.preferredWalkerImageView = preferredWalkerImageView;
    this.priceDividerFooter = priceDividerFooter;
    this.priceDividerHeader = priceDividerHeader;
    this.priceView = priceView;
    this.repeatDaysInfoTextView = repeatDaysInfoTextView;
    this.reportCardImageView = reportCardImageView;
    this.requestAgainButton = requestAgainButton;
    this.serviceCareGiverNotesEditTextView = serviceCareGiverNotesEditTextView;
    this.serviceCaregiverNotesTextView = serviceCaregiverNotesTextView;
    this.serviceReceipt = serviceReceipt;
    this.serviceStatusBannerConstraintLayout = serviceStatusBannerConstraintLayout;
    this.serviceStatusTextView = serviceStatusTextView;
    this.serviceTypeImageView = serviceTypeImageView;
    this.serviceTypeNameTextView = serviceTypeNameTextView;
    this.shareTextView = shareTextView;
    this.showReciept = showReciept;
    this.startDateTimeTextView = startDateTimeTextView;
    this.timeEditTextView = timeEditTextView;
    this.timeTextView = timeTextView;
    // Stores the nested toolbar binding. The toolbar's own view is not kept as a separate field in
    // this class.
    this.toolbar = toolbar;
    this.totalPriceTextView = totalPriceTextView;
    this.viewLiveButton = viewLiveButton;
    this.viewReportCardTextView = viewReportCardTextView;
    this.walkerInfoConstraintLayout = walkerInfoConstraintLayout;
    this.walkerNameAndPhotoConstraintLayout = walkerNameAndPhotoConstraintLayout;
    this.walkerNameAndPreferredLinearLayout = walkerNameAndPreferredLinearLayout;
    this.walkerNameTextView = walkerNameTextView;
    this.walkerProfileImageView = walkerProfileImageView;
  }

  /**
   * Returns the exact view that bind received, after its cast. Every field points inside this
   * tree, so this is the view a caller adds to a container or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root are not resolved against any
   * container and the view stays detached. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static CommonServiceSummaryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch in the other overload is never reached
    // from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. bind runs after the view is attached, so if a lookup fails, the exception leaves the
   * root already added to the parent.
   */
  @NonNull
  public static CommonServiceSummaryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks to attach. With true, inflate would
    // return the parent instead of the layout's root, and bind would then search and cast the
    // parent. Passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.common_service_summary_details_layout, parent, false);
    // addView appends the root as the parent's last child and reuses the layout params set during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the layout's own root, which is not the parent even when one was supplied.
    return bind(root);
  }

  /**
   * Walks the ids in one fixed order, searching beneath rootView for each with
   * ViewBindings.findChildViewById. Every view must exist and match the declared type, otherwise
   * the call fails. This is the single place where the non-null guarantee for all fields is
   * enforced.
   */
  @NonNull
  public static CommonServiceSummaryDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. Example: if addATipButton and addOnsTextView are found but addressTextView is
    // not, id equals R.id.addressTextView at the break. The message then names that id, and the
    // views after it are never searched.
    missingId: {
      id = R.id.addATipButton;
      // The result type is inferred from the variable. A view found under this id that is not an
      // AppCompatButton therefore throws ClassCastException here, rather than breaking to the
      // missing-id path.
      AppCompatButton addATipButton = ViewBindings.findChildViewById(rootView, id);
      if (addATipButton == null) {
        break missingId;
      }

      id = R.id.addOnsTextView;
      TextView addOnsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOnsTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancelServiceTextView;
      TextView cancelServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelServiceTextView == null) {
        break missingId;
      }

      id = R.id.caregiverIcon;
      ImageView caregiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (caregiverIcon == null) {
        break missingId;
      }

      id = R.id.caregiverMatchLayout;
      ConstraintLayout caregiverMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (caregiverMatchLayout == null) {
        break missingId;
      }

      id = R.id.caregiverSelectionInfoTextView;
      TextView caregiverSelectionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverSelectionInfoTextView == null) {
        break missingId;
      }

      id = R.id.caregiverSelectionTextView;
      TextView caregiverSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverSelectionTextView == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      // The id mixes an underscore with camel case while the variable uses only camel case. The
      // view found must be a LinearLayout.
      id = R.id.content_constraintLayout;
      LinearLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeLinearLayout;
      LinearLayout dateTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.dayNightCountInfoTextView;
      TextView dayNightCountInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNightCountInfoTextView == null) {
        break missingId;
      }

      id = R.id.dog1ImageView;
      ImageView dog1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (dog1ImageView == null) {
        break missingId;
      }

      id = R.id.dog2ImageView;
      ImageView dog2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (dog2ImageView == null) {
        break missingId;
      }

      id = R.id.dog3ImageView;
      ImageView dog3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (dog3ImageView == null) {
        break missingId;
      }

      id = R.id.dogNameTextView;
      TextView dogNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogNameTextView == null) {
        break missingId;
      }

      id = R.id.endDateTimeTextView;
      TextView endDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.endorseBanner;
      ImageView endorseBanner = ViewBindings.findChildViewById(rootView, id);
      if (endorseBanner == null) {
        break missingId;
      }

      id = R.id.estimatedPriceTextView;
      TextView estimatedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceTextView == null) {
        break missingId;
      }

      id = R.id.homeAccessInfoTextView;
      TextView homeAccessInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessInfoTextView == null) {
        break missingId;
      }

      id = R.id.homeAccessNotesEditTextView;
      TextView homeAccessNotesEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessNotesEditTextView == null) {
        break missingId;
      }

      id = R.id.homeAccessWarningBanner;
      TextView homeAccessWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessWarningBanner == null) {
        break missingId;
      }

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.insuranceBanner;
      ImageView insuranceBanner = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBanner == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.pickUpDropOffInfoTextView;
      TextView pickUpDropOffInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffInfoTextView == null) {
        break missingId;
      }

      id = R.id.preferredLabelTextView;
      TextView preferredLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferredLabelTextView == null) {
        break missingId;
      }

      id = R.id.preferredWalkerImageView;
      ImageView preferredWalkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferredWalkerImageView == null) {
        break missingId;
      }

      // Declared as View, so a view of any type under this id passes the lookup.
      id = R.id.price_divider_footer;
      View priceDividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (priceDividerFooter == null) {
        break missingId;
      }

      id = R.id.price_divider_header;
      View priceDividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceDividerHeader == null) {
        break missingId;
      }

      id = R.id.price_view;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.repeatDaysInfoTextView;
      TextView repeatDaysInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatDaysInfoTextView == null) {
        break missingId;
      }

      id = R.id.reportCardImageView;
      ImageView reportCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportCardImageView == null) {
        break missingId;
      }

      id = R.id.requestAgainButton;
      Button requestAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (requestAgainButton == null) {
        break missingId;
      }

      // This id and the next one differ only in the case of one letter and in the suffix. They are
      // separate resources, each looked up and checked on its own.
      id = R.id.serviceCareGiverNotesEditTextView;
      TextView serviceCareGiverNotesEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCareGiverNotesEditTextView == null) {
        break missingId;
      }

      id = R.id.serviceCaregiverNotesTextView;
      TextView serviceCaregiverNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCaregiverNotesTextView == null) {
        break missingId;
      }

      id = R.id.service_receipt;
      AppCompatTextView serviceReceipt = ViewBindings.findChildViewById(rootView, id);
      if (serviceReceipt == null) {
        break missingId;
      }

      id = R.id.serviceStatusBannerConstraintLayout;
      ConstraintLayout serviceStatusBannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusBannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.serviceStatusTextView;
      TextView serviceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeImageView;
      ImageView serviceTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeImageView == null) {
        break missingId;
      }

      id = R.id.serviceTypeNameTextView;
      TextView serviceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.show_reciept;
      AppCompatTextView showReciept = ViewBindings.findChildViewById(rootView, id);
      if (showReciept == null) {
        break missingId;
      }

      id = R.id.startDateTimeTextView;
      TextView startDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeEditTextView;
      TextView timeEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeEditTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Fetched as a plain View because it is wrapped rather than stored. The null check must come
      // before WagToolbarBinding.bind so that call never receives null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the toolbar's binding in the middle of the walk. If this call throws, none of the
      // views listed after it are looked up.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.viewLiveButton;
      Button viewLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveButton == null) {
        break missingId;
      }

      id = R.id.viewReportCardTextView;
      TextView viewReportCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewReportCardTextView == null) {
        break missingId;
      }

      id = R.id.walkerInfoConstraintLayout;
      ConstraintLayout walkerInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.walkerNameAndPhotoConstraintLayout;
      ConstraintLayout walkerNameAndPhotoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameAndPhotoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.walkerNameAndPreferredLinearLayout;
      LinearLayout walkerNameAndPreferredLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameAndPreferredLinearLayout == null) {
        break missingId;
      }

      id = R.id.walkerNameTextView;
      TextView walkerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTextView == null) {
        break missingId;
      }

      // Last lookup. The order of these blocks only decides which missing id gets reported when
      // several are absent.
      id = R.id.walkerProfileImageView;
      ImageView walkerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout's root to be
      // a ConstraintLayout; a root of another type throws ClassCastException even though all
      // children were found. binding_toolbar, not the raw toolbar view, fills the constructor's
      // toolbar slot.
      return new CommonServiceSummaryDetailsLayoutBinding((ConstraintLayout) rootView, addATipButton,
          addOnsTextView, addressTextView, bottomLinearLayout, cancelServiceTextView, caregiverIcon,
          caregiverMatchLayout, caregiverSelectionInfoTextView, caregiverSelectionTextView,
          contactImageView, contentConstraintLayout, dateTextView, dateTimeLinearLayout,
          dayNightCountInfoTextView, dog1ImageView, dog2ImageView, dog3ImageView, dogNameTextView,
          endDateTimeTextView, endorseBanner, estimatedPriceTextView, homeAccessInfoTextView,
          homeAccessNotesEditTextView, homeAccessWarningBanner, infoIconImageView, insuranceBanner,
          mainContent, mainScrollView, pickUpDropOffInfoTextView, preferredLabelTextView,
          preferredWalkerImageView, priceDividerFooter, priceDividerHeader, priceView,
          repeatDaysInfoTextView, reportCardImageView, requestAgainButton,
          serviceCareGiverNotesEditTextView, serviceCaregiverNotesTextView, serviceReceipt,
          serviceStatusBannerConstraintLayout, serviceStatusTextView, serviceTypeImageView,
          serviceTypeNameTextView, shareTextView, showReciept, startDateTimeTextView,
          timeEditTextView, timeTextView, binding_toolbar, totalPriceTextView, viewLiveButton,
          viewReportCardTextView, walkerInfoConstraintLayout, walkerNameAndPhotoConstraintLayout,
          walkerNameAndPreferredLinearLayout, walkerNameTextView, walkerProfileImageView);
    }
    // Converts the numeric id that failed into its full resource name, in the form
    // package:type/entry, so the message names the view rather than a number. getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a caller that wants to recover must catch that type.
    // The message is the fixed prefix followed by the resource name, with nothing else added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
