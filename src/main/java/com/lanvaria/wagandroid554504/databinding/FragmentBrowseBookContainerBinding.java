/*
 * Binds a layout with a tab strip and a view pager under a LinearLayout root. inflate builds the
 * tree and calls bind, which finds the tab layout and then the pager and throws naming the first
 * one absent. Linking the tabs to the pager is left to callers through the two public fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class FragmentBrowseBookContainerBinding implements ViewBinding {
  /**
   * A LinearLayout, so the final cast in bind fails if the inflated root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout browseBookTabLayout;

  @NonNull
  public final ViewPager browseBookViewPager;

  private FragmentBrowseBookContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout browseBookTabLayout, @NonNull ViewPager browseBookViewPager) {
    this.rootView = rootView;
    this.browseBookTabLayout = browseBookTabLayout;
    this.browseBookViewPager = browseBookViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBookContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBookContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_browse_book_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBookContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.browseBookTabLayout;
      TabLayout browseBookTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseBookTabLayout == null) {
        break missingId;
      }

      id = R.id.browseBookViewPager;
      ViewPager browseBookViewPager = ViewBindings.findChildViewById(rootView, id);
      if (browseBookViewPager == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new FragmentBrowseBookContainerBinding((LinearLayout) rootView, browseBookTabLayout,
          browseBookViewPager);
    }
    // With both children absent, the tab layout is checked first, so the message names
    // browseBookTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
