/*
 * Binds the categories root layout into the activity's categoryRootView field and clears that
 * field again on unbind.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class FaqFullCategoriesActivity_ViewBinding implements Unbinder {
  public FaqFullCategoriesActivity target;

  public FaqFullCategoriesActivity_ViewBinding(FaqFullCategoriesActivity target, View source) {
    this.target = target;

    target.categoryRootView = Utils.castView(Utils.findRequiredView(source, R.id.categories_root_linearLayout, "field 'categoryRootView'"), R.id.categories_root_linearLayout, "field 'categoryRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaqFullCategoriesActivity target = this.target;
    // The target is nulled before the field, so a second unbind call throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRootView = null;
  }
}
