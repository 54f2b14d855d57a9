/*
 * Binds a layout of two text views, a description and a value, under a LinearLayout root. inflate
 * creates the views and bind finds both children by id, throwing if either is missing, so the
 * returned holder never has a null field.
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

public final class FragmentCheckoutDescriptionValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceDescriptionTextview;

  @NonNull
  public final TextView serviceValueTextview;

  /**
   * Private; instances come only from bind, once both text views have been found.
   */
  private FragmentCheckoutDescriptionValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceDescriptionTextview, @NonNull TextView serviceValueTextview) {
    this.rootView = rootView;
    this.serviceDescriptionTextview = serviceDescriptionTextview;
    this.serviceValueTextview = serviceValueTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDescriptionValueLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDescriptionValueLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes the layout parameters, and
    // attachToParent true requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_checkout_description_value_layout, parent, false
        );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDescriptionValueLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both text views are absent the error names
      // service_description_textview.
      id = R.id.service_description_textview;
      TextView serviceDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.service_value_textview;
      TextView serviceValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (serviceValueTextview == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new FragmentCheckoutDescriptionValueLayoutBinding((LinearLayout) rootView,
          serviceDescriptionTextview, serviceValueTextview);
    }
    // id holds the lookup that failed; its resource name is looked up so the message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
