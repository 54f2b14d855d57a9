/*
 * Binds a card layout holding one image view, exposing both the card and the image as typed
 * fields. Both inflate overloads end in bind. Bind requires the root to be a CardView and the
 * image child to be present, and throws otherwise.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemLargeImageDeepLinkModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView largeImageModuleCard;

  @NonNull
  public final AppCompatImageView largeImageModuleImageView;

  private ItemLargeImageDeepLinkModuleBinding(@NonNull CardView rootView,
      @NonNull CardView largeImageModuleCard,
      @NonNull AppCompatImageView largeImageModuleImageView) {
    this.rootView = rootView;
    this.largeImageModuleCard = largeImageModuleCard;
    this.largeImageModuleImageView = largeImageModuleImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeImageDeepLinkModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeImageDeepLinkModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this returns the root and not the parent. Attaching then
    // happens explicitly, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_large_image_deep_link_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeImageDeepLinkModuleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and its ID is reported.
    int id;
    missingId: {
      // The card field and the root are the same object. The cast here throws before the image
      // lookup if the root is not a CardView.
      CardView largeImageModuleCard = (CardView) rootView;

      id = R.id.largeImageModuleImageView;
      // The lookup result is typed by assignment, so a child with this id that is not an
      // AppCompatImageView fails here with ClassCastException rather than with the missing-view
      // error.
      AppCompatImageView largeImageModuleImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageModuleImageView == null) {
        break missingId;
      }

      return new ItemLargeImageDeepLinkModuleBinding((CardView) rootView, largeImageModuleCard,
          largeImageModuleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
