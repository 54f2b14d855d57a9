/*
 * Binds a card layout with a single image child, exposed as a typed field next to the card root
 * that getRoot returns. Inflation goes through bind, which fails fast with the image's resource
 * name when that child is absent.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemLargeCustomContentCardModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView howWagWorksImage;

  private ItemLargeCustomContentCardModuleBinding(@NonNull CardView rootView,
      @NonNull ImageView howWagWorksImage) {
    this.rootView = rootView;
    this.howWagWorksImage = howWagWorksImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeCustomContentCardModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeCustomContentCardModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the new root rather than the parent. The root is
    // added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_large_custom_content_card_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeCustomContentCardModuleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.howWagWorksImage;
      ImageView howWagWorksImage = ViewBindings.findChildViewById(rootView, id);
      if (howWagWorksImage == null) {
        break missingId;
      }

      // The CardView cast happens after the lookup, so a wrong root type surfaces only once the
      // image has been found.
      return new ItemLargeCustomContentCardModuleBinding((CardView) rootView, howWagWorksImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
