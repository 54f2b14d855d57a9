/*
 * Binds the layout of an information bottom sheet: a divider, an icon, a title text, a description
 * text and an OK button. inflate builds the layout and calls bind on its root, and bind can also
 * wrap a tree that already exists. All five views are required, so a binding is returned only when
 * every one is found, and the caller then fills the texts and handles the button through the
 * public fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Each public field points into the tree held in rootView, so the fields stay valid only while
 * that tree is in use.
 */
public final class DialogBottomSheetRecommendedMatchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button okButton;

  private DialogBottomSheetRecommendedMatchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOne, @NonNull TextView infoDescription, @NonNull ImageView infoIcon,
      @NonNull TextView infoText, @NonNull Button okButton) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.infoDescription = infoDescription;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, and no attaching; the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogBottomSheetRecommendedMatchInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRecommendedMatchInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to give the root fitting layout params; attaching is left to the next
    // step so that bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_recommended_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetRecommendedMatchInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if only infoText is
    // absent, id is left at R.id.infoText and okButton is never searched.
    missingId: {
      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.infoDescription;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout.
      return new DialogBottomSheetRecommendedMatchInfoBinding((ConstraintLayout) rootView, dividerOne,
          infoDescription, infoIcon, infoText, okButton);
    }
    // The id left over from the failed lookup is turned into its resource name, so the exception
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
