/*
 * Binds the item_pet_question layout, a ConstraintLayout holding an icon and a text view, and
 * exposes them as final fields. inflate builds the view tree and delegates to bind, which finds
 * the two children by id and reuses the root itself as questionLayout.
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

public final class ItemPetQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView questionIcon;

  /**
   * Same object as rootView: bind takes the root directly instead of searching for it, so changing
   * this view changes the item's root.
   */
  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final TextView questionTextView;

  private ItemPetQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView questionIcon, @NonNull ConstraintLayout questionLayout,
      @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.questionIcon = questionIcon;
    this.questionLayout = questionLayout;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the inflated layout; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pet_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.questionIcon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      // Not looked up by id, so this step cannot trigger the missing-view path; a root that is not
      // a ConstraintLayout throws ClassCastException here, before questionTextView is searched.
      ConstraintLayout questionLayout = (ConstraintLayout) rootView;

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      return new ItemPetQuestionBinding((ConstraintLayout) rootView, questionIcon, questionLayout,
          questionTextView);
    }
    // Reached only when questionIcon or questionTextView is missing; id names whichever of the two
    // was checked and not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
