/*
 * Wraps one row of the card list. inflate builds R.layout.list_item_credit_card, and bind resolves
 * the info container, card image, number text and title by id into final fields. If any of the
 * four is not found, bind throws a NullPointerException naming the first missing id in that order,
 * so a built instance holds all four. getRoot returns the LinearLayout root.
 */
package com.galtara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtara.payments.R;

public final class ListItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final ImageView creditCardImageView;

  @NonNull
  public final TextView creditCardNumberTextView;

  @NonNull
  public final TextView title;

  private ListItemCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardInfoContainer, @NonNull ImageView creditCardImageView,
      @NonNull TextView creditCardNumberTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardInfoContainer = cardInfoContainer;
    this.creditCardImageView = creditCardImageView;
    this.creditCardNumberTextView = creditCardNumberTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached; the three-argument form with a parent
    // lets the inflater build layout params for that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found;
    // a row without a title, for example, reports the title id.
    missingId: {
      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.credit_card_image_view;
      ImageView creditCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImageView == null) {
        break missingId;
      }

      id = R.id.credit_card_number_text_view;
      TextView creditCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; cardInfoContainer is a separate LinearLayout found among
      // its children.
      return new ListItemCreditCardBinding((LinearLayout) rootView, cardInfoContainer,
          creditCardImageView, creditCardNumberTextView, title);
    }
    // getResourceName maps the int id back to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
