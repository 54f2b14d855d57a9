/*
 * Binds the receipt screen's layout, R.layout.activity_receipt, to typed fields: 24 required
 * views, three of them RecyclerViews, plus one included toolbar layout held as a
 * WagToolbarBinding. The flow is the usual one for this package: inflate creates the tree and
 * passes it to bind, or bind is called directly on an existing tree. bind looks up each id in
 * turn, stops at the first one missing and throws with that id's name, and otherwise builds the
 * instance through the private constructor. After that the instance is read-only; every field
 * points at a view inside the tree returned by getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * The binding only locates views; it sets no text, adapters or listeners, so filling the receipt
 * is the caller's job.
 */
public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * billedToRecyclerView is one of three RecyclerViews here, along with lineItemsRecyclerView and
   * subtotalItemsRecyclerView. The binding gives none of them an adapter or layout manager; the
   * caller must attach both before any rows show.
   */
  @NonNull
  public final RecyclerView billedToRecyclerView;

  @NonNull
  public final TextView dashLine1;

  @NonNull
  public final TextView dashLine2;

  @NonNull
  public final TextView dashLine3;

  @NonNull
  public final TextView endDataTextView;

  @NonNull
  public final TextView endTitleTextView;

  @NonNull
  public final RecyclerView lineItemsRecyclerView;

  /**
   * Views nested inside this scroll view are still direct fields of the binding, because each
   * lookup searches the whole subtree under the root and not just its direct children.
   */
  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final CardView receiptCardView;

  @NonNull
  public final TextView receiptHeader;

  /**
   * ActivityReceiptWebviewBinding also requires the id send_email, and also types it as
   * AppCompatButton.
   */
  @NonNull
  public final AppCompatButton sendEmail;

  @NonNull
  public final TextView serviceCompletedDataTextView;

  @NonNull
  public final TextView serviceCompletedTitleTextView;

  @NonNull
  public final TextView starLine1;

  @NonNull
  public final TextView starLine2;

  @NonNull
  public final TextView starLine3;

  @NonNull
  public final TextView startedDataTextView;

  @NonNull
  public final TextView startedTitleTextView;

  @NonNull
  public final TextView subtotalDataTextView;

  @NonNull
  public final RecyclerView subtotalItemsRecyclerView;

  @NonNull
  public final TextView subtotalTitleTextView;

  /**
   * This holds the included toolbar layout's own binding, not a View; the toolbar's root is
   * reached through toolbar.getRoot().
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView totalDataTextView;

  @NonNull
  public final TextView totalTitleTextView;

  /**
   * Most parameters share the type TextView, so the positional call in bind must list them in this
   * exact order. Swapping two, such as dashLine1 and starLine1, would still compile but store each
   * view in the other's field.
   */
  private ActivityReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView billedToRecyclerView, @NonNull TextView dashLine1,
      @NonNull TextView dashLine2, @NonNull TextView dashLine3, @NonNull TextView endDataTextView,
      @NonNull TextView endTitleTextView, @NonNull RecyclerView lineItemsRecyclerView,
      @NonNull NestedScrollView mainNestedScrollView, @NonNull CardView receiptCardView,
      @NonNull TextView receiptHeader, @NonNull AppCompatButton sendEmail,
      @NonNull TextView serviceCompletedDataTextView, @NonNull TextView serviceCompletedTitleTextView,
      @NonNull TextView starLine1, @NonNull TextView starLine2, @NonNull TextView starLine3,
      @NonNull TextView startedDataTextView, @NonNull TextView startedTitleTextView,
      @NonNull TextView subtotalDataTextView, @NonNull RecyclerView subtotalItemsRecyclerView,
      @NonNull TextView subtotalTitleTextView, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView totalDataTextView, @NonNull TextView totalTitleTextView) {
    this.rootView = rootView;
    this.billedToRecyclerView = billedToRecyclerView;
    this.dashLine1 = dashLine1;
    this.dashLine2 = dashLine2;
    this.dashLine3 = dashLine3;
    this.endDataTextView = endDataTextView;
    this.endTitleTextView = endTitleTextView;
    this.lineItemsRecyclerView = lineItemsRecyclerView;
    this.mainNestedScrollView = mainNestedScrollView;
    this.receiptCardView = receiptCardView;
    this.receiptHeader = receiptHeader;
    this.sendEmail = sendEmail;
    this.serviceCompletedDataTextView = serviceCompletedDataTextView;
    this.serviceCompletedTitleTextView = serviceCompletedTitleTextView;
    this.starLine1 = starLine1;
    this.starLine2 = starLine2;
    this.starLine3 = starLine3;
    this.startedDataTextView = startedDataTextView;
    this.startedTitleTextView = startedTitleTextView;
    this.subtotalDataTextView = subtotalDataTextView;
    this.subtotalItemsRecyclerView = subtotalItemsRecyclerView;
    this.subtotalTitleTextView = subtotalTitleTextView;
    this.toolbar = toolbar;
    this.totalDataTextView = totalDataTextView;
    this.totalTitleTextView = totalTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root is attached nowhere and gets no container layout
   * params; the caller must set it as content or add it to a parent.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by LayoutInflater only to create the root's layout params, because attach
   * is passed as false there. When attachToParent is true, the code attaches the root afterwards
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree after any attaching, so a missing id throws from
    // inflate itself.
    return bind(root);
  }

  /**
   * bind accepts any view tree inflated from activity_receipt and creates no views of its own;
   * calling it twice on one tree gives two bindings to the same views.
   */
  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the return below. Control
    // then reaches the throw with id set to the last id tried; for example, if
    // lineItemsRecyclerView were missing, the message names lineItemsRecyclerView even when later
    // ids are also absent.
    missingId: {
      id = R.id.billedToRecyclerView;
      // The generic return type means a view of the wrong class fails with ClassCastException at
      // this assignment, not with the missing-view message.
      RecyclerView billedToRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billedToRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashLine1;
      TextView dashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine1 == null) {
        break missingId;
      }

      id = R.id.dashLine2;
      TextView dashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine2 == null) {
        break missingId;
      }

      id = R.id.dashLine3;
      TextView dashLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine3 == null) {
        break missingId;
      }

      id = R.id.endDataTextView;
      TextView endDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDataTextView == null) {
        break missingId;
      }

      id = R.id.endTitleTextView;
      TextView endTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTitleTextView == null) {
        break missingId;
      }

      id = R.id.lineItemsRecyclerView;
      RecyclerView lineItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainNestedScrollView;
      NestedScrollView mainNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.receiptCardView;
      CardView receiptCardView = ViewBindings.findChildViewById(rootView, id);
      if (receiptCardView == null) {
        break missingId;
      }

      id = R.id.receiptHeader;
      TextView receiptHeader = ViewBindings.findChildViewById(rootView, id);
      if (receiptHeader == null) {
        break missingId;
      }

      id = R.id.send_email;
      AppCompatButton sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.serviceCompletedDataTextView;
      TextView serviceCompletedDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCompletedDataTextView == null) {
        break missingId;
      }

      id = R.id.serviceCompletedTitleTextView;
      TextView serviceCompletedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCompletedTitleTextView == null) {
        break missingId;
      }

      id = R.id.starLine1;
      TextView starLine1 = ViewBindings.findChildViewById(rootView, id);
      if (starLine1 == null) {
        break missingId;
      }

      id = R.id.starLine2;
      TextView starLine2 = ViewBindings.findChildViewById(rootView, id);
      if (starLine2 == null) {
        break missingId;
      }

      id = R.id.starLine3;
      TextView starLine3 = ViewBindings.findChildViewById(rootView, id);
      if (starLine3 == null) {
        break missingId;
      }

      id = R.id.startedDataTextView;
      TextView startedDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedDataTextView == null) {
        break missingId;
      }

      id = R.id.startedTitleTextView;
      TextView startedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtotalDataTextView;
      TextView subtotalDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalDataTextView == null) {
        break missingId;
      }

      id = R.id.subtotalItemsRecyclerView;
      RecyclerView subtotalItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subtotalTitleTextView;
      TextView subtotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because its concrete type comes from the included
      // layout; WagToolbarBinding.bind then wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.totalDataTextView;
      TextView totalDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDataTextView == null) {
        break missingId;
      }

      id = R.id.totalTitleTextView;
      TextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      // This constructor runs only after all 24 lookups succeed, so no field is ever null. The
      // ConstraintLayout cast is the only check on the root's type.
      return new ActivityReceiptBinding((ConstraintLayout) rootView, billedToRecyclerView, dashLine1,
          dashLine2, dashLine3, endDataTextView, endTitleTextView, lineItemsRecyclerView,
          mainNestedScrollView, receiptCardView, receiptHeader, sendEmail,
          serviceCompletedDataTextView, serviceCompletedTitleTextView, starLine1, starLine2, starLine3,
          startedDataTextView, startedTitleTextView, subtotalDataTextView, subtotalItemsRecyclerView,
          subtotalTitleTextView, binding_toolbar, totalDataTextView, totalTitleTextView);
    }
    // getResourceName gives the full name, in the form package:id/entry, for the id the failed
    // lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so any required view missing from the
    // layout stops bind at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
