/*
 * Binds the item_past_caregivers layout, a ConstraintLayout row holding 18 child views: text
 * views, image views, frame layouts, a linear layout, a button and a constraint Barrier. Callers
 * use inflate to create the row, optionally attaching it to a parent. They can also call bind on
 * an existing root, for example one being reused. bind resolves every child by id in a fixed order
 * and throws a NullPointerException for the first one it cannot find, so a returned binding never
 * has a null field.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemPastCaregiversBinding implements ViewBinding {
  /**
   * The layout root; it is reachable only through getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blockFrameLayout;

  @NonNull
  public final TextView blockTextView;

  @NonNull
  public final TextView bookedCountInfoTextView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView petCaregiverNameTextView;

  @NonNull
  public final ImageView petCaregiverThumbnailImageView;

  @NonNull
  public final FrameLayout preferFrameLayout;

  @NonNull
  public final TextView preferTextView;

  @NonNull
  public final ImageView preferredImageView;

  @NonNull
  public final Button rebookButton;

  /**
   * A ConstraintLayout helper that positions other views in the layout. It is still a View found
   * by id, so it is required like the visible children.
   */
  @NonNull
  public final Barrier serviceCountBarrier;

  @NonNull
  public final FrameLayout shareFrameLayout;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView unPreferTextView;

  @NonNull
  public final FrameLayout unpreferFrameLayout;

  @NonNull
  public final TextView walkerChatTextView;

  @NonNull
  public final ImageView walkerServiceStatusImageView;

  @NonNull
  public final TextView walkerServiceStatusTextView;

  /**
   * Private so that instances come only from bind, which guarantees every argument has already
   * been found in the tree.
   */
  private ItemPastCaregiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blockFrameLayout, @NonNull TextView blockTextView,
      @NonNull TextView bookedCountInfoTextView, @NonNull LinearLayout bottomLinearLayout,
      @NonNull TextView petCaregiverNameTextView,
      @NonNull ImageView petCaregiverThumbnailImageView,
      @NonNull FrameLayout preferFrameLayout, @NonNull TextView preferTextView,
      @NonNull ImageView preferredImageView, @NonNull Button rebookButton,
      @NonNull Barrier serviceCountBarrier, @NonNull FrameLayout shareFrameLayout,
      @NonNull TextView shareTextView, @NonNull TextView unPreferTextView,
      @NonNull FrameLayout unpreferFrameLayout, @NonNull TextView walkerChatTextView,
      @NonNull ImageView walkerServiceStatusImageView,
      @NonNull TextView walkerServiceStatusTextView) {
    this.rootView = rootView;
    this.blockFrameLayout = blockFrameLayout;
    this.blockTextView = blockTextView;
    this.bookedCountInfoTextView = bookedCountInfoTextView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.petCaregiverNameTextView = petCaregiverNameTextView;
    this.petCaregiverThumbnailImageView = petCaregiverThumbnailImageView;
    this.preferFrameLayout = preferFrameLayout;
    this.preferTextView = preferTextView;
    this.preferredImageView = preferredImageView;
    this.rebookButton = rebookButton;
    this.serviceCountBarrier = serviceCountBarrier;
    this.shareFrameLayout = shareFrameLayout;
    this.shareTextView = shareTextView;
    this.unPreferTextView = unPreferTextView;
    this.unpreferFrameLayout = unpreferFrameLayout;
    this.walkerChatTextView = walkerChatTextView;
    this.walkerServiceStatusImageView = walkerServiceStatusImageView;
    this.walkerServiceStatusTextView = walkerServiceStatusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastCaregiversBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastCaregiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root, which bind casts and
    // searches. When attachToParent is true, the row is then added to parent, which must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_past_caregivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastCaregiversBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so any break leaves id set to the view that failed.
    // The order below matches the constructor's parameter order, starting with blockFrameLayout
    // and ending with walkerServiceStatusTextView. If several views are missing, only the earliest
    // in this sequence is reported.
    missingId: {
      id = R.id.blockFrameLayout;
      FrameLayout blockFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockFrameLayout == null) {
        break missingId;
      }

      id = R.id.blockTextView;
      TextView blockTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockTextView == null) {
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

      id = R.id.petCaregiverNameTextView;
      TextView petCaregiverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (petCaregiverNameTextView == null) {
        break missingId;
      }

      id = R.id.petCaregiverThumbnailImageView;
      ImageView petCaregiverThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (petCaregiverThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.preferFrameLayout;
      FrameLayout preferFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferFrameLayout == null) {
        break missingId;
      }

      id = R.id.preferTextView;
      TextView preferTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferTextView == null) {
        break missingId;
      }

      id = R.id.preferredImageView;
      ImageView preferredImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferredImageView == null) {
        break missingId;
      }

      id = R.id.rebookButton;
      // The lookup is typed as Button; the layout element with this id must be a Button or a
      // subclass.
      Button rebookButton = ViewBindings.findChildViewById(rootView, id);
      if (rebookButton == null) {
        break missingId;
      }

      id = R.id.serviceCountBarrier;
      // The Barrier is looked up like any other child; a layout without serviceCountBarrier fails
      // here even though it draws nothing.
      Barrier serviceCountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (serviceCountBarrier == null) {
        break missingId;
      }

      id = R.id.shareFrameLayout;
      FrameLayout shareFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFrameLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // unPreferTextView and unpreferFrameLayout differ in capitalisation, and each must match its
      // resource id exactly as written.
      id = R.id.unPreferTextView;
      TextView unPreferTextView = ViewBindings.findChildViewById(rootView, id);
      if (unPreferTextView == null) {
        break missingId;
      }

      id = R.id.unpreferFrameLayout;
      FrameLayout unpreferFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpreferFrameLayout == null) {
        break missingId;
      }

      id = R.id.walkerChatTextView;
      TextView walkerChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerChatTextView == null) {
        break missingId;
      }

      id = R.id.walkerServiceStatusImageView;
      ImageView walkerServiceStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerServiceStatusImageView == null) {
        break missingId;
      }

      id = R.id.walkerServiceStatusTextView;
      TextView walkerServiceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerServiceStatusTextView == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemPastCaregiversBinding((ConstraintLayout) rootView, blockFrameLayout,
          blockTextView, bookedCountInfoTextView, bottomLinearLayout, petCaregiverNameTextView,
          petCaregiverThumbnailImageView, preferFrameLayout, preferTextView, preferredImageView,
          rebookButton, serviceCountBarrier, shareFrameLayout, shareTextView, unPreferTextView,
          unpreferFrameLayout, walkerChatTextView, walkerServiceStatusImageView,
          walkerServiceStatusTextView);
    }
    // Turns the id of the first missing view into its resource name, e.g. the name of
    // walkerChatTextView if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
