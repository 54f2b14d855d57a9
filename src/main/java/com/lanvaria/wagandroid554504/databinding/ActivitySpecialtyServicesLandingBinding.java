/*
 * Binds the views of the activity_specialty_services_landing layout to typed fields: a service
 * list, an included toolbar, and a training card with a header, an image and a message. Callers
 * get an instance either from inflate, which builds the layout and hands it to bind, or from bind
 * called on a root that is already inflated. bind looks up each required child in a fixed order
 * and throws on the first one that is absent, so a constructed instance has every field set. All
 * fields are final and are set once in the private constructor.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivitySpecialtyServicesLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView specialityServiceRecyclerView;

  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final MaterialCardView trainingCardView;

  @NonNull
  public final TextView trainingHeaderTextView;

  @NonNull
  public final ImageView trainingImageView;

  @NonNull
  public final TextView trainingMessageTextView;

  private ActivitySpecialtyServicesLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView specialityServiceRecyclerView, @NonNull WagToolbarBinding toolbar,
      @NonNull MaterialCardView trainingCardView, @NonNull TextView trainingHeaderTextView,
      @NonNull ImageView trainingImageView, @NonNull TextView trainingMessageTextView) {
    this.rootView = rootView;
    this.specialityServiceRecyclerView = specialityServiceRecyclerView;
    this.toolbar = toolbar;
    this.trainingCardView = trainingCardView;
    this.trainingHeaderTextView = trainingHeaderTextView;
    this.trainingImageView = trainingImageView;
    this.trainingMessageTextView = trainingMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialtyServicesLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialtyServicesLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and the add is done by hand below, while
    // a non-null parent still supplies layout params. If the flag is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_specialty_services_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialtyServicesLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.specialityServiceRecyclerView;
      RecyclerView specialityServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialityServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check, so a missing toolbar is reported through
      // the id path. Exceptions thrown by bind itself pass straight out.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.trainingCardView;
      MaterialCardView trainingCardView = ViewBindings.findChildViewById(rootView, id);
      if (trainingCardView == null) {
        break missingId;
      }

      id = R.id.trainingHeaderTextView;
      TextView trainingHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainingHeaderTextView == null) {
        break missingId;
      }

      id = R.id.trainingImageView;
      ImageView trainingImageView = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageView == null) {
        break missingId;
      }

      id = R.id.trainingMessageTextView;
      TextView trainingMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainingMessageTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivitySpecialtyServicesLandingBinding((ConstraintLayout) rootView,
          specialityServiceRecyclerView, binding_toolbar, trainingCardView, trainingHeaderTextView,
          trainingImageView, trainingMessageTextView);
    }
    // id still holds the last id tried. If both toolbar and trainingCardView are absent, the
    // message names toolbar, because it comes first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
