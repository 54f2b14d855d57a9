/*
 * Binds the views of the fragment_dog_questionnaire layout, whose root is a ConstraintLayout, into
 * typed final fields. Both inflate methods pass the new root to bind, which finds six child views
 * by id in order. It throws an exception naming the first one it cannot find, so callers get
 * either a fully filled binding or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentDogQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView dogQuestionListRecycle;

  @NonNull
  public final TextView questionnaireSubtitle;

  @NonNull
  public final TextView questionnaireTitle;

  /**
   * Only bind calls this constructor, and only after all six lookups have returned non-null views.
   */
  private FragmentDogQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button cancelButton,
      @NonNull Button continueButton, @NonNull RecyclerView dogQuestionListRecycle,
      @NonNull TextView questionnaireSubtitle, @NonNull TextView questionnaireTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.dogQuestionListRecycle = dogQuestionListRecycle;
    this.questionnaireSubtitle = questionnaireSubtitle;
    this.questionnaireTitle = questionnaireTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attachToRoot
    // stays false so the call returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_dog_questionnaire, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, say, cancelButton and continueButton were both absent, the error would name cancelButton,
   * since its lookup runs first and ends the block.
   */
  @NonNull
  public static FragmentDogQuestionnaireBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id for the error.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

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

      id = R.id.dog_question_list_recycle;
      // bind only locates the RecyclerView; nothing here gives it an adapter or a layout manager.
      RecyclerView dogQuestionListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dogQuestionListRecycle == null) {
        break missingId;
      }

      id = R.id.questionnaire_subtitle;
      TextView questionnaireSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireSubtitle == null) {
        break missingId;
      }

      id = R.id.questionnaire_title;
      TextView questionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentDogQuestionnaireBinding((ConstraintLayout) rootView, buttonContainer,
          cancelButton, continueButton, dogQuestionListRecycle, questionnaireSubtitle,
          questionnaireTitle);
    }
    // id holds the failing lookup's resource here, because every path into this line is a break
    // that comes right after that id was set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
