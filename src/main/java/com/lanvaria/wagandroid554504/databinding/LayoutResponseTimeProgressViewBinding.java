/*
 * Binds the response-time progress layout: a LinearLayout root holding a seek bar and two text
 * views. The inflate overloads create the view tree and hand it to bind. bind resolves the three
 * children by ID in order and builds the binding only when all of them exist. Otherwise it throws
 * with the name of the first ID it could not find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutResponseTimeProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar responseTimeSeekbar;

  @NonNull
  public final TextView responseTimeTitleTextView;

  @NonNull
  public final TextView seekbarTextView;

  private LayoutResponseTimeProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar responseTimeSeekbar,
      @NonNull TextView responseTimeTitleTextView, @NonNull TextView seekbarTextView) {
    this.rootView = rootView;
    this.responseTimeSeekbar = responseTimeSeekbar;
    this.responseTimeTitleTextView = responseTimeTitleTextView;
    this.seekbarTextView = seekbarTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static LayoutResponseTimeProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResponseTimeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root parent-typed layout params, and
    // the inflated root itself is returned to hand to bind. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_response_time_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResponseTimeProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a check breaks out, id names the missing view. If
    // only seekbar_text_view is absent, the first two lookups succeed and id ends as
    // R.id.seekbar_text_view.
    missingId: {
      id = R.id.response_time_seekbar;
      AppCompatSeekBar responseTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.response_time_title_text_view;
      TextView responseTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.seekbar_text_view;
      TextView seekbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if rootView is some other view type.
      return new LayoutResponseTimeProgressViewBinding((LinearLayout) rootView, responseTimeSeekbar,
          responseTimeTitleTextView, seekbarTextView);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
