/*
 * Binds R.layout.activity_receipt_webview to three fields: a WebView, an email button and the
 * included toolbar's binding. inflate builds the tree and passes it to bind, which checks each id
 * in order and either builds the instance or throws, naming the first id it did not find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * The binding only holds references; loading content into mainWebView and handling sendEmail
 * clicks are left to the caller.
 */
public final class ActivityReceiptWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final AppCompatButton sendEmail;

  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivityReceiptWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView mainWebView, @NonNull AppCompatButton sendEmail,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mainWebView = mainWebView;
    this.sendEmail = sendEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params; attach is false here, and a
    // true attachToParent is honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was tried.
    missingId: {
      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.send_email;
      AppCompatButton sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is taken as a plain View and wrapped by WagToolbarBinding.bind
      // instead of being cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      return new ActivityReceiptWebviewBinding((ConstraintLayout) rootView, mainWebView, sendEmail,
          binding_toolbar);
    }
    // The numeric id is turned into its package:id/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
