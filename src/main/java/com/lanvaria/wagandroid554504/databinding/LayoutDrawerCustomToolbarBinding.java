/*
 * Holds typed references to a toolbar layout with a back arrow, a title text and a next-button
 * area. Either inflate overload builds the tree and passes its root to bind. bind finds five
 * children by id and reuses the root as toolbarLayout. It constructs the binding only if every
 * lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutDrawerCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customToolbarCornerButtonLayout;

  @NonNull
  public final LinearLayout customToolbarNextButtonLayout;

  @NonNull
  public final TextView nextButtonTextview;

  @NonNull
  public final ImageView toolbarBackArrow;

  /**
   * Same object as rootView. bind fills it from the cast root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  private LayoutDrawerCustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customToolbarCornerButtonLayout,
      @NonNull LinearLayout customToolbarNextButtonLayout, @NonNull TextView nextButtonTextview,
      @NonNull ImageView toolbarBackArrow, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.customToolbarCornerButtonLayout = customToolbarCornerButtonLayout;
    this.customToolbarNextButtonLayout = customToolbarNextButtonLayout;
    this.nextButtonTextview = nextButtonTextview;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so its layout params suit that container, but not attached here.
    // Attachment happens only through addView below, and a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_drawer_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerCustomToolbarBinding bind(@NonNull View rootView) {
    // id tracks the last id looked up, so the error path after the block can name whichever view
    // was absent.
    int id;
    missingId: {
      id = R.id.custom_toolbar_corner_button_layout;
      RelativeLayout customToolbarCornerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCornerButtonLayout == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_next_button_layout;
      LinearLayout customToolbarNextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarNextButtonLayout == null) {
        break missingId;
      }

      id = R.id.next_button_textview;
      TextView nextButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast is reached only after the four earlier
      // lookups succeed, so a missing view among those is reported before a wrong root type throws
      // ClassCastException.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new LayoutDrawerCustomToolbarBinding((RelativeLayout) rootView,
          customToolbarCornerButtonLayout, customToolbarNextButtonLayout, nextButtonTextview,
          toolbarBackArrow, toolbarLayout, toolbarTitleTextView);
    }
    // Reached only through a break. The numeric id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
