/*
 * Holds a typed reference to the single required child of the item_find_friends_header layout, a
 * title text view. The inflate overloads create the view tree and pass it to bind, which returns a
 * binding holding the root and that view. If the view is absent, bind throws immediately.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemFindFriendsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  private ItemFindFriendsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_find_friends_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFriendsHeaderBinding bind(@NonNull View rootView) {
    // With just one required child there is no labeled block; a missing view is reported right
    // where it is found absent.
    int id = R.id.header_title;
    TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
    if (headerTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException, after the title
    // lookup has succeeded.
    return new ItemFindFriendsHeaderBinding((ConstraintLayout) rootView, headerTitle);
  }
}
