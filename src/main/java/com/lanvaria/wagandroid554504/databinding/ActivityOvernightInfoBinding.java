/*
 * Holds typed references to the views of the overnight info layout, including a title, subtitle,
 * list, preference label, note input, warning text, confirm button and an included toolbar.
 * Instances come from inflate, which inflates the layout and delegates to bind, or from bind
 * called on an existing view. bind looks up each required child and wraps the included toolbar in
 * the toolbar binding from the commons databinding package. It constructs the object only after
 * every lookup has succeeded, so all public fields are final and non-null. A missing view ends
 * construction with a NullPointerException naming the absent id instead of returning a partly
 * filled binding.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityOvernightInfoBinding implements ViewBinding {
  /**
   * Same object as sittingInfoConstraintLayout; bind uses the root itself for that field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final Button confirmDetailsButton;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Both the edit text and its TextInputLayout container are bound, each looked up by its own id,
   * so neither has to be reached through the other.
   */
  @NonNull
  public final TextInputEditText overnightInfoNoteTextInputEditText;

  @NonNull
  public final TextInputLayout overnightInfoNoteTextInputLayout;

  @NonNull
  public final TextView overnightPreferenceTextView;

  @NonNull
  public final ConstraintLayout sittingInfoConstraintLayout;

  @NonNull
  public final RecyclerView sittingInfoRecyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Binding of the included toolbar layout, created from the included view rather than held as a
   * plain View field.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  @NonNull
  public final TextView warningNoteTextView;

  /**
   * Private so only bind creates instances, after every lookup has returned a view.
   */
  private ActivityOvernightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull Button confirmDetailsButton,
      @NonNull LinearLayout mainLinearLayout, @NonNull ScrollView mainScrollView,
      @NonNull TextInputEditText overnightInfoNoteTextInputEditText,
      @NonNull TextInputLayout overnightInfoNoteTextInputLayout,
      @NonNull TextView overnightPreferenceTextView,
      @NonNull ConstraintLayout sittingInfoConstraintLayout,
      @NonNull RecyclerView sittingInfoRecyclerView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull WagToolbarBinding toolbarInclude,
      @NonNull TextView warningNoteTextView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.confirmDetailsButton = confirmDetailsButton;
    this.mainLinearLayout = mainLinearLayout;
    this.mainScrollView = mainScrollView;
    this.overnightInfoNoteTextInputEditText = overnightInfoNoteTextInputEditText;
    this.overnightInfoNoteTextInputLayout = overnightInfoNoteTextInputLayout;
    this.overnightPreferenceTextView = overnightPreferenceTextView;
    this.sittingInfoConstraintLayout = sittingInfoConstraintLayout;
    this.sittingInfoRecyclerView = sittingInfoRecyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbarInclude = toolbarInclude;
    this.warningNoteTextView = warningNoteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form; with no parent the root is inflated without container layout parameters
   * and is not attached.
   */
  @NonNull
  public static ActivityOvernightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, and attaching is done with addView afterwards; parent
   * still supplies layout parameters during inflation. A true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityOvernightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overnight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, except that the root-based field needs none, and the first null
   * lookup decides the reported id; for example, if mainScrollView and titleTextView are both
   * missing, the message names mainScrollView.
   */
  @NonNull
  public static ActivityOvernightInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.confirmDetailsButton;
      Button confirmDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsButton == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      // Both halves of the text field are required separately; a layout that keeps the wrapper but
      // renames the inner edit text stops here.
      id = R.id.overnightInfoNoteTextInputEditText;
      TextInputEditText overnightInfoNoteTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (overnightInfoNoteTextInputEditText == null) {
        break missingId;
      }

      id = R.id.overnightInfoNoteTextInputLayout;
      TextInputLayout overnightInfoNoteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (overnightInfoNoteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.overnightPreferenceTextView;
      TextView overnightPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (overnightPreferenceTextView == null) {
        break missingId;
      }

      // No lookup and no null check: the root carries this id and findChildViewById searches only
      // the root's children, so the root is cast; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout sittingInfoConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.sittingInfoRecyclerView;
      RecyclerView sittingInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sittingInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Found as a plain View because the binding class for the included layout, not this one,
      // knows its inner views.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Any exception thrown by the toolbar binding propagates from this call before this binding
      // is built.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      id = R.id.warningNoteTextView;
      TextView warningNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningNoteTextView == null) {
        break missingId;
      }

      return new ActivityOvernightInfoBinding((ConstraintLayout) rootView, bottomLinearLayout,
          confirmDetailsButton, mainLinearLayout, mainScrollView, overnightInfoNoteTextInputEditText,
          overnightInfoNoteTextInputLayout, overnightPreferenceTextView,
          sittingInfoConstraintLayout, sittingInfoRecyclerView, subtitleTextView, titleTextView,
          binding_toolbarInclude, warningNoteTextView);
    }
    // Only reached via break; getResourceName turns the numeric id into its resource name so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
