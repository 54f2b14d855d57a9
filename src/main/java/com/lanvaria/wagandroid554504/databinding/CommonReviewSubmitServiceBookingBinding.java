/*
 * Binds the views of the common_review_submit_service_booking layout to typed, final fields so
 * callers can reach each view directly instead of searching by id. inflate builds the view tree
 * from that layout resource and passes its root to bind. bind looks up each required child by id
 * in a fixed order, wraps the three included sub-layouts (toolbar, versionBackendInfoLayout,
 * wagPremiumReviewInclude) in their own binding classes, and hands everything to the private
 * constructor. If any id is not found, bind throws a NullPointerException naming that id, so an
 * instance it returns holds no null view. The layout's root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * Holds one reference per bound view, each assigned once in the constructor. The references
 * themselves never change after binding, but the views they point to stay mutable and belong to
 * the view tree under rootView.
 */
public final class CommonReviewSubmitServiceBookingBinding implements ViewBinding {
  /**
   * Top of the inflated tree that every other field lives under; it is reached only through
   * getRoot, which is what a screen attaches or returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button reference; nothing in this class attaches a click listener, so any booking
   * action has to be wired by the code that holds the binding.
   */
  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final TextView bookedCountInfoTextView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final MaterialCardView breakDownCardPriceView;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager, so
   * the list stays empty until the caller supplies them.
   */
  @NonNull
  public final RecyclerView breakDownPriceRecyclerView;

  @NonNull
  public final TextView caregiverTip;

  @NonNull
  public final TextView caregiverTipAmount;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final MaterialCardView dateTimeAndDogNameCardView;

  @NonNull
  public final MaterialCardView discountCardView;

  @NonNull
  public final TextView discountDescription;

  @NonNull
  public final TextView discountDescriptionLabel;

  @NonNull
  public final ConstraintLayout discountHeaderView;

  @NonNull
  public final TextView discountItemAmount;

  @NonNull
  public final TextView discountLabelText;

  @NonNull
  public final TextView discountTotalText;

  @NonNull
  public final ImageButton discountsCollapseImageButton;

  /**
   * The three dog image fields are fixed slots looked up individually. This binding offers no
   * fourth slot and no list of them, so code that shows more dogs must handle the extra ones
   * itself.
   */
  @NonNull
  public final ImageView dog1ImageView;

  @NonNull
  public final ImageView dog2ImageView;

  @NonNull
  public final ImageView dog3ImageView;

  /**
   * Bound from the id fragment_tip_view, the one id here in snake case; the field name is its
   * camel-case form. As a FragmentContainerView it is the spot where a fragment can be placed.
   */
  @NonNull
  public final FragmentContainerView fragmentTipView;

  /**
   * Scroll container for the screen content; its scroll position is not stored or restored by this
   * binding.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ImageView overnightDateIcon;

  @NonNull
  public final MaterialCardView overnightDateTimeAndDogNameCardView;

  @NonNull
  public final ImageView overnightEndDateIcon;

  @NonNull
  public final TextView overnightEndDateTextView;

  @NonNull
  public final TextView overnightEndLabel;

  @NonNull
  public final TextView overnightEndTimeTextView;

  @NonNull
  public final TextView overnightStartDateTextView;

  @NonNull
  public final TextView overnightStartLabel;

  @NonNull
  public final TextView overnightStartTimeTextView;

  @NonNull
  public final TextView petCaregiverNameTextView;

  @NonNull
  public final ImageView preferredWalkerImage;

  @NonNull
  public final TextView priceEstimateNoteDescriptionTextView;

  @NonNull
  public final TextView priceEstimateTitleLabelText;

  @NonNull
  public final ConstraintLayout rebookWalkerView;

  @NonNull
  public final LinearLayout repeatDaysInfoLinearLayout;

  @NonNull
  public final TextView repeatDaysInfoTextView;

  /**
   * Like discountsCollapseImageButton, this gets no listener here; expanding or collapsing a
   * section is left to the caller.
   */
  @NonNull
  public final ImageButton serviceCollapseImageButton;

  @NonNull
  public final TextView serviceDogNameTextView;

  @NonNull
  public final ConstraintLayout serviceDogsDetails;

  @NonNull
  public final TextView serviceLabelText;

  @NonNull
  public final TextView serviceTotalText;

