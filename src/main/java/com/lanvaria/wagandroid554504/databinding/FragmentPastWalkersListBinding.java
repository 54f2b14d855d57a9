/*
 * Binds the past-walkers list layout, a FrameLayout with a RecyclerView, an empty-state text and a
 * ProgressBar, to typed fields. inflate creates the tree from R.layout.fragment_past_walkers_list
 * and passes its root to bind. bind can also be applied to an existing tree. bind resolves the
 * three views in order and throws a NullPointerException that names the first one missing. Here
 * all three are plain views, with no nested binding.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentPastWalkersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final TextView emptyPastWalkersTextView;

  /**
   * The progress bar is found directly as a ProgressBar, unlike the neighbouring list bindings,
   * which wrap an included layout in a binding object.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FragmentPastWalkersListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cardsRecyclerView, @NonNull TextView emptyPastWalkersTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.emptyPastWalkersTextView = emptyPastWalkersTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastWalkersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastWalkersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is done by hand below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_past_walkers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastWalkersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use underscore names while the fields use camel case; for example,
      // R.id.cards_recycler_view fills cardsRecyclerView, so renaming one requires matching the
      // other by hand.
      id = R.id.cards_recycler_view;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_past_walkers_textView;
      TextView emptyPastWalkersTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPastWalkersTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after all lookups succeed, so a wrong root type surfaces
      // as a ClassCastException here.
      return new FragmentPastWalkersListBinding((FrameLayout) rootView, cardsRecyclerView,
          emptyPastWalkersTextView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
