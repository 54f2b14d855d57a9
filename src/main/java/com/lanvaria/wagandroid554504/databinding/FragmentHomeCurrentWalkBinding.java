/*
 * Binds the current-walk screen's layout to typed view references. The inflate overloads build the
 * view tree from fragment_home_current_walk and hand its root to bind. bind looks up each required
 * child by id, wraps the included banner in its own binding, and passes everything to the private
 * constructor. Callers then read fields such as mapview or walkingDogListRecyclerView directly.
 * Lookups run in a fixed order, and the first id that cannot be found stops binding with a
 * NullPointerException naming that id's resource, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lanvaria.wagandroid554504.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Instances come only from bind, since the constructor is private; every field is final and is set
 * once during construction.
 */
public final class FragmentHomeCurrentWalkBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores the same object in slidingLayout, so both
   * refer to one view.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayoutTwo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout brazeContentCardEmptyLayout;

  @NonNull
  public final TextView brazeEmptyDescriptionTextView;

  @NonNull
  public final TextView brazeEmptyTitleTextView;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final MapView mapview;

  /**
   * A binding for an included layout rather than a plain view; its inner views are resolved when
   * bind calls PremiumBannerInProgressWalkLayoutBinding.bind on the include's root.
   */
  @NonNull
  public final PremiumBannerInProgressWalkLayoutBinding premiumSavingsBanner;

  @NonNull
  public final ImageView slideUpClicker;

  /**
   * The same instance as rootView, cast from the root rather than looked up by id.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final RecyclerView smartModuleRecyclewView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ConstraintLayout videoBannerLayout;

  @NonNull
  public final TextView videoDurationTextView;

  @NonNull
  public final TextView videoLabel;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView walkTypeDurationTextView;

  @NonNull
  public final TextView walkTypeTextView;

  @NonNull
  public final ImageView walkerAvatarImageView;

  @NonNull
  public final TextView walkerNameTextView;

  @NonNull
  public final ImageView walkerProfileImageView;

  @NonNull
  public final RecyclerView walkingDogListRecyclerView;

  /**
   * Only stores its arguments and performs no checks; it relies on bind to have rejected every
   * null lookup before calling it.
   */
  private FragmentHomeCurrentWalkBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayoutTwo, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout brazeContentCardEmptyLayout,
      @NonNull TextView brazeEmptyDescriptionTextView, @NonNull TextView brazeEmptyTitleTextView,
      @NonNull ImageView contactButton, @NonNull LinearLayout distanceLayout,
      @NonNull TextView distanceTextview, @NonNull MapView mapview,
      @NonNull PremiumBannerInProgressWalkLayoutBinding premiumSavingsBanner,
      @NonNull ImageView slideUpClicker, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull RecyclerView smartModuleRecyclewView, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeTextview, @NonNull FrameLayout topLayout,
      @NonNull ConstraintLayout videoBannerLayout, @NonNull TextView videoDurationTextView,
      @NonNull TextView videoLabel, @NonNull ImageView videoThumbnail,
      @NonNull TextView walkTypeDurationTextView, @NonNull TextView walkTypeTextView,
      @NonNull ImageView walkerAvatarImageView, @NonNull TextView walkerNameTextView,
      @NonNull ImageView walkerProfileImageView,
      @NonNull RecyclerView walkingDogListRecyclerView) {
    this.rootView = rootView;
    this.bottomConstraintLayoutTwo = bottomConstraintLayoutTwo;
    this.bottomLayout = bottomLayout;
    this.brazeContentCardEmptyLayout = brazeContentCardEmptyLayout;
    this.brazeEmptyDescriptionTextView = brazeEmptyDescriptionTextView;
    this.brazeEmptyTitleTextView = brazeEmptyTitleTextView;
    this.contactButton = contactButton;
    this.distanceLayout = distanceLayout;
    this.distanceTextview = distanceTextview;
    this.mapview = mapview;
    this.premiumSavingsBanner = premiumSavingsBanner;
    this.slideUpClicker = slideUpClicker;
    this.slidingLayout = slidingLayout;
    this.smartModuleRecyclewView = smartModuleRecyclewView;
    this.timeLayout = timeLayout;
    this.timeTextview = timeTextview;
    this.topLayout = topLayout;
    this.videoBannerLayout = videoBannerLayout;
    this.videoDurationTextView = videoDurationTextView;
    this.videoLabel = videoLabel;
    this.videoThumbnail = videoThumbnail;
    this.walkTypeDurationTextView = walkTypeDurationTextView;
    this.walkTypeTextView = walkTypeTextView;
    this.walkerAvatarImageView = walkerAvatarImageView;
    this.walkerNameTextView = walkerNameTextView;
    this.walkerProfileImageView = walkerProfileImageView;
    this.walkingDogListRecyclerView = walkingDogListRecyclerView;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    // Narrows the ViewBinding return type to SlidingUpPanelLayout, so callers can use panel
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeCurrentWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCurrentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent instead
    // of the inflated root, and bind needs the root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_current_walk, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout; rootView must be the
   * SlidingUpPanelLayout at the layout's top, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeCurrentWalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; only a complete
    // set of views reaches the return inside.
    missingId: {
      // Order matters only for the error: if several views are missing, the one checked first here
      // is the one reported.
      id = R.id.bottomConstraintLayoutTwo;
      ConstraintLayout bottomConstraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brazeContentCardEmptyLayout;
      ConstraintLayout brazeContentCardEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (brazeContentCardEmptyLayout == null) {
        break missingId;
      }

      id = R.id.brazeEmptyDescriptionTextView;
      TextView brazeEmptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (brazeEmptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.brazeEmptyTitleTextView;
      TextView brazeEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (brazeEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.contactButton;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.premiumSavingsBanner;
      // Fetched as a plain View because it is the root of an included layout, which the next line
      // binds as a whole.
      View premiumSavingsBanner = ViewBindings.findChildViewById(rootView, id);
      if (premiumSavingsBanner == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before slideUpClicker or any
      // later view is checked.
      PremiumBannerInProgressWalkLayoutBinding binding_premiumSavingsBanner = PremiumBannerInProgressWalkLayoutBinding.bind(premiumSavingsBanner);

      id = R.id.slideUpClicker;
      ImageView slideUpClicker = ViewBindings.findChildViewById(rootView, id);
      if (slideUpClicker == null) {
        break missingId;
      }

      // No null check is needed because the root is the panel itself; a root of another type fails
      // here with ClassCastException, but only after every earlier lookup has succeeded.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.smart_module_recyclewView;
      RecyclerView smartModuleRecyclewView = ViewBindings.findChildViewById(rootView, id);
      if (smartModuleRecyclewView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.video_banner_layout;
      ConstraintLayout videoBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBannerLayout == null) {
        break missingId;
      }

      id = R.id.video_duration_textView;
      TextView videoDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTextView == null) {
        break missingId;
      }

      id = R.id.video_label;
      TextView videoLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoLabel == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.walkTypeDurationTextView;
      TextView walkTypeDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeDurationTextView == null) {
        break missingId;
      }

      id = R.id.walkTypeTextView;
      TextView walkTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeTextView == null) {
        break missingId;
      }

      id = R.id.walker_avatar_imageView;
      ImageView walkerAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerAvatarImageView == null) {
        break missingId;
      }

      id = R.id.walkerNameTextView;
      TextView walkerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileImageView;
      ImageView walkerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileImageView == null) {
        break missingId;
      }

      id = R.id.walkingDogListRecyclerView;
      RecyclerView walkingDogListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkingDogListRecyclerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and slidingLayout return the
      // same object.
      return new FragmentHomeCurrentWalkBinding((SlidingUpPanelLayout) rootView,
          bottomConstraintLayoutTwo, bottomLayout, brazeContentCardEmptyLayout,
          brazeEmptyDescriptionTextView, brazeEmptyTitleTextView, contactButton, distanceLayout,
          distanceTextview, mapview, binding_premiumSavingsBanner, slideUpClicker, slidingLayout,
          smartModuleRecyclewView, timeLayout, timeTextview, topLayout, videoBannerLayout,
          videoDurationTextView, videoLabel, videoThumbnail, walkTypeDurationTextView,
          walkTypeTextView, walkerAvatarImageView, walkerNameTextView, walkerProfileImageView,
          walkingDogListRecyclerView);
    }
    // id still holds the last id assigned, which is the one that failed; for example, a missing
    // mapview yields a resource name of the form package:id/mapview in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
