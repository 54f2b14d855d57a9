/*
 * Binds the activity's WebView field by id with a required lookup, which fails with a message
 * naming the field if the view is missing, and nulls it again on unbind. unbind clears its target
 * reference first, so calling it twice throws.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.webview_activity_webview, "field 'mWebView'"), R.id.webview_activity_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
