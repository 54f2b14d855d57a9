/*
 * Binds the four views of the activity_our_promise layout, whose root is a ScrollView, to typed
 * final fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves each id in order and throws a NullPointerException naming the first id it cannot find,
 * so no partly filled instance is returned.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.AdjustableImageView;

public final class ActivityOurPromiseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Typed as the app's AdjustableImageView, so the our_promise_image_view id must be on that class
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final AdjustableImageView ourPromiseImageView;

  @NonNull
  public final ImageView ourPromiseShield;

  @NonNull
  public final TextView peaceOfMind;

  private ActivityOurPromiseBinding(@NonNull ScrollView rootView,
      @NonNull TextView descriptionTitle, @NonNull AdjustableImageView ourPromiseImageView,
      @NonNull ImageView ourPromiseShield, @NonNull TextView peaceOfMind) {
    this.rootView = rootView;
    this.descriptionTitle = descriptionTitle;
    this.ourPromiseImageView = ourPromiseImageView;
    this.ourPromiseShield = ourPromiseShield;
    this.peaceOfMind = peaceOfMind;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. When attachToParent is true,
    // parent must be non-null, since addView is then called on it before bind.
    View root = inflater.inflate(R.layout.activity_our_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurPromiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    // Lookups stop at the first miss: if both description_title and peace_of_mind are absent, only
    // description_title is reported.
    missingId: {
      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.our_promise_image_view;
      AdjustableImageView ourPromiseImageView = ViewBindings.findChildViewById(rootView, id);
      if (ourPromiseImageView == null) {
        break missingId;
      }

      id = R.id.our_promise_shield;
      ImageView ourPromiseShield = ViewBindings.findChildViewById(rootView, id);
      if (ourPromiseShield == null) {
        break missingId;
      }

      id = R.id.peace_of_mind;
      TextView peaceOfMind = ViewBindings.findChildViewById(rootView, id);
      if (peaceOfMind == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a ScrollView.
      return new ActivityOurPromiseBinding((ScrollView) rootView, descriptionTitle,
          ourPromiseImageView, ourPromiseShield, peaceOfMind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
