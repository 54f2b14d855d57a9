/*
 * Provides typed references into the dialog_submitting_request layout. Its ConstraintLayout root
 * holds two nested ConstraintLayouts, a Lottie animation view, a button, an image and three text
 * views. inflate builds the tree and always finishes in bind, which resolves all eight children by
 * id. The private constructor runs only when each child is found, so none of the fields is ever
 * null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaria.wagandroid554504.R;

public final class DialogSubmittingRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView submittedCheckMark;

  @NonNull
  public final TextView submittedTextView;

  @NonNull
  public final TextView submittedTextViewSubview;

  /**
   * This and submittingRequestSuccessLayout are ConstraintLayouts found by id among the root's
   * descendants and held apart from the root, which is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout submittingRequestLayout;

  /**
   * The type comes from the Lottie library; the element with this id must be a LottieAnimationView
   * or a subclass, since bind assigns the lookup result to that type.
   */
  @NonNull
  public final LottieAnimationView submittingRequestLottie;

  @NonNull
  public final ConstraintLayout submittingRequestSuccessLayout;

  @NonNull
  public final TextView submittingTextView;

  /**
   * Only bind calls this, after all eight children were found.
   */
  private DialogSubmittingRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull ImageView submittedCheckMark,
      @NonNull TextView submittedTextView, @NonNull TextView submittedTextViewSubview,
      @NonNull ConstraintLayout submittingRequestLayout,
      @NonNull LottieAnimationView submittingRequestLottie,
      @NonNull ConstraintLayout submittingRequestSuccessLayout,
      @NonNull TextView submittingTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.submittedCheckMark = submittedCheckMark;
    this.submittedTextView = submittedTextView;
    this.submittedTextViewSubview = submittedTextViewSubview;
    this.submittingRequestLayout = submittingRequestLayout;
    this.submittingRequestLottie = submittingRequestLottie;
    this.submittingRequestSuccessLayout = submittingRequestSuccessLayout;
    this.submittingTextView = submittingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmittingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmittingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind needs. Attaching is
    // done separately by addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_submitting_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmittingRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight lookups run in order and a miss at any step skips the rest: if
    // submittingRequestLottie is the first null, the two later views are never searched and its id
    // is the one the error names.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.submittedCheckMark;
      ImageView submittedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (submittedCheckMark == null) {
        break missingId;
      }

      id = R.id.submittedTextView;
      TextView submittedTextView = ViewBindings.findChildViewById(rootView, id);
      if (submittedTextView == null) {
        break missingId;
      }

      id = R.id.submittedTextViewSubview;
      TextView submittedTextViewSubview = ViewBindings.findChildViewById(rootView, id);
      if (submittedTextViewSubview == null) {
        break missingId;
      }

      id = R.id.submittingRequestLayout;
      ConstraintLayout submittingRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (submittingRequestLayout == null) {
        break missingId;
      }

      id = R.id.submittingRequestLottie;
      LottieAnimationView submittingRequestLottie = ViewBindings.findChildViewById(rootView, id);
      if (submittingRequestLottie == null) {
        break missingId;
      }

      id = R.id.submittingRequestSuccessLayout;
      ConstraintLayout submittingRequestSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (submittingRequestSuccessLayout == null) {
        break missingId;
      }

      id = R.id.submittingTextView;
      TextView submittingTextView = ViewBindings.findChildViewById(rootView, id);
      if (submittingTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogSubmittingRequestBinding((ConstraintLayout) rootView, continueButton,
          submittedCheckMark, submittedTextView, submittedTextViewSubview, submittingRequestLayout,
          submittingRequestLottie, submittingRequestSuccessLayout, submittingTextView);
    }
    // getResourceName gives the package:id/entry form of the id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
