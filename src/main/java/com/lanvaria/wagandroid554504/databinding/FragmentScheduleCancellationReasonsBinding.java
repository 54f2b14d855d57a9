/*
 * Binds R.layout.fragment_schedule_cancellation_reasons to six typed fields: two buttons, an image
 * view, two text views and a RecyclerView under a ConstraintLayout root. inflate builds the tree
 * and always passes it to bind. bind checks each id in order and returns a populated binding, or
 * throws naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentScheduleCancellationReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView help;

  /**
   * Filled from R.id.questionnaire_header; the snake-case id and camel-case field differ, as does
   * questionnaireSubtitle below.
   */
  @NonNull
  public final TextView questionnaireHeader;

  @NonNull
  public final TextView questionnaireSubtitle;

  @NonNull
  public final RecyclerView recurringQuestionsListRecyclerView;

  private FragmentScheduleCancellationReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button continueButton, @NonNull ImageView help,
      @NonNull TextView questionnaireHeader, @NonNull TextView questionnaireSubtitle,
      @NonNull RecyclerView recurringQuestionsListRecyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.help = help;
    this.questionnaireHeader = questionnaireHeader;
    this.questionnaireSubtitle = questionnaireSubtitle;
    this.recurringQuestionsListRecyclerView = recurringQuestionsListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleCancellationReasonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCancellationReasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always receives the layout's root; attaching to
    // parent is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_schedule_cancellation_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCancellationReasonsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a break reports exactly the view that failed.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.questionnaire_header;
      TextView questionnaireHeader = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireHeader == null) {
        break missingId;
      }

      id = R.id.questionnaire_subtitle;
      TextView questionnaireSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireSubtitle == null) {
        break missingId;
      }

      // Last required view; reaching the constructor below means all six lookups returned
      // non-null.
      id = R.id.recurringQuestionsListRecyclerView;
      RecyclerView recurringQuestionsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recurringQuestionsListRecyclerView == null) {
        break missingId;
      }

      return new FragmentScheduleCancellationReasonsBinding((ConstraintLayout) rootView, cancelButton,
          continueButton, help, questionnaireHeader, questionnaireSubtitle,
          recurringQuestionsListRecyclerView);
    }
    // The thrown message is the literal prefix joined with the resource name, e.g. the help image
    // being absent yields its package-qualified id/help name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
