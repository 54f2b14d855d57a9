/*
 * Copies the toolbar back-arrow image and title text views from a source view into a
 * WagCustomActionBarActivity, and releases them on unbind. unbind nulls its target reference
 * before clearing the fields, so a second call throws instead of clearing twice.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class WagCustomActionBarActivity_ViewBinding implements Unbinder {
  public WagCustomActionBarActivity target;

  public WagCustomActionBarActivity_ViewBinding(WagCustomActionBarActivity target, View source) {
    this.target = target;

    // Both fields use a plain findViewById lookup here, not Utils.findRequiredView.
    target.mToolbarBackArrow = Utils.castView(source.findViewById(R.id.toolbar_back_arrow), R.id.toolbar_back_arrow, "field 'mToolbarBackArrow'", ImageView.class);
    target.mToolbarTitleTextView = Utils.castView(source.findViewById(R.id.toolbar_title_text_view), R.id.toolbar_title_text_view, "field 'mToolbarTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WagCustomActionBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBackArrow = null;
    target.mToolbarTitleTextView = null;
  }
}
