/*
 * Wraps one cancellation question row: a ConstraintLayout holding a RadioButton, a question
 * TextView, a TextView field named otherEditInputLayout, and an EditText for a typed reason.
 * inflate creates the view tree and delegates to bind. bind requires all four children and fails
 * fast on the first one that is absent. The fields are final, so a binding always refers to the
 * views it was built with and never to views inflated later.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemRecurringCancellationQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView; the view under this id in the layout must be a TextView
   * or a subclass of one.
   */
  @NonNull
  public final TextView otherEditInputLayout;

  @NonNull
  public final RadioButton questionRadioButton;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final EditText reasonForCancelTextEdit;

  private ItemRecurringCancellationQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView otherEditInputLayout, @NonNull RadioButton questionRadioButton,
      @NonNull TextView questionTextView, @NonNull EditText reasonForCancelTextEdit) {
    this.rootView = rootView;
    this.otherEditInputLayout = otherEditInputLayout;
    this.questionRadioButton = questionRadioButton;
    this.questionTextView = questionTextView;
    this.reasonForCancelTextEdit = reasonForCancelTextEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecurringCancellationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecurringCancellationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root; with true, inflate would hand back
    // parent, and the ConstraintLayout cast in bind would be applied to the container.
    View root = inflater.inflate(R.layout.item_recurring_cancellation_question, parent, false);
    // parent must not be null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecurringCancellationQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field-declaration order, and each one overwrites id, so id always names the
      // view being searched for.
      id = R.id.otherEditInputLayout;
      TextView otherEditInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherEditInputLayout == null) {
        break missingId;
      }

      id = R.id.questionRadioButton;
      // findChildViewById is generic, so the assignment casts its result; a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      RadioButton questionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioButton == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.reasonForCancelTextEdit;
      // The EditText is the last child required, so the reason input must exist in the layout even
      // when the row does not show it.
      EditText reasonForCancelTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonForCancelTextEdit == null) {
        break missingId;
      }

      // All four children were found; no later check can fail apart from the root cast.
      return new ItemRecurringCancellationQuestionBinding((ConstraintLayout) rootView,
          otherEditInputLayout, questionRadioButton, questionTextView, reasonForCancelTextEdit);
    }
    // Example: if only reasonForCancelTextEdit is absent, three lookups succeed, id ends as
    // R.id.reasonForCancelTextEdit, and getResourceName gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