  @NonNull
  public final TextView timeTextView;

  /**
   * An included layout, so this field holds another binding class rather than a View. The
   * toolbar's own child views are reached through it, and its root is that binding's getRoot.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout totalInfoConstraintLayout;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalSavingTextView;

  /**
   * Nested binding for an included layout, built by VersionBackendInfoLayoutBinding.bind during
   * bind below; reach its inner views through this object.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoLayout;

  /**
   * Nested binding for the included premium card layout, created the same way as toolbar and
   * versionBackendInfoLayout.
   */
  @NonNull
  public final WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude;

  @NonNull
  public final ImageView walkServiceLogoImageView;

  @NonNull
  public final TextView walkServiceTypeNameTextView;

  @NonNull
  public final ImageView walkerProfileImage;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already null-checked. Many parameters share a type (about thirty are TextView), so an argument
   * order that drifts from this list still compiles but silently swaps views. The call at the end
   * of bind must match this order position by position.
   */
  private CommonReviewSubmitServiceBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookNowButton, @NonNull TextView bookedCountInfoTextView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull MaterialCardView breakDownCardPriceView,
      @NonNull RecyclerView breakDownPriceRecyclerView, @NonNull TextView caregiverTip,
      @NonNull TextView caregiverTipAmount, @NonNull LinearLayout contentLinearLayout,
      @NonNull TextView dateTextView, @NonNull MaterialCardView dateTimeAndDogNameCardView,
      @NonNull MaterialCardView discountCardView, @NonNull TextView discountDescription,
      @NonNull TextView discountDescriptionLabel, @NonNull ConstraintLayout discountHeaderView,
      @NonNull TextView discountItemAmount, @NonNull TextView discountLabelText,
      @NonNull TextView discountTotalText, @NonNull ImageButton discountsCollapseImageButton,
      @NonNull ImageView dog1ImageView, @NonNull ImageView dog2ImageView,
      @NonNull ImageView dog3ImageView, @NonNull FragmentContainerView fragmentTipView,
      @NonNull NestedScrollView mainScrollView, @NonNull ImageView overnightDateIcon,
      @NonNull MaterialCardView overnightDateTimeAndDogNameCardView,
      @NonNull ImageView overnightEndDateIcon, @NonNull TextView overnightEndDateTextView,
      @NonNull TextView overnightEndLabel, @NonNull TextView overnightEndTimeTextView,
      @NonNull TextView overnightStartDateTextView, @NonNull TextView overnightStartLabel,
      @NonNull TextView overnightStartTimeTextView, @NonNull TextView petCaregiverNameTextView,
      @NonNull ImageView preferredWalkerImage,
      @NonNull TextView priceEstimateNoteDescriptionTextView,
      @NonNull TextView priceEstimateTitleLabelText, @NonNull ConstraintLayout rebookWalkerView,
      @NonNull LinearLayout repeatDaysInfoLinearLayout, @NonNull TextView repeatDaysInfoTextView,
      @NonNull ImageButton serviceCollapseImageButton, @NonNull TextView serviceDogNameTextView,
      @NonNull ConstraintLayout serviceDogsDetails, @NonNull TextView serviceLabelText,
      @NonNull TextView serviceTotalText, @NonNull TextView timeTextView,
      @NonNull WagToolbarBinding toolbar, @NonNull ConstraintLayout totalInfoConstraintLayout,
      @NonNull TextView totalLabelTextView, @NonNull TextView totalPriceTextView,
      @NonNull TextView totalSavingTextView,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoLayout,
      @NonNull WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude,
      @NonNull ImageView walkServiceLogoImageView, @NonNull TextView walkServiceTypeNameTextView,
      @NonNull ImageView walkerProfileImage) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // the lookups in bind.
    this.rootView = rootView;
    this.bookNowButton = bookNowButton;
    this.bookedCountInfoTextView = bookedCountInfoTextView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.breakDownCardPriceView = breakDownCardPriceView;
    this.breakDownPriceRecyclerView = breakDownPriceRecyclerView;
    this.caregiverTip = caregiverTip;
    this.caregiverTipAmount = caregiverTipAmount;
    this.contentLinearLayout = contentLinearLayout;
    this.dateTextView = dateTextView;
    this.dateTimeAndDogNameCardView = dateTimeAndDogNameCardView;
    this.discountCardView = discountCardView;
    this.discountDescription = discountDescription;
    this.discountDescriptionLabel = discountDescriptionLabel;
    this.discountHeaderView = discountHeaderView;
    this.discountItemAmount = discountItemAmount;
    this.discountLabelText = discountLabelText;
    this.discountTotalText = discountTotalText;
    this.discountsCollapseImageButton = discountsCollapseImageButton;
    this.dog1ImageView = dog1ImageView;
    this.dog2ImageView = dog2ImageView;
    this.dog3ImageView = dog3ImageView;
    this.fragmentTipView = fragmentTipView;
    this.mainScrollView = mainScrollView;
    this.overnightDateIcon = overnightDateIcon;
    this.overnightDateTimeAndDogNameCardView = overnightDateTimeAndDogNameCardView;
    this.overnightEndDateIcon = overnightEndDateIcon;
    this.overnightEndDateTextView = overnightEndDateTextView;
    this.overnightEndLabel = overnightEndLabel;
    this.overnightEndTimeTextView = overnightEndTimeTextView;
    this.overnightStartDateTextView = overnightStartDateTextView;
    this.overnightStartLabel = overnightStartLabel;
    this.overnightStartTimeTextView = overnightStartTimeTextView;
    this.petCaregiverNameTextView = petCaregiverNameTextView;
    this.preferredWalkerImage = preferredWalkerImage;
    this.priceEstimateNoteDescriptionTextView = priceEstimateNoteDescriptionTextView;
    this.priceEstimateTitleLabelText = priceEstimateTitleLabelText;
    this.rebookWalkerView = rebookWalkerView;
    this.repeatDaysInfoLinearLayout = repeatDaysInfoLinearLayout;
    this.repeatDaysInfoTextView = repeatDaysInfoTextView;
    this.serviceCollapseImageButton = serviceCollapseImageButton;
    this.serviceDogNameTextView = serviceDogNameTextView;
    this.serviceDogsDetails = serviceDogsDetails;
    this.serviceLabelText = serviceLabelText;
    this.serviceTotalText = serviceTotalText;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.totalInfoConstraintLayout = totalInfoConstraintLayout;
    this.totalLabelTextView = totalLabelTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.totalSavingTextView = totalSavingTextView;
    this.versionBackendInfoLayout = versionBackendInfoLayout;
    this.wagPremiumReviewInclude = wagPremiumReviewInclude;
    this.walkServiceLogoImageView = walkServiceLogoImageView;
    this.walkServiceTypeNameTextView = walkServiceTypeNameTextView;
    this.walkerProfileImage = walkerProfileImage;
  }

  /**
   * Required by ViewBinding. Returns the same ConstraintLayout that bind was given, e.g. for
   * setContentView or as a fragment's onCreateView result.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null parent the inflater has nothing to build layout params
   * from, so the root's layout_* attributes are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static CommonReviewSubmitServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. When attachToParent is
   * true, parent must be non-null; with a null parent, the addView call throws
   * NullPointerException before any binding happens.
   */
  @NonNull
  public static CommonReviewSubmitServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that container, but always passes
    // false for attaching. With false, inflate returns the layout's own root rather than parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.common_review_submit_service_booking, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root, so the bind call
      // below searches the right subtree whether or not the view was attached.
      parent.addView(root);
    }
    // Lookups start from the freshly inflated root. Any missing id therefore means the layout
    // resource and this class are out of step, not that the caller passed a bad view.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and resolves each child in declaration order.
   * For example, if bookNowButton is found but bookedCountInfoTextView is not, the second break
   * leaves id set to R.id.bookedCountInfoTextView. Only that name is reported, and no later ids
   * are checked.
   */
  @NonNull
  public static CommonReviewSubmitServiceBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Labelled block that the lookups break out of. The only return sits inside it, so control
    // reaching the code after the block always means a lookup failed.
    missingId: {
      id = R.id.bookNowButton;
      // findChildViewById returns a generic View type that is cast on assignment. If the id
      // matched a view of another class, this throws ClassCastException here rather than the
      // missing-view NullPointerException.
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.bookedCountInfoTextView;
      TextView bookedCountInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookedCountInfoTextView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.breakDownCardPriceView;
      MaterialCardView breakDownCardPriceView = ViewBindings.findChildViewById(rootView, id);
      if (breakDownCardPriceView == null) {
        break missingId;
      }

      id = R.id.breakDownPriceRecyclerView;
      RecyclerView breakDownPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (breakDownPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.caregiverTip;
      TextView caregiverTip = ViewBindings.findChildViewById(rootView, id);
      if (caregiverTip == null) {
        break missingId;
      }

      id = R.id.caregiverTipAmount;
      TextView caregiverTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (caregiverTipAmount == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeAndDogNameCardView;
      MaterialCardView dateTimeAndDogNameCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeAndDogNameCardView == null) {
        break missingId;
      }

      id = R.id.discountCardView;
      MaterialCardView discountCardView = ViewBindings.findChildViewById(rootView, id);
      if (discountCardView == null) {
        break missingId;
      }

      id = R.id.discountDescription;
      TextView discountDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountDescription == null) {
        break missingId;
      }

      id = R.id.discountDescriptionLabel;
      TextView discountDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.discountHeaderView;
      ConstraintLayout discountHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (discountHeaderView == null) {
        break missingId;
      }

      id = R.id.discountItemAmount;
      TextView discountItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountItemAmount == null) {
        break missingId;
      }

      id = R.id.discountLabelText;
      TextView discountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelText == null) {
        break missingId;
      }

      id = R.id.discountTotalText;
      TextView discountTotalText = ViewBindings.findChildViewById(rootView, id);
      if (discountTotalText == null) {
        break missingId;
      }

      id = R.id.discountsCollapseImageButton;
      ImageButton discountsCollapseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (discountsCollapseImageButton == null) {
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

      // The id is fragment_tip_view while the local and field use camel case. If the id in the
      // layout is renamed, this reference must change with it.
      id = R.id.fragment_tip_view;
      FragmentContainerView fragmentTipView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTipView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      // A NestedScrollView bound like any other child; its children are still found by the same
      // root-level lookup, since findChildViewById walks the tree below rootView.
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.overnightDateIcon;
      ImageView overnightDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (overnightDateIcon == null) {
        break missingId;
      }

      id = R.id.overnightDateTimeAndDogNameCardView;
      MaterialCardView overnightDateTimeAndDogNameCardView = ViewBindings.findChildViewById(rootView, id);
      if (overnightDateTimeAndDogNameCardView == null) {
        break missingId;
      }

      id = R.id.overnightEndDateIcon;
      ImageView overnightEndDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (overnightEndDateIcon == null) {
        break missingId;
      }

      id = R.id.overnightEndDateTextView;
      TextView overnightEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (overnightEndDateTextView == null) {
        break missingId;
      }

      id = R.id.overnightEndLabel;
      TextView overnightEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (overnightEndLabel == null) {
        break missingId;
      }

      id = R.id.overnightEndTimeTextView;
      TextView overnightEndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (overnightEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.overnightStartDateTextView;
      TextView overnightStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (overnightStartDateTextView == null) {
        break missingId;
      }

      id = R.id.overnightStartLabel;
      TextView overnightStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (overnightStartLabel == null) {
        break missingId;
      }

      id = R.id.overnightStartTimeTextView;
      TextView overnightStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (overnightStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.petCaregiverNameTextView;
      TextView petCaregiverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (petCaregiverNameTextView == null) {
        break missingId;
      }

      id = R.id.preferredWalkerImage;
      ImageView preferredWalkerImage = ViewBindings.findChildViewById(rootView, id);
      if (preferredWalkerImage == null) {
        break missingId;
      }

      id = R.id.priceEstimateNoteDescriptionTextView;
      TextView priceEstimateNoteDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateNoteDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.priceEstimateTitleLabelText;
      TextView priceEstimateTitleLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateTitleLabelText == null) {
        break missingId;
      }

      id = R.id.rebookWalkerView;
      ConstraintLayout rebookWalkerView = ViewBindings.findChildViewById(rootView, id);
      if (rebookWalkerView == null) {
        break missingId;
      }

      id = R.id.repeatDaysInfoLinearLayout;
      LinearLayout repeatDaysInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatDaysInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.repeatDaysInfoTextView;
      TextView repeatDaysInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatDaysInfoTextView == null) {
        break missingId;
      }

      id = R.id.serviceCollapseImageButton;
      ImageButton serviceCollapseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceCollapseImageButton == null) {
        break missingId;
      }

      id = R.id.serviceDogNameTextView;
      TextView serviceDogNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDogNameTextView == null) {
        break missingId;
      }

      id = R.id.serviceDogsDetails;
      ConstraintLayout serviceDogsDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDogsDetails == null) {
        break missingId;
      }

      id = R.id.serviceLabelText;
      TextView serviceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabelText == null) {
        break missingId;
      }

      id = R.id.serviceTotalText;
      TextView serviceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotalText == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Included layouts are fetched as plain View, because the typed wrapper is built from them
      // in the next step rather than cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children. It runs right after the null
      // check, so if it throws, the lookups after it in this method never run.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.totalInfoConstraintLayout;
      // Lookups resume on this layout's own ids once the toolbar binding has been built; the id
      // variable is overwritten, so a later failure reports the later name.
      ConstraintLayout totalInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalSavingTextView;
      TextView totalSavingTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingTextView == null) {
        break missingId;
      }

      id = R.id.versionBackendInfoLayout;
      // Second included layout, handled like toolbar: found as a View, then wrapped.
      View versionBackendInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoLayout == null) {
        break missingId;
      }
      // Wraps the included view. The wrapper, not the raw View, is what goes into the constructor
      // and the public field.
      VersionBackendInfoLayoutBinding binding_versionBackendInfoLayout = VersionBackendInfoLayoutBinding.bind(versionBackendInfoLayout);

      id = R.id.wagPremiumReviewInclude;
      View wagPremiumReviewInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumReviewInclude == null) {
        break missingId;
      }
      // Third and last nested binding, built the same way. After this point only plain typed views
      // remain to be looked up.
      WagPremiumReviewSubmitCommonCardviewBinding binding_wagPremiumReviewInclude = WagPremiumReviewSubmitCommonCardviewBinding.bind(wagPremiumReviewInclude);

      id = R.id.walkServiceLogoImageView;
      ImageView walkServiceLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkServiceLogoImageView == null) {
        break missingId;
      }

      id = R.id.walkServiceTypeNameTextView;
      TextView walkServiceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkServiceTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileImage;
      // Final lookup. Once it passes, every constructor argument is non-null.
      ImageView walkerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileImage == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. If the layout root is not a
      // ConstraintLayout, this throws ClassCastException even though every child was found.
      // Arguments are positional and must follow the constructor's parameter order.
      return new CommonReviewSubmitServiceBookingBinding((ConstraintLayout) rootView, bookNowButton,
          bookedCountInfoTextView, bottomLinearLayout, breakDownCardPriceView,
          breakDownPriceRecyclerView, caregiverTip, caregiverTipAmount, contentLinearLayout,
          dateTextView, dateTimeAndDogNameCardView, discountCardView, discountDescription,
          discountDescriptionLabel, discountHeaderView, discountItemAmount, discountLabelText,
          discountTotalText, discountsCollapseImageButton, dog1ImageView, dog2ImageView,
          dog3ImageView, fragmentTipView, mainScrollView, overnightDateIcon,
          overnightDateTimeAndDogNameCardView, overnightEndDateIcon, overnightEndDateTextView,
          overnightEndLabel, overnightEndTimeTextView, overnightStartDateTextView,
          overnightStartLabel, overnightStartTimeTextView, petCaregiverNameTextView,
          preferredWalkerImage, priceEstimateNoteDescriptionTextView, priceEstimateTitleLabelText,
          rebookWalkerView, repeatDaysInfoLinearLayout, repeatDaysInfoTextView,
          serviceCollapseImageButton, serviceDogNameTextView, serviceDogsDetails, serviceLabelText,
          serviceTotalText, timeTextView, binding_toolbar, totalInfoConstraintLayout,
          totalLabelTextView, totalPriceTextView, totalSavingTextView, binding_versionBackendInfoLayout,
          binding_wagPremiumReviewInclude, walkServiceLogoImageView, walkServiceTypeNameTextView,
          walkerProfileImage);
    }
    // getResourceName turns the int id of the failed lookup into its package:type/entry form. For
    // example, a missing walkerProfileImage gives a name ending in id/walkerProfileImage, which is
    // easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It only fires when the
    // inflated layout lacks a view this binding requires, and it stops binding before any instance
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
