/*
 * Binds the give-a-walk screen's ConstraintLayout to five required views: a bottom FrameLayout,
 * two buttons and two text views. inflate creates the layout detached, adds it to the parent only
 * when asked, and passes the root to bind. bind resolves each view by ID in declaration order and
 * throws a NullPointerException with the first missing view's resource name.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityGiveWalkGetWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomViewFrameLayout;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView noteTextView;

  /**
   * Typed as a TextView despite its name, so bind requires a TextView, or one of its subclasses,
   * under this ID.
   */
  @NonNull
  public final TextView promoCard;

  @NonNull
  public final Button sendInvitesButton;

  /**
   * Reachable only from bind, which passes in references it has already checked for null.
   */
  private ActivityGiveWalkGetWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomViewFrameLayout, @NonNull Button closeBtn,
      @NonNull TextView noteTextView, @NonNull TextView promoCard,
      @NonNull Button sendInvitesButton) {
    this.rootView = rootView;
    this.bottomViewFrameLayout = bottomViewFrameLayout;
    this.closeBtn = closeBtn;
    this.noteTextView = noteTextView;
    this.promoCard = promoCard;
    this.sendInvitesButton = sendInvitesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveWalkGetWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveWalkGetWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new layout's root rather than the parent. A non-null
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_give_walk_get_walk, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveWalkGetWalkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when leaving the block.
    int id;
    missingId: {
      // The checks follow the order of the fields, so a layout missing both bottomViewFrameLayout
      // and sendInvitesButton reports only bottomViewFrameLayout.
      id = R.id.bottomViewFrameLayout;
      FrameLayout bottomViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // closeBtn and sendInvitesButton are both typed Button, so either ID must resolve to a
      // Button or one of its subclasses.
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.promoCard;
      TextView promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      id = R.id.sendInvitesButton;
      Button sendInvitesButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitesButton == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast after all five views are
      // found.
      return new ActivityGiveWalkGetWalkBinding((ConstraintLayout) rootView, bottomViewFrameLayout,
          closeBtn, noteTextView, promoCard, sendInvitesButton);
    }
    // For example, if noteTextView is missing, id keeps R.id.noteTextView and the message ends in
    // id/noteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
