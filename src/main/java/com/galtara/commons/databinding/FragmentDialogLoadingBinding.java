/*
 * View binding for the loading dialog layout, keeping its root ConstraintLayout and the image view
 * inside it. A root inflated elsewhere can be bound directly, or inflate can create one; inflate
 * never lets the inflater attach, adds the root to the parent itself only on request, and then
 * hands it to bind for the lookup.
 */
package com.galtara.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtara.commons.R;

public final class FragmentDialogLoadingBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView boneImageView;

   private FragmentDialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boneImageView) {
      this.rootView = rootView;
      this.boneImageView = boneImageView;
   }

   @NonNull
   public static FragmentDialogLoadingBinding bind(@NonNull View rootView) {
      ImageView boneImageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.bone_imageView);
      // Without the image view the binding is not built; the exception message carries the missing
      // view's resource name.
      if (boneImageView == null) {
         int id = R.id.bone_imageView;
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         // The view passed in must be the layout's ConstraintLayout root, or the cast throws
         // ClassCastException.
         return new FragmentDialogLoadingBinding((ConstraintLayout)rootView, boneImageView);
      }
   }

   @NonNull
   public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching, so the returned view is the layout root
      // rather than the parent.
      View root = inflater.inflate(R.layout.fragment_dialog_loading, parent, false);
      if (attachToParent) {
         // A true attachToParent requires a non-null parent despite the nullable mark.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
