/*
 * Gives typed access to the views of the dialog_fragment_wag_credits layout: a RelativeLayout root
 * holding a list container, a RecyclerView, three text views, a button and a divider. Both inflate
 * overloads end in bind, which finds all seven children by id before it calls the private
 * constructor. An instance therefore exists only when every child was found. The references are
 * stored once in final fields, so callers read them directly instead of searching the hierarchy
 * again.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentWagCreditsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout creditsListContainer;

  @NonNull
  public final RecyclerView creditsListRecyclerView;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView noAvailableCreditsTextView;

  @NonNull
  public final AppCompatButton okayButton;

  @NonNull
  public final AppCompatTextView totalCreditsTextView;

  @NonNull
  public final View upcomingServiceDividerView;

  private DialogFragmentWagCreditsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout creditsListContainer, @NonNull RecyclerView creditsListRecyclerView,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatTextView noAvailableCreditsTextView,
      @NonNull AppCompatButton okayButton, @NonNull AppCompatTextView totalCreditsTextView,
      @NonNull View upcomingServiceDividerView) {
    this.rootView = rootView;
    this.creditsListContainer = creditsListContainer;
    this.creditsListRecyclerView = creditsListRecyclerView;
    this.headerTitle = headerTitle;
    this.noAvailableCreditsTextView = noAvailableCreditsTextView;
    this.okayButton = okayButton;
    this.totalCreditsTextView = totalCreditsTextView;
    this.upcomingServiceDividerView = upcomingServiceDividerView;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without casting, where
   * ViewBinding itself only promises a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWagCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWagCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. attachToRoot
    // stays false so that inflate returns the layout root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.dialog_fragment_wag_credits, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWagCreditsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks out of this labeled block with id still holding the missing view's id. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both okay_button and
      // upcomingServiceDividerView are absent, only okay_button is reported.
      id = R.id.creditsListContainer;
      LinearLayout creditsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsListContainer == null) {
        break missingId;
      }

      id = R.id.creditsListRecyclerView;
      RecyclerView creditsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.noAvailableCreditsTextView;
      AppCompatTextView noAvailableCreditsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableCreditsTextView == null) {
        break missingId;
      }

      id = R.id.okay_button;
      AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.totalCreditsTextView;
      AppCompatTextView totalCreditsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsTextView == null) {
        break missingId;
      }

      id = R.id.upcomingServiceDividerView;
      View upcomingServiceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingServiceDividerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new DialogFragmentWagCreditsBinding((RelativeLayout) rootView, creditsListContainer,
          creditsListRecyclerView, headerTitle, noAvailableCreditsTextView, okayButton,
          totalCreditsTextView, upcomingServiceDividerView);
    }
    // getResourceName converts the numeric id into its full package:id/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
