/*
 * Binds the views of the activity_new_walker_profile layout to typed final fields, so callers can
 * reach them without searching the view tree themselves. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up each required child by resource id in a fixed order and hands the results
 * to the private constructor. If any lookup comes back null, bind stops at that first gap and
 * throws a NullPointerException naming the missing id, so an instance exists only when every field
 * has been found. The toolbar include is wrapped in its own WagToolbarBinding rather than kept as
 * a plain view, and each call builds a new object over the given view tree.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.component.ExpandableTextView;
import com.galtara.commons.databinding.WagToolbarBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds one direct reference per required view of the layout, all fixed at construction. The class
 * is final and its constructor private, so the static bind method is the only place an instance is
 * made.
 */
public final class ActivityNewWalkerProfileBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. Its FrameLayout type
   * comes from a cast at the very end of bind, so a layout whose root is another ViewGroup fails
   * with a ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and marked NonNull. That marking holds because bind refuses to
   * construct the object when any lookup returns null, so callers may use the fields without null
   * checks.
   */
  @NonNull
  public final AppCompatTextView bioHeaderTextView;

  @NonNull
  public final LinearLayout bioLayout;

  /**
   * Declared with the project's own ExpandableTextView type, so the view found under bio_text_view
   * must be that class or a subclass; any other class there fails the implicit cast in bind.
   */
  @NonNull
  public final ExpandableTextView bioTextView;

  @NonNull
  public final AppCompatTextView emptyGalleryTextView;

  @NonNull
  public final AppCompatTextView emptyRecommendationInfoTextView;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final LinearLayout errorLoadingRecommendLinearLayout;

  @NonNull
  public final LinearLayout errorLoadingReviewsLinearLayout;

  @NonNull
  public final AppCompatTextView galleryHeaderTextView;

  @NonNull
  public final AppCompatTextView loadMoreRecommendTextView;

  @NonNull
  public final AppCompatTextView loadMoreReviews;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final AppCompatTextView noReviewTextView;

  @NonNull
  public final AppCompatTextView playVideo;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LinearLayout profilePictureNamePlate;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final AppCompatTextView readMore;

  @NonNull
  public final LinearLayout recommendContentLinearLayout;

  @NonNull
  public final FrameLayout recommendFrameLayout;

  /**
   * Typed as plain View, so whatever widget the layout places under this id is accepted; code
   * needing a narrower type must cast it itself.
   */
  @NonNull
  public final View recommendationTitleIndicator;

  @NonNull
  public final LinearLayout recommendationTitleLinearLayout;

  @NonNull
  public final LinearLayout reviewContentLinearLayout;

  @NonNull
  public final View reviewTitleIndicator;

  @NonNull
  public final LinearLayout reviewTitleLinearLayout;

  @NonNull
  public final FrameLayout reviewsLayout;

  @NonNull
  public final AppCompatTextView startingPrice;

  @NonNull
  public final AppCompatTextView startingPriceHeader;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind finds the view
   * under toolbarInclude and wraps it with WagToolbarBinding.bind, so toolbar access goes through
   * that binding's own members.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  @NonNull
  public final ScaleRatingBar userProfileRatingPhoto;

  @NonNull
  public final AppCompatTextView userProfileRatingValue;

  @NonNull
  public final AppCompatTextView userProfileReviewCounter;

  @NonNull
  public final AppCompatTextView walkerAchievementHeaderTextView;

  @NonNull
  public final RecyclerView walkerAchievementRecyclerView;

  @NonNull
  public final AppCompatImageView walkerAvatarImageView;

  @NonNull
  public final AppCompatTextView walkerFirstFieldHeaderTextView;

  @NonNull
  public final RecyclerView walkerFirstFieldRecyclerView;

  /**
   * Declared as ImageView, which accepts both a plain ImageView and an AppCompatImageView, whereas
   * walkerAvatarImageView must be an AppCompatImageView.
   */
  @NonNull
  public final ImageView walkerIsPromotedImageView;

  @NonNull
  public final AppCompatTextView walkerName;

  @NonNull
  public final RecyclerView walkerProfileGallery;

  @NonNull
  public final AppCompatTextView walkerRateFooterTextView;

  @NonNull
  public final AppCompatTextView walkerRatesHeaderTextView;

  @NonNull
  public final RecyclerView walkerRatesRecyclerView;

  @NonNull
  public final RecyclerView walkerRecommendRecyclerView;

  @NonNull
  public final RecyclerView walkerReviewsRecyclerView;

  @NonNull
  public final AppCompatTextView walkerSecondFieldHeaderTextView;

  @NonNull
  public final RecyclerView walkerSecondFieldRecyclerView;

  @NonNull
  public final AppCompatTextView walkerServicesHeaderTextView;

  @NonNull
  public final RecyclerView walkerServicesRecyclerView;

  @NonNull
  public final RecyclerView walkerSpecialtyTagsRecyclerView;

  @NonNull
  public final RecyclerView walkerTagsRecyclerView;

  @NonNull
  public final AppCompatTextView walkerWalksCompleteCount;

  /**
   * The only field declared as plain TextView rather than AppCompatTextView; because
   * AppCompatTextView extends TextView, either kind of view in the layout satisfies it.
   */
  @NonNull
  public final TextView writeRecommendationTextView;

  /**
   * Only stores its arguments and makes no lookups or checks of its own, so the guarantee that no
   * argument is null rests entirely on bind, its sole caller. The argument order must match the
   * call in bind exactly, and because many neighbouring parameters share a type, swapping two of
   * them would still compile.
   */
  private ActivityNewWalkerProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bioHeaderTextView, @NonNull LinearLayout bioLayout,
      @NonNull ExpandableTextView bioTextView, @NonNull AppCompatTextView emptyGalleryTextView,
      @NonNull AppCompatTextView emptyRecommendationInfoTextView,
      @NonNull LinearLayout errorLinearLayout,
      @NonNull LinearLayout errorLoadingRecommendLinearLayout,
      @NonNull LinearLayout errorLoadingReviewsLinearLayout,
      @NonNull AppCompatTextView galleryHeaderTextView,
      @NonNull AppCompatTextView loadMoreRecommendTextView, @NonNull AppCompatTextView loadMoreReviews,
      @NonNull NestedScrollView mainScrollView, @NonNull AppCompatTextView noReviewTextView,
      @NonNull AppCompatTextView playVideo, @NonNull ConstraintLayout priceLayout,
      @NonNull LinearLayout profilePictureNamePlate, @NonNull LinearLayout ratingLayout,
      @NonNull AppCompatTextView readMore, @NonNull LinearLayout recommendContentLinearLayout,
      @NonNull FrameLayout recommendFrameLayout, @NonNull View recommendationTitleIndicator,
      @NonNull LinearLayout recommendationTitleLinearLayout,
      @NonNull LinearLayout reviewContentLinearLayout, @NonNull View reviewTitleIndicator,
      @NonNull LinearLayout reviewTitleLinearLayout, @NonNull FrameLayout reviewsLayout,
      @NonNull AppCompatTextView startingPrice, @NonNull AppCompatTextView startingPriceHeader,
      @NonNull WagToolbarBinding toolbarInclude, @NonNull ScaleRatingBar userProfileRatingPhoto,
      @NonNull AppCompatTextView userProfileRatingValue,
      @NonNull AppCompatTextView userProfileReviewCounter,
      @NonNull AppCompatTextView walkerAchievementHeaderTextView,
      @NonNull RecyclerView walkerAchievementRecyclerView,
      @NonNull AppCompatImageView walkerAvatarImageView,
      @NonNull AppCompatTextView walkerFirstFieldHeaderTextView,
      @NonNull RecyclerView walkerFirstFieldRecyclerView,
      @NonNull ImageView walkerIsPromotedImageView, @NonNull AppCompatTextView walkerName,
      @NonNull RecyclerView walkerProfileGallery,
      @NonNull AppCompatTextView walkerRateFooterTextView,
      @NonNull AppCompatTextView walkerRatesHeaderTextView,
      @NonNull RecyclerView walkerRatesRecyclerView,
      @NonNull RecyclerView walkerRecommendRecyclerView,
      @NonNull RecyclerView walkerReviewsRecyclerView,
      @NonNull AppCompatTextView walkerSecondFieldHeaderTextView,
      @NonNull RecyclerView walkerSecondFieldRecyclerView,
      @NonNull AppCompatTextView walkerServicesHeaderTextView,
      @NonNull RecyclerView walkerServicesRecyclerView,
      @NonNull RecyclerView walkerSpecialtyTagsRecyclerView,
      @NonNull RecyclerView walkerTagsRecyclerView,
      @NonNull AppCompatTextView walkerWalksCompleteCount,
      @NonNull TextView writeRecommendationTextView) {
    // Each assignment copies one reference. Adding a view means adding a field, a parameter here,
    // an assignment, a lookup in bind and an argument in its final call, all in matching
    // positions.
    this.rootView = rootView;
    this.bioHeaderTextView = bioHeaderTextView;
    this.bioLayout = bioLayout;
    this.bioTextView = bioTextView;
    this.emptyGalleryTextView = emptyGalleryTextView;
    this.emptyRecommendationInfoTextView = emptyRecommendationInfoTextView;
    this.errorLinearLayout = errorLinearLayout;
    this.errorLoadingRecommendLinearLayout = errorLoadingRecommendLinearLayout;
    this.errorLoadingReviewsLinearLayout = errorLoadingReviewsLinearLayout;
    this.galleryHeaderTextView = galleryHeaderTextView;
    this.loadMoreRecommendTextView = loadMoreRecommendTextView;
    this.loadMoreReviews = loadMoreReviews;
    this.mainScrollView = mainScrollView;
    this.noReviewTextView = noReviewTextView;
    this.playVideo = playVideo;
    this.priceLayout = priceLayout;
    this.profilePictureNamePlate = profilePictureNamePlate;
    this.ratingLayout = ratingLayout;
    this.readMore = readMore;
    this.recommendContentLinearLayout = recommendContentLinearLayout;
    this.recommendFrameLayout = recommendFrameLayout;
    this.recommendationTitleIndicator = recommendationTitleIndicator;
    this.recommendationTitleLinearLayout = recommendationTitleLinearLayout;
    this.reviewContentLinearLayout = reviewContentLinearLayout;
    this.reviewTitleIndicator = reviewTitleIndicator;
    this.reviewTitleLinearLayout = reviewTitleLinearLayout;
    this.reviewsLayout = reviewsLayout;
    this.startingPrice = startingPrice;
    this.startingPriceHeader = startingPriceHeader;
    this.toolbarInclude = toolbarInclude;
    this.userProfileRatingPhoto = userProfileRatingPhoto;
    this.userProfileRatingValue = userProfileRatingValue;
    this.userProfileReviewCounter = userProfileReviewCounter;
    this.walkerAchievementHeaderTextView = walkerAchievementHeaderTextView;
    this.walkerAchievementRecyclerView = walkerAchievementRecyclerView;
    this.walkerAvatarImageView = walkerAvatarImageView;
    this.walkerFirstFieldHeaderTextView = walkerFirstFieldHeaderTextView;
    this.walkerFirstFieldRecyclerView = walkerFirstFieldRecyclerView;
    this.walkerIsPromotedImageView = walkerIsPromotedImageView;
    this.walkerName = walkerName;
    this.walkerProfileGallery = walkerProfileGallery;
    this.walkerRateFooterTextView = walkerRateFooterTextView;
    this.walkerRatesHeaderTextView = walkerRatesHeaderTextView;
    this.walkerRatesRecyclerView = walkerRatesRecyclerView;
    this.walkerRecommendRecyclerView = walkerRecommendRecyclerView;
    this.walkerReviewsRecyclerView = walkerReviewsRecyclerView;
    this.walkerSecondFieldHeaderTextView = walkerSecondFieldHeaderTextView;
    this.walkerSecondFieldRecyclerView = walkerSecondFieldRecyclerView;
    this.walkerServicesHeaderTextView = walkerServicesHeaderTextView;
    this.walkerServicesRecyclerView = walkerServicesRecyclerView;
    this.walkerSpecialtyTagsRecyclerView = walkerSpecialtyTagsRecyclerView;
    this.walkerTagsRecyclerView = walkerTagsRecyclerView;
    this.walkerWalksCompleteCount = walkerWalksCompleteCount;
    this.writeRecommendationTextView = writeRecommendationTextView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root's concrete type
   * without a cast. It is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides later where the returned root
   * goes.
   */
  @NonNull
  public static ActivityNewWalkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so the root
    // element's layout_ attributes are not applied, and the root gets whatever params its eventual
    // parent assigns.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With false, parent may be null and only serves to generate suitable LayoutParams for
   * the root.
   */
  @NonNull
  public static ActivityNewWalkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. With true
    // the inflater would return the parent instead of the layout's own root, and bind needs that
    // root. Passing parent still lets the root pick up LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_new_walker_profile, parent, false);
    // Attaching is done by hand after inflation, so getRoot on the returned binding is the child
    // that was just added, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails the same way whether
    // it was inflated here or handed straight to bind.
    return bind(root);
  }

  /**
   * Takes a root the caller already has. rootView must be the layout's root FrameLayout, because
   * the lookups search its descendants and the final step casts it. On success it returns a new
   * binding; otherwise it throws a NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityNewWalkerProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block gives a single exit for all failures: any break jumps past the return to
    // the exception code, and the return at the block's end is the only way out on success.
    // Nothing writes id after a break, so it still names the lookup that failed.
    missingId: {
      id = R.id.bio_header_text_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its generic result is cast to the declared
      // variable type at this assignment, so a view of the wrong class under this id throws
      // ClassCastException here rather than yielding null.
      AppCompatTextView bioHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioHeaderTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. For example, if both bio_layout
      // and walker_name were absent, only bio_layout would be reported, and walker_name would
      // surface on the next run once bio_layout is restored.
      id = R.id.bio_layout;
      LinearLayout bioLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioLayout == null) {
        break missingId;
      }

      id = R.id.bio_text_view;
      ExpandableTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.empty_gallery_text_view;
      AppCompatTextView emptyGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyGalleryTextView == null) {
        break missingId;
      }

      id = R.id.emptyRecommendationInfoTextView;
      AppCompatTextView emptyRecommendationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecommendationInfoTextView == null) {
        break missingId;
      }

      id = R.id.error_linearLayout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorLoadingRecommendLinearLayout;
      LinearLayout errorLoadingRecommendLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingRecommendLinearLayout == null) {
        break missingId;
      }

      id = R.id.error_loading_reviews_linearLayout;
      LinearLayout errorLoadingReviewsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingReviewsLinearLayout == null) {
        break missingId;
      }

      id = R.id.gallery_header_text_view;
      AppCompatTextView galleryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeaderTextView == null) {
        break missingId;
      }

      id = R.id.loadMoreRecommendTextView;
      AppCompatTextView loadMoreRecommendTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRecommendTextView == null) {
        break missingId;
      }

      id = R.id.load_more_reviews;
      AppCompatTextView loadMoreReviews = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreReviews == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.noReviewTextView;
      AppCompatTextView noReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (noReviewTextView == null) {
        break missingId;
      }

      id = R.id.play_video;
      AppCompatTextView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.profile_picture_name_plate;
      LinearLayout profilePictureNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureNamePlate == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.read_more;
      AppCompatTextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.recommendContentLinearLayout;
      LinearLayout recommendContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.recommendFrameLayout;
      FrameLayout recommendFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendFrameLayout == null) {
        break missingId;
      }

      id = R.id.recommendationTitleIndicator;
      // Declared as View, so this lookup cannot fail on type; it fails only when no descendant
      // carries this id.
      View recommendationTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleIndicator == null) {
        break missingId;
      }

      id = R.id.recommendationTitleLinearLayout;
      LinearLayout recommendationTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.reviewContentLinearLayout;
      LinearLayout reviewContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.reviewTitleIndicator;
      View reviewTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleIndicator == null) {
        break missingId;
      }

      id = R.id.reviewTitleLinearLayout;
      LinearLayout reviewTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.reviews_layout;
      FrameLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.starting_price;
      AppCompatTextView startingPrice = ViewBindings.findChildViewById(rootView, id);
      if (startingPrice == null) {
        break missingId;
      }

      id = R.id.starting_price_header;
      AppCompatTextView startingPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (startingPriceHeader == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Found first as a plain View, because only its presence is checked at this step; its
      // contents are handled by the wrapping call below.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs after the null check, so WagToolbarBinding.bind always receives a found view. It runs
      // in sequence with the outer lookups, so anything it throws surfaces before the lookups
      // below it are attempted.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      id = R.id.user_profile_rating_photo;
      ScaleRatingBar userProfileRatingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRatingPhoto == null) {
        break missingId;
      }

      id = R.id.userProfileRatingValue;
      AppCompatTextView userProfileRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRatingValue == null) {
        break missingId;
      }

      id = R.id.user_profile_review_counter;
      AppCompatTextView userProfileReviewCounter = ViewBindings.findChildViewById(rootView, id);
      if (userProfileReviewCounter == null) {
        break missingId;
      }

      id = R.id.walker_achievement_header_text_view;
      AppCompatTextView walkerAchievementHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerAchievementHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walker_achievement_recyclerView;
      RecyclerView walkerAchievementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerAchievementRecyclerView == null) {
        break missingId;
      }

      id = R.id.walker_avatar_imageView;
      // Must be an AppCompatImageView or a subclass; a plain ImageView under
      // walker_avatar_imageView would fail the cast at this assignment.
      AppCompatImageView walkerAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerAvatarImageView == null) {
        break missingId;
      }

      id = R.id.walker_first_field_header_text_view;
      AppCompatTextView walkerFirstFieldHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerFirstFieldHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walker_first_field_recyclerView;
      RecyclerView walkerFirstFieldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerFirstFieldRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerIsPromotedImageView;
      ImageView walkerIsPromotedImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerIsPromotedImageView == null) {
        break missingId;
      }

      id = R.id.walker_name;
      AppCompatTextView walkerName = ViewBindings.findChildViewById(rootView, id);
      if (walkerName == null) {
        break missingId;
      }

      id = R.id.walker_profile_gallery;
      RecyclerView walkerProfileGallery = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileGallery == null) {
        break missingId;
      }

      id = R.id.walker_rate_footer_textView;
      AppCompatTextView walkerRateFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerRateFooterTextView == null) {
        break missingId;
      }

      id = R.id.walker_rates_header_text_view;
      AppCompatTextView walkerRatesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerRatesHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walker_rates_recyclerView;
      RecyclerView walkerRatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerRatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerRecommendRecyclerView;
      RecyclerView walkerRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.walker_reviews_recyclerView;
      RecyclerView walkerReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.walker_second_field_header_text_view;
      AppCompatTextView walkerSecondFieldHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerSecondFieldHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walker_second_field_recyclerView;
      RecyclerView walkerSecondFieldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerSecondFieldRecyclerView == null) {
        break missingId;
      }

      id = R.id.walker_services_header_text_view;
      AppCompatTextView walkerServicesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerServicesHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walker_services_recyclerView;
      RecyclerView walkerServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerSpecialtyTagsRecyclerView;
      RecyclerView walkerSpecialtyTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerSpecialtyTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.walker_tags_recyclerView;
      RecyclerView walkerTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.walker_walks_complete_count;
      AppCompatTextView walkerWalksCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (walkerWalksCompleteCount == null) {
        break missingId;
      }

      // The last lookup. If it passes, every field has a non-null view, and control falls through
      // to the constructor call.
      id = R.id.writeRecommendationTextView;
      TextView writeRecommendationTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeRecommendationTextView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root that is not a
      // FrameLayout yields ClassCastException rather than the missing-view error.
      // binding_toolbarInclude fills the toolbarInclude slot, giving that field its nested binding
      // instead of the raw view.
      return new ActivityNewWalkerProfileBinding((FrameLayout) rootView, bioHeaderTextView,
          bioLayout, bioTextView, emptyGalleryTextView, emptyRecommendationInfoTextView,
          errorLinearLayout, errorLoadingRecommendLinearLayout, errorLoadingReviewsLinearLayout,
          galleryHeaderTextView, loadMoreRecommendTextView, loadMoreReviews, mainScrollView,
          noReviewTextView, playVideo, priceLayout, profilePictureNamePlate, ratingLayout,
          readMore, recommendContentLinearLayout, recommendFrameLayout, recommendationTitleIndicator,
          recommendationTitleLinearLayout, reviewContentLinearLayout, reviewTitleIndicator,
          reviewTitleLinearLayout, reviewsLayout, startingPrice, startingPriceHeader,
          binding_toolbarInclude, userProfileRatingPhoto, userProfileRatingValue,
          userProfileReviewCounter, walkerAchievementHeaderTextView, walkerAchievementRecyclerView,
          walkerAvatarImageView, walkerFirstFieldHeaderTextView, walkerFirstFieldRecyclerView,
          walkerIsPromotedImageView, walkerName, walkerProfileGallery, walkerRateFooterTextView,
          walkerRatesHeaderTextView, walkerRatesRecyclerView, walkerRecommendRecyclerView,
          walkerReviewsRecyclerView, walkerSecondFieldHeaderTextView, walkerSecondFieldRecyclerView,
          walkerServicesHeaderTextView, walkerServicesRecyclerView, walkerSpecialtyTagsRecyclerView,
          walkerTagsRecyclerView, walkerWalksCompleteCount, writeRecommendationTextView);
    }
    // Reached only through a break, with id still set to the failed lookup's id. getResourceName
    // turns it into the full resource name, of the form package:id/entry, so the message shows
    // which layout entry is absent, for example one ending in id/bio_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null-returning path, so callers that want to tolerate an incomplete layout must
    // catch this NullPointerException themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
