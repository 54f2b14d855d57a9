/*
 * Holds typed references to the six required views of the fragment_dog_manager_new_ui layout,
 * including a RecyclerView, a CardView and a ProgressBar. inflate builds the tree and hands its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves each id in
 * declaration order and creates the holder only when all six are present; otherwise it throws with
 * the first missing resource name.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentDogManagerNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared TextView, so the view carrying add_dog_button only needs to be some TextView; a
   * Button also qualifies because it extends TextView.
   */
  @NonNull
  public final TextView addDogButton;

  @NonNull
  public final CardView dogListCard;

  @NonNull
  public final TextView dogManagerSelectDogTextView;

  @NonNull
  public final RecyclerView dogsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectDogNoteTextView;

  private FragmentDogManagerNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDogButton, @NonNull CardView dogListCard,
      @NonNull TextView dogManagerSelectDogTextView, @NonNull RecyclerView dogsRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull TextView selectDogNoteTextView) {
    this.rootView = rootView;
    this.addDogButton = addDogButton;
    this.dogListCard = dogListCard;
    this.dogManagerSelectDogTextView = dogManagerSelectDogTextView;
    this.dogsRecyclerView = dogsRecyclerView;
    this.progressBar = progressBar;
    this.selectDogNoteTextView = selectDogNoteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDogManagerNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDogManagerNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than the parent. Attaching, which
    // needs a non-null parent, follows separately.
    View root = inflater.inflate(R.layout.fragment_dog_manager_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only progress_bar is absent, the first four lookups succeed, the fifth breaks out with id
   * set to R.id.progress_bar, and the exception names that id.
   */
  @NonNull
  public static FragmentDogManagerNewUiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_dog_button;
      TextView addDogButton = ViewBindings.findChildViewById(rootView, id);
      if (addDogButton == null) {
        break missingId;
      }

      id = R.id.dog_list_card;
      CardView dogListCard = ViewBindings.findChildViewById(rootView, id);
      if (dogListCard == null) {
        break missingId;
      }

      id = R.id.dog_manager_select_dog_textView;
      TextView dogManagerSelectDogTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogManagerSelectDogTextView == null) {
        break missingId;
      }

      id = R.id.dogs_recycler_view;
      RecyclerView dogsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dogsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectDogNoteTextView;
      TextView selectDogNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDogNoteTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other class
      // fails here with ClassCastException.
      return new FragmentDogManagerNewUiBinding((ConstraintLayout) rootView, addDogButton,
          dogListCard, dogManagerSelectDogTextView, dogsRecyclerView, progressBar,
          selectDogNoteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
