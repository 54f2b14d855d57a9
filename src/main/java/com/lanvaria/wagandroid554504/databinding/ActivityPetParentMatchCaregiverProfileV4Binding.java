/*
 * Holds typed references to the views of one screen layout, so callers reach each view through a
 * field instead of repeated id lookups. A caller gets an instance either from inflate, which
 * builds the layout and hands its root to bind, or from bind on a view tree that already exists.
 * bind looks up fifteen required children in a fixed order and throws on the first one that is
 * absent. The included walker profile layout is wrapped in its own ActivityWalkerProfileV4Binding.
 * Every field is final, so an instance stays tied to the single view tree it was built from.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class ActivityPetParentMatchCaregiverProfileV4Binding implements ViewBinding {
  /**
   * Root of the inflated or bound tree and the value getRoot returns; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout petParentMatchView;

  @NonNull
  public final TextView schedulePrice;

  @NonNull
  public final TextView scheduleType;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialCardView walkerProfileCardView;

  @NonNull
  public final LinearLayout walkerProfileHeaderView;

  @NonNull
  public final RecyclerView walkerProfileRecyclerview;

  /**
   * Not a raw view: the included sub-layout is wrapped in its own binding, and its children are
   * reached through that object's fields.
   */
  @NonNull
  public final ActivityWalkerProfileV4Binding walkerProfileV4ViewInclude;

  @NonNull
  public final ConstraintLayout walkerProfileView;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ActivityPetParentMatchCaregiverProfileV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookButton, @NonNull ImageView closeButton, @NonNull View dividerHeader,
      @NonNull LinearLayout emptyStateLayout, @NonNull ImageView infoButton,
      @NonNull Button okButton, @NonNull LinearLayout petParentMatchView,
      @NonNull TextView schedulePrice, @NonNull TextView scheduleType, @NonNull TextView titleTextView,
      @NonNull MaterialCardView walkerProfileCardView, @NonNull LinearLayout walkerProfileHeaderView,
      @NonNull RecyclerView walkerProfileRecyclerview,
      @NonNull ActivityWalkerProfileV4Binding walkerProfileV4ViewInclude,
      @NonNull ConstraintLayout walkerProfileView) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.closeButton = closeButton;
    this.dividerHeader = dividerHeader;
    this.emptyStateLayout = emptyStateLayout;
    this.infoButton = infoButton;
    this.okButton = okButton;
    this.petParentMatchView = petParentMatchView;
    this.schedulePrice = schedulePrice;
    this.scheduleType = scheduleType;
    this.titleTextView = titleTextView;
    this.walkerProfileCardView = walkerProfileCardView;
    this.walkerProfileHeaderView = walkerProfileHeaderView;
    this.walkerProfileRecyclerview = walkerProfileRecyclerview;
    this.walkerProfileV4ViewInclude = walkerProfileV4ViewInclude;
    this.walkerProfileView = walkerProfileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityPetParentMatchCaregiverProfileV4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetParentMatchCaregiverProfileV4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root rather than the
    // parent; parent is still passed so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_pet_parent_match_caregiver_profile_v4, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetParentMatchCaregiverProfileV4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; for example, if bookButton is found but closeButton is not, the exception names
    // closeButton and no later view is looked up.
    missingId: {
      id = R.id.bookButton;
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pet_parent_match_view;
      LinearLayout petParentMatchView = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchView == null) {
        break missingId;
      }

      id = R.id.schedulePrice;
      TextView schedulePrice = ViewBindings.findChildViewById(rootView, id);
      if (schedulePrice == null) {
        break missingId;
      }

      id = R.id.scheduleType;
      TextView scheduleType = ViewBindings.findChildViewById(rootView, id);
      if (scheduleType == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileCardView;
      MaterialCardView walkerProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileCardView == null) {
        break missingId;
      }

      id = R.id.walkerProfileHeaderView;
      LinearLayout walkerProfileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileHeaderView == null) {
        break missingId;
      }

      id = R.id.walkerProfileRecyclerview;
      RecyclerView walkerProfileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRecyclerview == null) {
        break missingId;
      }

      // The include is checked and then bound before walkerProfileView is looked up, so a view
      // missing inside the include is reported by that nested bind before a missing
      // walkerProfileView could be.
      id = R.id.walkerProfileV4ViewInclude;
      View walkerProfileV4ViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileV4ViewInclude == null) {
        break missingId;
      }
      ActivityWalkerProfileV4Binding binding_walkerProfileV4ViewInclude = ActivityWalkerProfileV4Binding.bind(walkerProfileV4ViewInclude);

      id = R.id.walkerProfileView;
      ConstraintLayout walkerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityPetParentMatchCaregiverProfileV4Binding((ConstraintLayout) rootView,
          bookButton, closeButton, dividerHeader, emptyStateLayout, infoButton, okButton,
          petParentMatchView, schedulePrice, scheduleType, titleTextView, walkerProfileCardView,
          walkerProfileHeaderView, walkerProfileRecyclerview, binding_walkerProfileV4ViewInclude,
          walkerProfileView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
