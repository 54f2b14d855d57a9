/*
 * Binds the response-time-unavailable layout, whose LinearLayout root holds a single title text
 * view. Inflating goes through bind, which looks up that one child and either wraps it with the
 * root or throws naming its ID.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutResponseTimeWakerUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView responseTimeUnavailableTitleTextView;

  private LayoutResponseTimeWakerUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView responseTimeUnavailableTitleTextView) {
    this.rootView = rootView;
    this.responseTimeUnavailableTitleTextView = responseTimeUnavailableTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResponseTimeWakerUnavailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResponseTimeWakerUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and attachment is done by addView.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_response_time_waker_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResponseTimeWakerUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id as
    // R.id.response_time_unavailable_title_text_view.
    missingId: {
      id = R.id.response_time_unavailable_title_text_view;
      TextView responseTimeUnavailableTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeUnavailableTitleTextView == null) {
        break missingId;
      }

      // A ClassCastException follows here if rootView is not a LinearLayout.
      return new LayoutResponseTimeWakerUnavailableBinding((LinearLayout) rootView,
          responseTimeUnavailableTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
