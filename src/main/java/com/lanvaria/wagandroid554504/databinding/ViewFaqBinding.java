/*
 * Binds the view_faq layout, whose root is a CardView, and exposes that root twice, as getRoot and
 * as cardView, plus the faq_category_textview text. Inflation goes through bind, which checks the
 * single required child before constructing.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ViewFaqBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView faqCategoryTextview;

  private ViewFaqBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView faqCategoryTextview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.faqCategoryTextview = faqCategoryTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False here means the inflater never attaches the view; the explicit addView does so only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView throws ClassCastException before the
      // child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.faq_category_textview;
      TextView faqCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryTextview == null) {
        break missingId;
      }

      return new ViewFaqBinding((CardView) rootView, cardView, faqCategoryTextview);
    }
    // Only faq_category_textview can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
