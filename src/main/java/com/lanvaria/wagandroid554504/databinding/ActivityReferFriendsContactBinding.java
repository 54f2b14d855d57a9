/*
 * Gives typed access to the refer-friends-contact layout, so callers reach its banner, contact
 * list, search view, texts, image, send button and included toolbar without repeated id lookups. A
 * caller either inflates the layout through an inflate overload, which always ends in bind, or
 * passes an already inflated root straight to bind. bind resolves every required child in a fixed
 * order and then either builds the instance or throws naming the first absent id, so a constructed
 * object never holds a null reference.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityReferFriendsContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLinearLayout;

  @NonNull
  public final RecyclerView contactListRecyclerView;

  @NonNull
  public final SearchView contactSearchView;

  @NonNull
  public final TextView headerTitleTextView;

  @NonNull
  public final ImageView moneyCreditsImageView;

  @NonNull
  public final TextView searchHintTextView;

  @NonNull
  public final Button sendButton;

  /**
   * Holds the binding WagToolbarBinding.bind produced from the view with the toolbar id, not that
   * view itself.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityReferFriendsContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLinearLayout, @NonNull RecyclerView contactListRecyclerView,
      @NonNull SearchView contactSearchView, @NonNull TextView headerTitleTextView,
      @NonNull ImageView moneyCreditsImageView, @NonNull TextView searchHintTextView,
      @NonNull Button sendButton, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bannerLinearLayout = bannerLinearLayout;
    this.contactListRecyclerView = contactListRecyclerView;
    this.contactSearchView = contactSearchView;
    this.headerTitleTextView = headerTitleTextView;
    this.moneyCreditsImageView = moneyCreditsImageView;
    this.searchHintTextView = searchHintTextView;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferFriendsContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the returned root is detached and its layout params
    // from the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferFriendsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is added by hand below, so passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_refer_friends_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferFriendsContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bannerLinearLayout;
      // The lookup searches the children of rootView and their subtrees but not rootView itself,
      // and yields null on no match; the result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      LinearLayout bannerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinearLayout == null) {
        break missingId;
      }

      id = R.id.contactListRecyclerView;
      RecyclerView contactListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecyclerView == null) {
        break missingId;
      }

      id = R.id.contactSearchView;
      SearchView contactSearchView = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      id = R.id.moneyCreditsImageView;
      ImageView moneyCreditsImageView = ViewBindings.findChildViewById(rootView, id);
      if (moneyCreditsImageView == null) {
        break missingId;
      }

      id = R.id.searchHintTextView;
      TextView searchHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchHintTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is always built from a found
      // view.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here even
      // after all lookups passed.
      return new ActivityReferFriendsContactBinding((ConstraintLayout) rootView,
          bannerLinearLayout, contactListRecyclerView, contactSearchView, headerTitleTextView,
          moneyCreditsImageView, searchHintTextView, sendButton, binding_toolbar);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; with
    // contactSearchView and sendButton both absent, the break happens at contactSearchView and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
