/*
 * Gives typed access to one home_access_dog_info_row layout: a LinearLayout root with a title, a
 * subtitle, and a text input made of a TextInputLayout and its TextInputEditText. Callers inflate
 * it, optionally into a parent. bind checks that all four children exist before building the
 * holder; otherwise it throws, naming the missing ID.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

public final class HomeAccessDogInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field and its enclosing TextInputLayout are held separately, each looked up by
   * its own ID.
   */
  @NonNull
  public final TextInputEditText dogInfoEdittext;

  @NonNull
  public final TextInputLayout dogInfoInputlayout;

  @NonNull
  public final AppCompatTextView dogInfoSubtitle;

  @NonNull
  public final AppCompatTextView dogInfoTitle;

  private HomeAccessDogInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dogInfoEdittext, @NonNull TextInputLayout dogInfoInputlayout,
      @NonNull AppCompatTextView dogInfoSubtitle, @NonNull AppCompatTextView dogInfoTitle) {
    this.rootView = rootView;
    this.dogInfoEdittext = dogInfoEdittext;
    this.dogInfoInputlayout = dogInfoInputlayout;
    this.dogInfoSubtitle = dogInfoSubtitle;
    this.dogInfoTitle = dogInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML until the caller adds
   * it to a container.
   */
  @NonNull
  public static HomeAccessDogInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAccessDogInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's own root for bind. Attaching
    // happens through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.home_access_dog_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAccessDogInfoRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Checks run edittext, inputlayout, subtitle, then title. If the row lacks both its subtitle
    // and title, only dog_info_subtitle is named in the exception.
    missingId: {
      id = R.id.dog_info_edittext;
      TextInputEditText dogInfoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoEdittext == null) {
        break missingId;
      }

      id = R.id.dog_info_inputlayout;
      TextInputLayout dogInfoInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoInputlayout == null) {
        break missingId;
      }

      id = R.id.dog_info_subtitle;
      AppCompatTextView dogInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.dog_info_title;
      AppCompatTextView dogInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass. Any other root type
      // throws ClassCastException here.
      return new HomeAccessDogInfoRowBinding((LinearLayout) rootView, dogInfoEdittext,
          dogInfoInputlayout, dogInfoSubtitle, dogInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
