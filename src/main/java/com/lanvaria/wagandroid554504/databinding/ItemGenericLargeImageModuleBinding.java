/*
 * Binds a card layout holding an image, a main text and a footer of two texts over a background
 * view, and hands callers typed references to each child. Callers either inflate the layout, which
 * then calls bind on the new root, or call bind on a view they already hold. Both paths end in the
 * private constructor, so every instance has all six views non-null. The root must be a CardView,
 * and that same object is stored as both the root and the card field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemGenericLargeImageModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageSmartModuleCard;

  @NonNull
  public final View imageSmartModuleFooterBackground;

  @NonNull
  public final TextView imageSmartModuleFooterEndText;

  @NonNull
  public final TextView imageSmartModuleFooterStartText;

  @NonNull
  public final ImageView imageSmartModuleImage;

  @NonNull
  public final TextView imageSmartModuleText;

  private ItemGenericLargeImageModuleBinding(@NonNull CardView rootView,
      @NonNull CardView imageSmartModuleCard, @NonNull View imageSmartModuleFooterBackground,
      @NonNull TextView imageSmartModuleFooterEndText,
      @NonNull TextView imageSmartModuleFooterStartText, @NonNull ImageView imageSmartModuleImage,
      @NonNull TextView imageSmartModuleText) {
    this.rootView = rootView;
    this.imageSmartModuleCard = imageSmartModuleCard;
    this.imageSmartModuleFooterBackground = imageSmartModuleFooterBackground;
    this.imageSmartModuleFooterEndText = imageSmartModuleFooterEndText;
    this.imageSmartModuleFooterStartText = imageSmartModuleFooterStartText;
    this.imageSmartModuleImage = imageSmartModuleImage;
    this.imageSmartModuleText = imageSmartModuleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView rather than the interface's plain View, so callers can
    // use card methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemGenericLargeImageModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericLargeImageModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching is left false
    // because inflate with attach set returns the parent instead of the new root. The root is then
    // added by hand when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generic_large_image_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericLargeImageModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The card is the root itself, so this cast throws ClassCastException when the layout root
      // is not a CardView, before any child lookup runs.
      CardView imageSmartModuleCard = (CardView) rootView;

      id = R.id.imageSmartModuleFooterBackground;
      View imageSmartModuleFooterBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartModuleFooterBackground == null) {
        break missingId;
      }

      id = R.id.imageSmartModuleFooterEndText;
      TextView imageSmartModuleFooterEndText = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartModuleFooterEndText == null) {
        break missingId;
      }

      id = R.id.imageSmartModuleFooterStartText;
      TextView imageSmartModuleFooterStartText = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartModuleFooterStartText == null) {
        break missingId;
      }

      id = R.id.imageSmartModuleImage;
      ImageView imageSmartModuleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartModuleImage == null) {
        break missingId;
      }

      id = R.id.imageSmartModuleText;
      TextView imageSmartModuleText = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartModuleText == null) {
        break missingId;
      }

      return new ItemGenericLargeImageModuleBinding((CardView) rootView, imageSmartModuleCard,
          imageSmartModuleFooterBackground, imageSmartModuleFooterEndText,
          imageSmartModuleFooterStartText, imageSmartModuleImage, imageSmartModuleText);
    }
    // The id still holds the lookup that failed. For example, if the footer end text is absent,
    // the start text and later views are never searched, and the message names the end text's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
