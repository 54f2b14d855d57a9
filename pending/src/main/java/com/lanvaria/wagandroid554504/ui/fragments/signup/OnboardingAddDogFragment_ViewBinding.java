/*
 * Finds the dog list RecyclerView by id in the given view and assigns it to the fragment's field,
 * throwing if the id is absent or the view is not a RecyclerView. unbind nulls that field and
 * rejects a second call.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class OnboardingAddDogFragment_ViewBinding implements Unbinder {
  public OnboardingAddDogFragment target;

  public OnboardingAddDogFragment_ViewBinding(OnboardingAddDogFragment target, View source) {
    this.target = target;

    target.dogListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.dogListRecyclerView, "field 'dogListRecyclerView'"), R.id.dogListRecyclerView, "field 'dogListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnboardingAddDogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached in this binding, so clearing this single field is the whole
    // teardown.
    target.dogListRecyclerView = null;
  }
}
