/*
 * Binds a card layout that shows an image, a title and a description inside a constraint layout,
 * and exposes each as a typed field. The inflate overloads build the view tree and pass its root
 * to bind. Bind finds the four children by id, and only after that builds the instance through the
 * private constructor. The root card has no public field of its own and is reached only through
 * getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemLargeBrazeContentCardModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView comAppboyContentCardsCaptionedImageCardImage;

  @NonNull
  public final TextView comAppboyContentCardsCaptionedImageDescription;

  @NonNull
  public final ConstraintLayout comAppboyContentCardsCaptionedImageLayout;

  @NonNull
  public final TextView comAppboyContentCardsCaptionedImageTitle;

  private ItemLargeBrazeContentCardModuleBinding(@NonNull CardView rootView,
      @NonNull ImageView comAppboyContentCardsCaptionedImageCardImage,
      @NonNull TextView comAppboyContentCardsCaptionedImageDescription,
      @NonNull ConstraintLayout comAppboyContentCardsCaptionedImageLayout,
      @NonNull TextView comAppboyContentCardsCaptionedImageTitle) {
    this.rootView = rootView;
    this.comAppboyContentCardsCaptionedImageCardImage = comAppboyContentCardsCaptionedImageCardImage;
    this.comAppboyContentCardsCaptionedImageDescription = comAppboyContentCardsCaptionedImageDescription;
    this.comAppboyContentCardsCaptionedImageLayout = comAppboyContentCardsCaptionedImageLayout;
    this.comAppboyContentCardsCaptionedImageTitle = comAppboyContentCardsCaptionedImageTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is narrowed from the interface's View to CardView, so no cast is needed at
    // call sites.
    return rootView;
  }

  @NonNull
  public static ItemLargeBrazeContentCardModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file are not applied by a
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeBrazeContentCardModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent, and the root
    // is added by hand afterwards. Passing attachToParent true with a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.item_large_braze_content_card_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeBrazeContentCardModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order: image, description, layout, title. The first null stops the
      // chain, so at most one missing id is reported per call even when several children are
      // absent.
      id = R.id.com_appboy_content_cards_captioned_image_card_image;
      ImageView comAppboyContentCardsCaptionedImageCardImage = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageCardImage == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_captioned_image_description;
      TextView comAppboyContentCardsCaptionedImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageDescription == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_captioned_image_layout;
      ConstraintLayout comAppboyContentCardsCaptionedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageLayout == null) {
        break missingId;
      }

      id = R.id.com_appboy_content_cards_captioned_image_title;
      TextView comAppboyContentCardsCaptionedImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (comAppboyContentCardsCaptionedImageTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child is found. A non-card root with
      // all four children therefore throws ClassCastException rather than the missing-view error.
      return new ItemLargeBrazeContentCardModuleBinding((CardView) rootView,
          comAppboyContentCardsCaptionedImageCardImage,
          comAppboyContentCardsCaptionedImageDescription,
          comAppboyContentCardsCaptionedImageLayout, comAppboyContentCardsCaptionedImageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
