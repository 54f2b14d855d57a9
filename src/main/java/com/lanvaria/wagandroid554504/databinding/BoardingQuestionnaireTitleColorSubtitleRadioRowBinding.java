/*
 * Binds a row layout made of a LinearLayout root, a checkbox and a subtitle text view. inflate
 * builds the view and delegates to bind, which requires both children and otherwise throws a
 * NullPointerException naming the first missing id. mainLinearLayout and getRoot both return the
 * root view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class BoardingQuestionnaireTitleColorSubtitleRadioRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final CheckBox questionCheckBox;

  @NonNull
  public final TextView subTitleTextView;

  private BoardingQuestionnaireTitleColorSubtitleRadioRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLinearLayout, @NonNull CheckBox questionCheckBox,
      @NonNull TextView subTitleTextView) {
    this.rootView = rootView;
    this.mainLinearLayout = mainLinearLayout;
    this.questionCheckBox = questionCheckBox;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not applied from any container.
   */
  @NonNull
  public static BoardingQuestionnaireTitleColorSubtitleRadioRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingQuestionnaireTitleColorSubtitleRadioRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lends layout params only; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.boarding_questionnaire_title_color_subtitle_radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingQuestionnaireTitleColorSubtitleRadioRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root doubles as mainLinearLayout, so it is cast rather than searched for; a root of
      // another type throws ClassCastException before either child is looked up.
      LinearLayout mainLinearLayout = (LinearLayout) rootView;

      // questionCheckBox is checked first, so when both children are absent the error names
      // questionCheckBox.
      CheckBox questionCheckBox = ViewBindings.findChildViewById(rootView, R.id.questionCheckBox);
      if (questionCheckBox == null) {
        id = R.id.questionCheckBox;
        break missingId;
      }

      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, R.id.subTitleTextView);
      if (subTitleTextView == null) {
        id = R.id.subTitleTextView;
        break missingId;
      }

      // The root is passed twice, once as the private root and once as mainLinearLayout.
      return new BoardingQuestionnaireTitleColorSubtitleRadioRowBinding((LinearLayout) rootView,
          mainLinearLayout, questionCheckBox, subTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
