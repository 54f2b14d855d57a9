/*
 * View binding for the toolbar layout whose root is a MaterialToolbar, holding that root and its
 * child views: help, add and close buttons, a profile image, a title, a toggle text and a spacer
 * view. bind looks each child up in a fixed order and builds the binding only when all are found,
 * otherwise throwing with the name of the first one missing. inflate inflates the layout detached,
 * optionally adds it to a parent and then binds the result, so every binding passes through the
 * same lookup.
 */
package com.galtara.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.galtara.commons.R;

public final class WagToolbarBinding implements ViewBinding {
   @NonNull
   private final MaterialToolbar rootView;
   @NonNull
   public final ImageButton helpButton;
   @NonNull
   public final View spaceViewBetweenImageAndTitle;
   /**
    * Not a looked-up child but the root view itself, so this field and getRoot return the same
    * object.
    */
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final ImageButton wagToolbarAddButton;
   @NonNull
   public final ImageButton wagToolbarCloseButton;
   @NonNull
   public final ImageView wagToolbarProfileImageView;
   @NonNull
   public final TextView wagToolbarTitleTextView;
   @NonNull
   public final TextView wagToolbarToggle;

   /**
    * Private, so a binding only comes from bind, after every view has been found.
    */
   private WagToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull ImageButton helpButton, @NonNull View spaceViewBetweenImageAndTitle, @NonNull MaterialToolbar toolbar, @NonNull ImageButton wagToolbarAddButton, @NonNull ImageButton wagToolbarCloseButton, @NonNull ImageView wagToolbarProfileImageView, @NonNull TextView wagToolbarTitleTextView, @NonNull TextView wagToolbarToggle) {
      this.rootView = rootView;
      this.helpButton = helpButton;
      this.spaceViewBetweenImageAndTitle = spaceViewBetweenImageAndTitle;
      this.toolbar = toolbar;
      this.wagToolbarAddButton = wagToolbarAddButton;
      this.wagToolbarCloseButton = wagToolbarCloseButton;
      this.wagToolbarProfileImageView = wagToolbarProfileImageView;
      this.wagToolbarTitleTextView = wagToolbarTitleTextView;
      this.wagToolbarToggle = wagToolbarToggle;
   }

   @NonNull
   public static WagToolbarBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so that, when a lookup fails and control falls out of
      // the nested checks, the exception names the missing view; a missing close button, for
      // example, leaves id at wagToolbarCloseButton.
      int id = R.id.helpButton;
      ImageButton helpButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (helpButton != null) {
         id = R.id.spaceViewBetweenImageAndTitle;
         View spaceView = ViewBindings.findChildViewById(rootView, id);
         if (spaceView != null) {
            // Cast from the root rather than looked up; a root that is not a MaterialToolbar
            // throws ClassCastException here.
            MaterialToolbar toolbar = (MaterialToolbar)rootView;
            id = R.id.wagToolbarAddButton;
            ImageButton addButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (addButton != null) {
               id = R.id.wagToolbarCloseButton;
               ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
               if (closeButton != null) {
                  id = R.id.wagToolbarProfileImageView;
                  ImageView profileImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (profileImageView != null) {
                     id = R.id.wagToolbarTitleTextView;
                     TextView titleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (titleTextView != null) {
                        id = R.id.wagToolbarToggle;
                        TextView toggle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (toggle != null) {
                           // Reached only when all seven lookups returned a view.
                           return new WagToolbarBinding((MaterialToolbar)rootView, helpButton, spaceView, toolbar, addButton, closeButton, profileImageView, titleTextView, toggle);
                        }
                     }
                  }
               }
            }
         }
      }

      // Only the first missing view in the order help button, spacer, add, close, profile image,
      // title and toggle is reported, even if later ones are also absent.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static WagToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static WagToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches, so the returned view is the toolbar root rather than the
      // parent, which bind requires.
      View root = inflater.inflate(R.layout.wag_toolbar, parent, false);
      if (attachToParent) {
         // When attachToParent is true the parent must be non-null, even though it is marked
         // nullable.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public MaterialToolbar getRoot() {
      return this.rootView;
   }
}
