/*
 * Wraps the bottom sheet that offers card payment or the pay button. inflate builds
 * R.layout.dialog_fragment_card_or_gpay_selector_bottom_sheet, and bind resolves its children by
 * id into final fields. The included pay-button view is turned into a
 * BuyWithGooglepayButtonBinding, whose bind treats that view as the button itself. If a child is
 * missing, bind throws a NullPointerException naming the first absent id, and getRoot returns the
 * ConstraintLayout root.
 */
package com.galtara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtara.payments.R;

public final class DialogFragmentCardOrGpaySelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BuyWithGooglepayButtonBinding gPayButton;

  @NonNull
  public final Button payWithCard;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogFragmentCardOrGpaySelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuyWithGooglepayButtonBinding gPayButton, @NonNull Button payWithCard,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.gPayButton = gPayButton;
    this.payWithCard = payWithCard;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCardOrGpaySelectorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCardOrGpaySelectorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_card_or_gpay_selector_bottom_sheet,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCardOrGpaySelectorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gPayButton, payWithCard, titleTextView; the first null breaks out
    // with id naming that view.
    missingId: {
      id = R.id.gPayButton;
      View gPayButton = ViewBindings.findChildViewById(rootView, id);
      if (gPayButton == null) {
        break missingId;
      }
      // The nested bind runs before the other two lookups, so an included view that is not a
      // RelativeLayout throws a ClassCastException even if payWithCard or titleTextView is also
      // missing.
      BuyWithGooglepayButtonBinding binding_gPayButton = BuyWithGooglepayButtonBinding.bind(gPayButton);

      id = R.id.payWithCard;
      Button payWithCard = ViewBindings.findChildViewById(rootView, id);
      if (payWithCard == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogFragmentCardOrGpaySelectorBottomSheetBinding((ConstraintLayout) rootView,
          binding_gPayButton, payWithCard, titleTextView);
    }
    // The exception message carries the resolved name of whichever id was set last, e.g. the
    // titleTextView id when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
