/*
 * Binds the views of the premium-cancellation layout to typed fields, so an activity can use them
 * without its own id lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves all 19 child views by id in a
 * fixed order and only then calls the private constructor, so a returned instance holds every
 * view. getRoot returns the top ConstraintLayout of the layout.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * A view binding class for the {@link ConstraintLayout} in {@code activity_cancel_premium.xml}.
 * Holds references to the Views in the layout file, enabling type-safe access.
 */
public final class ActivityCancelPremiumBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; bind's cast ensures it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter because it takes the view id as written,
   * R.id.RadioGroupCancelReasons; renaming the id in the layout would change this field name too.
   */
  @NonNull
  public final RadioGroup RadioGroupCancelReasons;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button continueBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerBottomView;

  @NonNull
  public final EditText editTextOther;

  @NonNull
  public final ImageView illustrationImageView;

  @NonNull
  public final Button keepPremium;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout middleConstraintLayout;

  @NonNull
  public final TextView otherRequired;

  @NonNull
  public final TextView premiumCancelHeader;

  @NonNull
  public final RadioButton radioButtonExpensive;

  @NonNull
  public final RadioButton radioButtonOther;

  @NonNull
  public final RadioButton radioButtonUnhappy;

  @NonNull
  public final RadioButton radioButtonUnsatisfied;

  @NonNull
  public final RadioButton radioButtonUse;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout upperConstraintLayout;

  /**
   * Private, so only bind creates instances, and it passes only views already checked for null.
   */
  private ActivityCancelPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup RadioGroupCancelReasons,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull ImageView closeImageView,
      @NonNull Button continueBtn, @NonNull View dividerBottomView, @NonNull EditText editTextOther,
      @NonNull ImageView illustrationImageView, @NonNull Button keepPremium,
      @NonNull ScrollView mainScrollView, @NonNull ConstraintLayout middleConstraintLayout,
      @NonNull TextView otherRequired, @NonNull TextView premiumCancelHeader,
      @NonNull RadioButton radioButtonExpensive, @NonNull RadioButton radioButtonOther,
      @NonNull RadioButton radioButtonUnhappy, @NonNull RadioButton radioButtonUnsatisfied,
      @NonNull RadioButton radioButtonUse, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout upperConstraintLayout) {
    this.rootView = rootView;
    this.RadioGroupCancelReasons = RadioGroupCancelReasons;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.closeImageView = closeImageView;
    this.continueBtn = continueBtn;
    this.dividerBottomView = dividerBottomView;
    this.editTextOther = editTextOther;
    this.illustrationImageView = illustrationImageView;
    this.keepPremium = keepPremium;
    this.mainScrollView = mainScrollView;
    this.middleConstraintLayout = middleConstraintLayout;
    this.otherRequired = otherRequired;
    this.premiumCancelHeader = premiumCancelHeader;
    this.radioButtonExpensive = radioButtonExpensive;
    this.radioButtonOther = radioButtonOther;
    this.radioButtonUnhappy = radioButtonUnhappy;
    this.radioButtonUnsatisfied = radioButtonUnsatisfied;
    this.radioButtonUse = radioButtonUse;
    this.titleTextView = titleTextView;
    this.upperConstraintLayout = upperConstraintLayout;
  }

  /**
   * Returns the same root object given to bind on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and attachToParent false, so the root
   * stays detached.
   */
  @NonNull
  public static ActivityCancelPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static ActivityCancelPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself; parent is
    // still passed so the root's layout params match that parent.
    View root = inflater.inflate(R.layout.activity_cancel_premium, parent, false);
    // Attaching after inflation keeps root as the layout's ConstraintLayout, which bind casts to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already contain this layout and be a ConstraintLayout; a missing child throws
   * NullPointerException, a wrong root type throws ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityCancelPremiumBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the error lines; the
    // block only ends normally by returning.
    missingId: {
      // Setting id before each lookup lets a break carry the id of the view that was not found.
      id = R.id.RadioGroupCancelReasons;
      RadioGroup RadioGroupCancelReasons = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupCancelReasons == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.dividerBottomView;
      View dividerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomView == null) {
        break missingId;
      }

      id = R.id.editTextOther;
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
        break missingId;
      }

      id = R.id.illustrationImageView;
      ImageView illustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageView == null) {
        break missingId;
      }

      id = R.id.keepPremium;
      Button keepPremium = ViewBindings.findChildViewById(rootView, id);
      if (keepPremium == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.middleConstraintLayout;
      ConstraintLayout middleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.otherRequired;
      TextView otherRequired = ViewBindings.findChildViewById(rootView, id);
      if (otherRequired == null) {
        break missingId;
      }

      id = R.id.premiumCancelHeader;
      TextView premiumCancelHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumCancelHeader == null) {
        break missingId;
      }

      // The five radio buttons are each looked up by their own id from rootView, so each must
      // carry its own id in the layout; being inside RadioGroupCancelReasons is not checked here.
      id = R.id.radioButtonExpensive;
      RadioButton radioButtonExpensive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExpensive == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      RadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.radioButtonUnhappy;
      RadioButton radioButtonUnhappy = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonUnhappy == null) {
        break missingId;
      }

      id = R.id.radioButtonUnsatisfied;
      RadioButton radioButtonUnsatisfied = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonUnsatisfied == null) {
        break missingId;
      }

      id = R.id.radioButtonUse;
      RadioButton radioButtonUse = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonUse == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.upperConstraintLayout;
      ConstraintLayout upperConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null views; the root is cast here, after the
      // child checks, so a missing child is reported first.
      return new ActivityCancelPremiumBinding((ConstraintLayout) rootView,
          RadioGroupCancelReasons, bottomConstraintLayout, closeImageView, continueBtn,
          dividerBottomView, editTextOther, illustrationImageView, keepPremium, mainScrollView,
          middleConstraintLayout, otherRequired, premiumCancelHeader, radioButtonExpensive,
          radioButtonOther, radioButtonUnhappy, radioButtonUnsatisfied, radioButtonUse,
          titleTextView, upperConstraintLayout);
    }
    // The label and this local share the name missingId without conflict, since labels and
    // variables live in separate namespaces; getResourceName turns the int id into a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if editTextOther were absent, the first five lookups succeed, id holds
    // R.id.editTextOther at the break, and the message ends in id/editTextOther.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
