/*
 * Gives typed access to the views of one boarding questionnaire row: a checkbox layout with its
 * checkbox, an edit-text layout with an edit text and a text view, and a yes/no layout with a
 * radio group, two radio buttons and a text view. inflate creates the layout and hands it to bind,
 * which resolves all ten child views by id and builds the binding only when none is missing. The
 * root is held only privately and exposed through getRoot. The binding only keeps references; it
 * sets no text, checked state or visibility.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class BoardingQuestionnaireRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout edittextLayout;

  /**
   * noRadiobutton and yesRadiobutton are looked up from the root independently of radioGroup, so
   * bind does not verify that they sit inside it.
   */
  @NonNull
  public final RadioButton noRadiobutton;

  @NonNull
  public final CheckBox questionCheckbox;

  @NonNull
  public final EditText questionEdittext;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textQuestionTextview;

  @NonNull
  public final LinearLayout yesNoLayout;

  @NonNull
  public final TextView yesNoQuestionTextview;

  @NonNull
  public final RadioButton yesRadiobutton;

  /**
   * Receives views that bind has already found; the root is cast only when this is called, so it
   * has no named public field.
   */
  private BoardingQuestionnaireRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkboxLayout, @NonNull LinearLayout edittextLayout,
      @NonNull RadioButton noRadiobutton, @NonNull CheckBox questionCheckbox,
      @NonNull EditText questionEdittext, @NonNull RadioGroup radioGroup,
      @NonNull TextView textQuestionTextview, @NonNull LinearLayout yesNoLayout,
      @NonNull TextView yesNoQuestionTextview, @NonNull RadioButton yesRadiobutton) {
    this.rootView = rootView;
    this.checkboxLayout = checkboxLayout;
    this.edittextLayout = edittextLayout;
    this.noRadiobutton = noRadiobutton;
    this.questionCheckbox = questionCheckbox;
    this.questionEdittext = questionEdittext;
    this.radioGroup = radioGroup;
    this.textQuestionTextview = textQuestionTextview;
    this.yesNoLayout = yesNoLayout;
    this.yesNoQuestionTextview = yesNoQuestionTextview;
    this.yesRadiobutton = yesRadiobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingQuestionnaireRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingQuestionnaireRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it separately so that bind
    // receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.boarding_questionnaire_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingQuestionnaireRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Reaching the end of this block means every lookup succeeded; control leaves it early only
    // through a break.
    missingId: {
      // No child comes from the root itself, and lookups run in alphabetical order of the ids, so
      // if checkbox_layout and yes_radiobutton are both missing, only checkbox_layout is named.
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, R.id.checkbox_layout);
      if (checkboxLayout == null) {
        id = R.id.checkbox_layout;
        break missingId;
      }

      LinearLayout edittextLayout = ViewBindings.findChildViewById(rootView, R.id.edittext_layout);
      if (edittextLayout == null) {
        id = R.id.edittext_layout;
        break missingId;
      }

      RadioButton noRadiobutton = ViewBindings.findChildViewById(rootView, R.id.no_radiobutton);
      if (noRadiobutton == null) {
        id = R.id.no_radiobutton;
        break missingId;
      }

      CheckBox questionCheckbox = ViewBindings.findChildViewById(rootView, R.id.question_checkbox);
      if (questionCheckbox == null) {
        id = R.id.question_checkbox;
        break missingId;
      }

      EditText questionEdittext = ViewBindings.findChildViewById(rootView, R.id.question_edittext);
      if (questionEdittext == null) {
        id = R.id.question_edittext;
        break missingId;
      }

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (radioGroup == null) {
        id = R.id.radio_group;
        break missingId;
      }

      TextView textQuestionTextview = ViewBindings.findChildViewById(rootView, R.id.text_question_textview);
      if (textQuestionTextview == null) {
        id = R.id.text_question_textview;
        break missingId;
      }

      LinearLayout yesNoLayout = ViewBindings.findChildViewById(rootView, R.id.yes_no_layout);
      if (yesNoLayout == null) {
        id = R.id.yes_no_layout;
        break missingId;
      }

      TextView yesNoQuestionTextview = ViewBindings.findChildViewById(rootView, R.id.yes_no_question_textview);
      if (yesNoQuestionTextview == null) {
        id = R.id.yes_no_question_textview;
        break missingId;
      }

      RadioButton yesRadiobutton = ViewBindings.findChildViewById(rootView, R.id.yes_radiobutton);
      if (yesRadiobutton == null) {
        id = R.id.yes_radiobutton;
        break missingId;
      }

      // The cast happens only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException even though every child was found.
      return new BoardingQuestionnaireRowBinding((LinearLayout) rootView, checkboxLayout,
          edittextLayout, noRadiobutton, questionCheckbox, questionEdittext, radioGroup,
          textQuestionTextview, yesNoLayout, yesNoQuestionTextview, yesRadiobutton);
    }
    // The numeric id is turned into its resource name so the exception names the missing view,
    // e.g. one ending in id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
