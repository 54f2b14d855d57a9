/*
 * Binds the seven views of the dialog_fragment_claim_dog layout to typed fields: two buttons, a
 * close image, three flash-sale text views and a second image. The inflate overloads create that
 * tree and route its root through bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the seven ids in declaration order and stops at the first absent one. A binding
 * therefore exists only when all seven were found; otherwise the caller gets a
 * NullPointerException naming that id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentMivoRixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final Button claimPromoButton;

  /**
   * An ImageView, not a Button, despite its id. The assignment in bind throws ClassCastException
   * if the closeButton id resolves to a view that is not an ImageView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView flashSaleDescriptionTextView;

  @NonNull
  public final TextView flashSaleSubTitleTextView;

  @NonNull
  public final TextView flashSaleTextView;

  @NonNull
  public final ImageView pugImageView;

  /**
   * Private and called only from bind, which guarantees that all seven view arguments are
   * non-null.
   */
  private DialogFragmentMivoRixBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookNowButton, @NonNull Button claimPromoButton,
      @NonNull ImageView closeButton, @NonNull TextView flashSaleDescriptionTextView,
      @NonNull TextView flashSaleSubTitleTextView, @NonNull TextView flashSaleTextView,
      @NonNull ImageView pugImageView) {
    this.rootView = rootView;
    this.bookNowButton = bookNowButton;
    this.claimPromoButton = claimPromoButton;
    this.closeButton = closeButton;
    this.flashSaleDescriptionTextView = flashSaleDescriptionTextView;
    this.flashSaleSubTitleTextView = flashSaleSubTitleTextView;
    this.flashSaleTextView = flashSaleTextView;
    this.pugImageView = pugImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMivoRixBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMivoRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is dialog_fragment_claim_dog. Passing false returns its root rather than
    // the parent, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.dialog_fragment_claim_dog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMivoRixBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Seven lookups follow, bookNowButton first and pugImageView last; a break from any of them
    // skips the return and leaves id set to that lookup.
    missingId: {
      id = R.id.bookNowButton;
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.claimPromoButton;
      Button claimPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (claimPromoButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flashSaleDescriptionTextView;
      TextView flashSaleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.flashSaleSubTitleTextView;
      TextView flashSaleSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.flashSaleTextView;
      TextView flashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTextView == null) {
        break missingId;
      }

      id = R.id.pugImageView;
      ImageView pugImageView = ViewBindings.findChildViewById(rootView, id);
      if (pugImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all seven
      // lookups succeed.
      return new DialogFragmentMivoRixBinding((ConstraintLayout) rootView, bookNowButton,
          claimPromoButton, closeButton, flashSaleDescriptionTextView, flashSaleSubTitleTextView,
          flashSaleTextView, pugImageView);
    }
    // For instance, if only flashSaleTextView is missing, the first five lookups succeed,
    // pugImageView is never checked, and the message carries flashSaleTextView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
