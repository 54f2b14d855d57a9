/*
 * Binds three image views for a layout that is inflated straight into a caller-supplied parent
 * rather than returned as a separate root. inflate attaches the layout's content to parent and
 * then binds against parent, so getRoot returns the same parent that was passed in.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutMultiDogViewBinding implements ViewBinding {
  /**
   * Not a view this class created: when built through inflate, it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  private LayoutMultiDogViewBinding(@NonNull View rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiDogViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This explicit check rejects null with a
    // NullPointerException named parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent. The image views become its
    // descendants, which is why bind(parent) can find them.
    inflater.inflate(R.layout.layout_multi_dog_view, parent);
    return bind(parent);
  }

  /**
   * The root may be any View and is stored as is; lookups search only its descendants, so it must
   * contain all three ids.
   */
  @NonNull
  public static LayoutMultiDogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      return new LayoutMultiDogViewBinding(rootView, imageView1, imageView2, imageView3);
    }
    // Reports the first of imageView1, imageView2 and imageView3 that is absent, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
