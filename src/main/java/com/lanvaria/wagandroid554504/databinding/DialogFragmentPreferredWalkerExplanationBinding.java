/*
 * Binds the dialog layout, rooted in a LinearLayout, to a button and two text views held in final
 * fields. inflate creates the layout and passes its root to bind. bind looks up the button, then
 * the date text view, then the name text view, and throws on the first one absent, so a returned
 * binding never holds null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentPreferredWalkerExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final TextView walkDateTextview;

  @NonNull
  public final TextView walkerNameTextview;

  private DialogFragmentPreferredWalkerExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull Button okayButton, @NonNull TextView walkDateTextview,
      @NonNull TextView walkerNameTextview) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.walkDateTextview = walkDateTextview;
    this.walkerNameTextview = walkerNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPreferredWalkerExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPreferredWalkerExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_preferred_walker_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPreferredWalkerExplanationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup jumps past the return with id naming the view it was seeking. For example,
    // if only walk_date_textview is missing, the message names that ID and the name lookup is
    // skipped.
    missingId: {
      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.walk_date_textview;
      TextView walkDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (walkDateTextview == null) {
        break missingId;
      }

      id = R.id.walker_name_textview;
      TextView walkerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentPreferredWalkerExplanationBinding((LinearLayout) rootView, okayButton,
          walkDateTextview, walkerNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
