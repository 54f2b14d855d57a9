/*
 * Gives typed access to the activity_negative_layout views: a RelativeLayout root, two
 * LinearLayouts, a Button, an EditText and a nested toolbar binding. inflate builds the tree and
 * passes its root to bind, as in the other bindings. The view with id R.id.toolbar is found as a
 * plain View and then wrapped by WagToolbarBinding.bind, so its children are reached through the
 * toolbar field. If any view is missing, bind throws a NullPointerException that names that view's
 * id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityNegativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout rebookConfirmContainer;

  @NonNull
  public final Button submitReviewButton;

  /**
   * This field holds a nested binding built from the view with id R.id.toolbar, not the view
   * itself.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final EditText wentWrongEditText;

  private ActivityNegativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull LinearLayout rebookConfirmContainer,
      @NonNull Button submitReviewButton, @NonNull WagToolbarBinding toolbar,
      @NonNull EditText wentWrongEditText) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.rebookConfirmContainer = rebookConfirmContainer;
    this.submitReviewButton = submitReviewButton;
    this.toolbar = toolbar;
    this.wentWrongEditText = wentWrongEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_negative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegativeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The ids in this layout are snake_case while the fields are camelCase; for example,
      // R.id.banner_layout fills bannerLayout.
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.rebook_confirm_container;
      LinearLayout rebookConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (rebookConfirmContainer == null) {
        break missingId;
      }

      id = R.id.submit_review_button;
      Button submitReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A plain View type is enough here because the view is only handed to
      // WagToolbarBinding.bind, never stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the went_wrong_editText lookup. If it throws, that later
      // check never happens.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.went_wrong_editText;
      EditText wentWrongEditText = ViewBindings.findChildViewById(rootView, id);
      if (wentWrongEditText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here.
      return new ActivityNegativeLayoutBinding((RelativeLayout) rootView, bannerLayout,
          rebookConfirmContainer, submitReviewButton, binding_toolbar, wentWrongEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
