/*
 * Holds typed references to the views of the fragment_how_wag_works_carousel layout: a ScrollView
 * root, a header image and header text, three info sections that each have a ConstraintLayout, an
 * icon, a header and a body, and a bottom message. Callers can call inflate, which builds the view
 * tree from the layout and hands it to bind, or they can call bind directly on a tree that is
 * already inflated. bind looks up each view by id and stops at the first one that is absent. Every
 * field is final and is set once in the private constructor, so a binding describes the single
 * tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentHowWagWorksCarouselBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot. It is the same view that bind received,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bottomMessageTextView;

  @NonNull
  public final ImageView carouselHeaderImageView;

  @NonNull
  public final TextView carouselHeaderTextView;

  /**
   * This is the container for the first info section. Its icon, header and body are looked up from
   * the root view, not from inside this container.
   */
  @NonNull
  public final ConstraintLayout infoSection1;

  @NonNull
  public final TextView infoSection1Body;

  @NonNull
  public final TextView infoSection1Header;

  @NonNull
  public final ImageView infoSection1Icon;

  @NonNull
  public final ConstraintLayout infoSection2;

  @NonNull
  public final TextView infoSection2Body;

  @NonNull
  public final TextView infoSection2Header;

  @NonNull
  public final ImageView infoSection2Icon;

  @NonNull
  public final ConstraintLayout infoSection3;

  @NonNull
  public final TextView infoSection3Body;

  @NonNull
  public final TextView infoSection3Header;

  @NonNull
  public final ImageView infoSection3Icon;

  /**
   * The constructor is private, so instances come from bind, and only after every lookup in bind
   * has returned a view.
   */
  private FragmentHowWagWorksCarouselBinding(@NonNull ScrollView rootView,
      @NonNull TextView bottomMessageTextView, @NonNull ImageView carouselHeaderImageView,
      @NonNull TextView carouselHeaderTextView, @NonNull ConstraintLayout infoSection1,
      @NonNull TextView infoSection1Body, @NonNull TextView infoSection1Header,
      @NonNull ImageView infoSection1Icon, @NonNull ConstraintLayout infoSection2,
      @NonNull TextView infoSection2Body, @NonNull TextView infoSection2Header,
      @NonNull ImageView infoSection2Icon, @NonNull ConstraintLayout infoSection3,
      @NonNull TextView infoSection3Body, @NonNull TextView infoSection3Header,
      @NonNull ImageView infoSection3Icon) {
    this.rootView = rootView;
    this.bottomMessageTextView = bottomMessageTextView;
    this.carouselHeaderImageView = carouselHeaderImageView;
    this.carouselHeaderTextView = carouselHeaderTextView;
    this.infoSection1 = infoSection1;
    this.infoSection1Body = infoSection1Body;
    this.infoSection1Header = infoSection1Header;
    this.infoSection1Icon = infoSection1Icon;
    this.infoSection2 = infoSection2;
    this.infoSection2Body = infoSection2Body;
    this.infoSection2Header = infoSection2Header;
    this.infoSection2Icon = infoSection2Icon;
    this.infoSection3 = infoSection3;
    this.infoSection3Body = infoSection3Body;
    this.infoSection3Header = infoSection3Header;
    this.infoSection3Icon = infoSection3Icon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates without a parent, so the root gets no parent layout params and is not
   * attached to anything. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHowWagWorksCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowWagWorksCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants to attach. The inflater still uses parent
    // to build the root's layout params, but it returns the inflated root instead of parent. The
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_how_wag_works_carousel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen child views by id in the fixed order below and returns a binding only if
   * every one is found. Otherwise it throws NullPointerException naming the first missing id. The
   * root must be a ScrollView, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentHowWagWorksCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the view that was not found. Example: if infoSection2Body is absent, the first eight lookups
    // succeed, the ninth sets id to R.id.infoSection2Body and breaks, and the message names that
    // id. The views after it are not searched.
    missingId: {
      id = R.id.bottomMessageTextView;
      TextView bottomMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageTextView == null) {
        break missingId;
      }

      id = R.id.carouselHeaderImageView;
      ImageView carouselHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselHeaderImageView == null) {
        break missingId;
      }

      id = R.id.carouselHeaderTextView;
      TextView carouselHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselHeaderTextView == null) {
        break missingId;
      }

      id = R.id.infoSection1;
      ConstraintLayout infoSection1 = ViewBindings.findChildViewById(rootView, id);
      if (infoSection1 == null) {
        break missingId;
      }

      id = R.id.infoSection1Body;
      TextView infoSection1Body = ViewBindings.findChildViewById(rootView, id);
      if (infoSection1Body == null) {
        break missingId;
      }

      id = R.id.infoSection1Header;
      TextView infoSection1Header = ViewBindings.findChildViewById(rootView, id);
      if (infoSection1Header == null) {
        break missingId;
      }

      id = R.id.infoSection1Icon;
      ImageView infoSection1Icon = ViewBindings.findChildViewById(rootView, id);
      if (infoSection1Icon == null) {
        break missingId;
      }

      id = R.id.infoSection2;
      ConstraintLayout infoSection2 = ViewBindings.findChildViewById(rootView, id);
      if (infoSection2 == null) {
        break missingId;
      }

      id = R.id.infoSection2Body;
      TextView infoSection2Body = ViewBindings.findChildViewById(rootView, id);
      if (infoSection2Body == null) {
        break missingId;
      }

      id = R.id.infoSection2Header;
      TextView infoSection2Header = ViewBindings.findChildViewById(rootView, id);
      if (infoSection2Header == null) {
        break missingId;
      }

      id = R.id.infoSection2Icon;
      ImageView infoSection2Icon = ViewBindings.findChildViewById(rootView, id);
      if (infoSection2Icon == null) {
        break missingId;
      }

      id = R.id.infoSection3;
      ConstraintLayout infoSection3 = ViewBindings.findChildViewById(rootView, id);
      if (infoSection3 == null) {
        break missingId;
      }

      id = R.id.infoSection3Body;
      TextView infoSection3Body = ViewBindings.findChildViewById(rootView, id);
      if (infoSection3Body == null) {
        break missingId;
      }

      id = R.id.infoSection3Header;
      TextView infoSection3Header = ViewBindings.findChildViewById(rootView, id);
      if (infoSection3Header == null) {
        break missingId;
      }

      id = R.id.infoSection3Icon;
      ImageView infoSection3Icon = ViewBindings.findChildViewById(rootView, id);
      if (infoSection3Icon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. Together they are passed in the
      // same order the constructor declares.
      return new FragmentHowWagWorksCarouselBinding((ScrollView) rootView, bottomMessageTextView,
          carouselHeaderImageView, carouselHeaderTextView, infoSection1, infoSection1Body,
          infoSection1Header, infoSection1Icon, infoSection2, infoSection2Body, infoSection2Header,
          infoSection2Icon, infoSection3, infoSection3Body, infoSection3Header, infoSection3Icon);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message identifies the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
