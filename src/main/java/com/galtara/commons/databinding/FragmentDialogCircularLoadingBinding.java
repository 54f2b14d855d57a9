/*
 * View binding for the circular loading dialog layout, holding its root ConstraintLayout and its
 * progress bar. Either inflate the layout or bind a root that is already inflated; inflate always
 * inflates detached, adds the root to the parent only when asked, and then binds, so both entry
 * points end in the same lookup.
 */
package com.galtara.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtara.commons.R;

public final class FragmentDialogCircularLoadingBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ProgressBar progressBar;

   private FragmentDialogCircularLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
      this.progressBar = progressBar;
   }

   @NonNull
   public static FragmentDialogCircularLoadingBinding bind(@NonNull View rootView) {
      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      // A missing progress bar throws a NullPointerException naming its resource, rather than
      // producing a binding with a null field.
      if (progressBar == null) {
         int id = R.id.progress_bar;
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         // The cast assumes the view passed in is the layout's ConstraintLayout root; binding a
         // view of another type throws ClassCastException.
         return new FragmentDialogCircularLoadingBinding((ConstraintLayout)rootView, progressBar);
      }
   }

   @NonNull
   public static FragmentDialogCircularLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent, so the root is inflated without parent layout params and is not attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentDialogCircularLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false returns the inflated root itself rather than the
      // parent, which bind needs.
      View root = inflater.inflate(R.layout.fragment_dialog_circular_loading, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true, even though it is marked nullable.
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
