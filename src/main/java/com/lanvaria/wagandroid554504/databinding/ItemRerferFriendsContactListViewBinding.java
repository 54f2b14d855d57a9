/*
 * Binds one contact row of a referral list: a ConstraintLayout root with a check mark image, a
 * contact name and two invite TextViews. inflate loads the layout and gives its root to bind. bind
 * resolves the four child views by id and throws with the first id it cannot find.
 * referralContactList is never looked up, because it is the root itself, so it and getRoot return
 * the same object.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemRerferFriendsContactListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMarkImageView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView inviteSentTextView;

  @NonNull
  public final TextView inviteTextView;

  /**
   * Same instance as rootView; it is filled in bind from the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout referralContactList;

  private ItemRerferFriendsContactListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMarkImageView, @NonNull TextView contactNameTextView,
      @NonNull TextView inviteSentTextView, @NonNull TextView inviteTextView,
      @NonNull ConstraintLayout referralContactList) {
    this.rootView = rootView;
    this.checkMarkImageView = checkMarkImageView;
    this.contactNameTextView = contactNameTextView;
    this.inviteSentTextView = inviteSentTextView;
    this.inviteTextView = inviteTextView;
    this.referralContactList = referralContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRerferFriendsContactListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The row is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRerferFriendsContactListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root; true would return parent, and bind
    // would search the container instead of the row.
    View root = inflater.inflate(R.layout.item_rerfer_friends_contact_list_view, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRerferFriendsContactListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Children are resolved in this order; a missing view stops the search, so views after it
      // are not checked.
      id = R.id.checkMarkImageView;
      ImageView checkMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.inviteSentTextView;
      TextView inviteSentTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSentTextView == null) {
        break missingId;
      }

      id = R.id.inviteTextView;
      // The invite TextView is the last child required; the two invite views are looked up as
      // separate ids, and both must exist.
      TextView inviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteTextView == null) {
        break missingId;
      }

      // No lookup is needed, since the root is this view; the cast throws ClassCastException if
      // the layout root has another type.
      ConstraintLayout referralContactList = (ConstraintLayout) rootView;

      return new ItemRerferFriendsContactListViewBinding((ConstraintLayout) rootView,
          checkMarkImageView, contactNameTextView, inviteSentTextView, inviteTextView,
          referralContactList);
    }
    // Example: if contactNameTextView is absent, the check mark is found, id becomes
    // R.id.contactNameTextView, the two invite views are never searched, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
