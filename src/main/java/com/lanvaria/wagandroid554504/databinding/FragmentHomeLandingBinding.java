/*
 * Binds the home landing screen's layout to typed view references. inflate builds the view tree
 * from fragment_home_landing and passes its root to bind. bind resolves each required child by id,
 * wraps the included progress-bar layout in its own binding, and calls the private constructor.
 * The root is a SwipeRefreshLayout, exposed both through getRoot and through the
 * swipeRefreshLayout field. The first id that cannot be found aborts binding with a
 * NullPointerException naming that resource, so callers get either every field set or no binding
 * at all.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Fields are final and set once by the private constructor, so the binding reflects the view tree
 * as it was at bind time.
 */
public final class FragmentHomeLandingBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayout; bind supplies the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for an included layout; its inner views are resolved by
   * CommonUserUnblockProgressbarBinding.bind, not here.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding commonUserUnblockProgressBarInclude;

  /**
   * Holds the ViewStub itself; whatever the stub inflates later is not captured by this binding.
   */
  @NonNull
  public final ViewStub dropShadowStub;

  @NonNull
  public final FragmentContainerView homeLandingViewRoot;

  @NonNull
  public final LinearLayout liveServiceBanner;

  @NonNull
  public final TextView liveServiceText;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ConstraintLayout missingNotificationsBanner;

  @NonNull
  public final ImageView missingNotificationsIcon;

  @NonNull
  public final TextView missingNotificationsSubText;

  @NonNull
  public final TextView missingNotificationsText;

  @NonNull
  public final ConstraintLayout missingPetInfoBanner;

  @NonNull
  public final ImageView missingPetInfoIcon;

  @NonNull
  public final TextView missingPetInfoSubText;

  @NonNull
  public final TextView missingPetInfoText;

  @NonNull
  public final RecyclerView servicesAvailableRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeLandingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonUserUnblockProgressbarBinding commonUserUnblockProgressBarInclude,
      @NonNull ViewStub dropShadowStub, @NonNull FragmentContainerView homeLandingViewRoot,
      @NonNull LinearLayout liveServiceBanner, @NonNull TextView liveServiceText,
      @NonNull LinearLayout mainLinearLayout,
      @NonNull ConstraintLayout missingNotificationsBanner,
      @NonNull ImageView missingNotificationsIcon,
      @NonNull TextView missingNotificationsSubText, @NonNull TextView missingNotificationsText,
      @NonNull ConstraintLayout missingPetInfoBanner, @NonNull ImageView missingPetInfoIcon,
      @NonNull TextView missingPetInfoSubText, @NonNull TextView missingPetInfoText,
      @NonNull RecyclerView servicesAvailableRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.commonUserUnblockProgressBarInclude = commonUserUnblockProgressBarInclude;
    this.dropShadowStub = dropShadowStub;
    this.homeLandingViewRoot = homeLandingViewRoot;
    this.liveServiceBanner = liveServiceBanner;
    this.liveServiceText = liveServiceText;
    this.mainLinearLayout = mainLinearLayout;
    this.missingNotificationsBanner = missingNotificationsBanner;
    this.missingNotificationsIcon = missingNotificationsIcon;
    this.missingNotificationsSubText = missingNotificationsSubText;
    this.missingNotificationsText = missingNotificationsText;
    this.missingPetInfoBanner = missingPetInfoBanner;
    this.missingPetInfoIcon = missingPetInfoIcon;
    this.missingPetInfoSubText = missingPetInfoSubText;
    this.missingPetInfoText = missingPetInfoText;
    this.servicesAvailableRecyclerView = servicesAvailableRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, since attaching there would make it return the
    // parent rather than the layout root that bind expects; the root is added by hand when
    // requested.
    View root = inflater.inflate(R.layout.fragment_home_landing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the SwipeRefreshLayout at the top of this layout; any other root type can
   * pass the id lookups but then fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentHomeLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null result breaks out to the throw below, so the constructor runs only when all
    // required views exist.
    missingId: {
      id = R.id.commonUserUnblockProgressBarInclude;
      // Fetched as a plain View because it is the root of an include, then bound as a whole on the
      // next line; since it is checked first, a missing include is reported before any other
      // missing view.
      View commonUserUnblockProgressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (commonUserUnblockProgressBarInclude == null) {
        break missingId;
      }
      CommonUserUnblockProgressbarBinding binding_commonUserUnblockProgressBarInclude = CommonUserUnblockProgressbarBinding.bind(commonUserUnblockProgressBarInclude);

      id = R.id.drop_shadow_stub;
      // The stub is removed from the tree once it inflates, so this lookup expects a tree whose
      // stub has not yet been inflated.
      ViewStub dropShadowStub = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowStub == null) {
        break missingId;
      }

      id = R.id.homeLandingViewRoot;
      FragmentContainerView homeLandingViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeLandingViewRoot == null) {
        break missingId;
      }

      id = R.id.liveServiceBanner;
      LinearLayout liveServiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveServiceBanner == null) {
        break missingId;
      }

      id = R.id.liveServiceText;
      TextView liveServiceText = ViewBindings.findChildViewById(rootView, id);
      if (liveServiceText == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.missingNotificationsBanner;
      ConstraintLayout missingNotificationsBanner = ViewBindings.findChildViewById(rootView, id);
      if (missingNotificationsBanner == null) {
        break missingId;
      }

      id = R.id.missingNotificationsIcon;
      ImageView missingNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (missingNotificationsIcon == null) {
        break missingId;
      }

      id = R.id.missingNotificationsSubText;
      TextView missingNotificationsSubText = ViewBindings.findChildViewById(rootView, id);
      if (missingNotificationsSubText == null) {
        break missingId;
      }

      id = R.id.missingNotificationsText;
      TextView missingNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (missingNotificationsText == null) {
        break missingId;
      }

      id = R.id.missingPetInfoBanner;
      ConstraintLayout missingPetInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (missingPetInfoBanner == null) {
        break missingId;
      }

      id = R.id.missingPetInfoIcon;
      ImageView missingPetInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (missingPetInfoIcon == null) {
        break missingId;
      }

      id = R.id.missingPetInfoSubText;
      TextView missingPetInfoSubText = ViewBindings.findChildViewById(rootView, id);
      if (missingPetInfoSubText == null) {
        break missingId;
      }

      id = R.id.missingPetInfoText;
      TextView missingPetInfoText = ViewBindings.findChildViewById(rootView, id);
      if (missingPetInfoText == null) {
        break missingId;
      }

      id = R.id.services_available_recyclerView;
      RecyclerView servicesAvailableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesAvailableRecyclerView == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root itself is the refresh layout; this line runs
      // only after every child lookup succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root is passed twice, as rootView and as swipeRefreshLayout, so both refer to the same
      // view.
      return new FragmentHomeLandingBinding((SwipeRefreshLayout) rootView,
          binding_commonUserUnblockProgressBarInclude, dropShadowStub, homeLandingViewRoot,
          liveServiceBanner, liveServiceText, mainLinearLayout, missingNotificationsBanner,
          missingNotificationsIcon, missingNotificationsSubText, missingNotificationsText,
          missingPetInfoBanner, missingPetInfoIcon, missingPetInfoSubText, missingPetInfoText,
          servicesAvailableRecyclerView, swipeRefreshLayout);
    }
    // id holds the id that just failed; for a missing liveServiceText the message ends with its
    // resource name in the form package:id/liveServiceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
