/*
 * Gives typed, final references to the views of the purchase-success layout so callers skip
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind can
 * also be used on a view inflated elsewhere. It finds six required children by id, wraps the
 * included toolbar in its own binding and only then builds the instance. If any child is absent, a
 * NullPointerException naming that id is thrown and no binding exists.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityVetOnlineVisitPurchaseSuccessBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot. bind casts the supplied view to ConstraintLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomConstraintLayout;

  @NonNull
  public final Button gotoMessagesButton;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView priceInfoTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A nested binding rather than a view, so toolbar children are reached through it.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  private ActivityVetOnlineVisitPurchaseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomConstraintLayout, @NonNull Button gotoMessagesButton,
      @NonNull ScrollView mainScrollView, @NonNull TextView priceInfoTextView,
      @NonNull TextView titleTextView, @NonNull WagToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.gotoMessagesButton = gotoMessagesButton;
    this.mainScrollView = mainScrollView;
    this.priceInfoTextView = priceInfoTextView;
    this.titleTextView = titleTextView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVetOnlineVisitPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVetOnlineVisitPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater.inflate returns the parent instead
    // of the layout root, and bind needs the layout root. Attaching happens by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vet_online_visit_purchase_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVetOnlineVisitPurchaseSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a null result breaks out of this block,
    // id still names the view that was absent. Lookups run in this fixed order, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.bottomConstraintLayout;
      LinearLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gotoMessagesButton;
      Button gotoMessagesButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoMessagesButton == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.priceInfoTextView;
      TextView priceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      return new ActivityVetOnlineVisitPurchaseSuccessBinding((ConstraintLayout) rootView,
          bottomConstraintLayout, gotoMessagesButton, mainScrollView, priceInfoTextView,
          titleTextView, binding_toolbarInclude);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
