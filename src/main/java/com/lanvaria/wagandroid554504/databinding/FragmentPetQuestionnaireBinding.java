/*
 * Wraps an inflated questionnaire layout so callers reach its five child views, including a
 * RecyclerView and a floating action button, through final fields. The inflate methods build
 * R.layout.fragment_pet_questionnaire and pass the root to bind. bind checks the ids in order and
 * throws a NullPointerException naming the first missing one, so no partial binding is ever
 * returned.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.wagandroid554504.R;

public final class FragmentPetQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton nextPetInfoFAB;

  /**
   * The binding only stores this RecyclerView and sets neither an adapter nor a layout manager, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView questionClicker;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView titleSubTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentPetQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton nextPetInfoFAB, @NonNull RecyclerView questionClicker,
      @NonNull NestedScrollView scrollview, @NonNull TextView titleSubTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.nextPetInfoFAB = nextPetInfoFAB;
    this.questionClicker = questionClicker;
    this.scrollview = scrollview;
    this.titleSubTextView = titleSubTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pet_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if nextPetInfoFAB is present but no questionClicker exists under the root, the
      // break leaves id at R.id.questionClicker and the message names it. Later ids are not
      // checked.
      id = R.id.nextPetInfoFAB;
      FloatingActionButton nextPetInfoFAB = ViewBindings.findChildViewById(rootView, id);
      if (nextPetInfoFAB == null) {
        break missingId;
      }

      id = R.id.questionClicker;
      RecyclerView questionClicker = ViewBindings.findChildViewById(rootView, id);
      if (questionClicker == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.titleSubTextView;
      TextView titleSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSubTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // five lookups have passed.
      return new FragmentPetQuestionnaireBinding((ConstraintLayout) rootView, nextPetInfoFAB,
          questionClicker, scrollview, titleSubTextView, titleTextView);
    }
    // Runs only after a break, turning the failed int id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
