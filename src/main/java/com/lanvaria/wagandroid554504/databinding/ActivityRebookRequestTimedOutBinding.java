/*
 * Gives typed access to the views of R.layout.activity_rebook_request_timed_out so callers use
 * fields instead of repeated id lookups. Callers either use inflate, which builds the view tree
 * and hands it to bind, or call bind on a tree that already exists. bind resolves every required
 * id before it runs the private constructor, so every field of a built instance is set. Two
 * entries, toolbar and versionBackendInfoInclude, are included layouts and are stored as their own
 * binding objects.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * All fields are final and are set once by the constructor, which only bind calls, so an instance
 * never changes after it is built.
 */
public final class ActivityRebookRequestTimedOutBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, exposed through getRoot. bind casts the supplied root to
   * RelativeLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cancelRequestCheckbox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView errorSelectOptions;

  @NonNull
  public final CheckBox extendTimeCheckBox;

  @NonNull
  public final LinearLayout extendTimeLinearLayout;

  @NonNull
  public final TextView optionsWalkerUnavailableTextView;

  @NonNull
  public final TextView rebookRequestDate;

  @NonNull
  public final AppCompatSeekBar responseTimeSeekbar;

  @NonNull
  public final TextView seekbarTextView;

  /**
   * This is the binding of the included toolbar layout, not a view; reach the toolbar's own views
   * through this object, and its root through its getRoot.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final CheckBox tryBestAvailableCheckbox;

  @NonNull
  public final CheckBox tryPreferredCheckbox;

  /**
   * This binding of an included layout is built the same way as toolbar, from the view found under
   * R.id.versionBackendInfoInclude.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoInclude;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityRebookRequestTimedOutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cancelRequestCheckbox, @NonNull Button confirmButton,
      @NonNull LinearLayout confirmLayout, @NonNull TextView errorSelectOptions,
      @NonNull CheckBox extendTimeCheckBox, @NonNull LinearLayout extendTimeLinearLayout,
      @NonNull TextView optionsWalkerUnavailableTextView, @NonNull TextView rebookRequestDate,
      @NonNull AppCompatSeekBar responseTimeSeekbar, @NonNull TextView seekbarTextView,
      @NonNull WagToolbarBinding toolbar, @NonNull CheckBox tryBestAvailableCheckbox,
      @NonNull CheckBox tryPreferredCheckbox,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoInclude) {
    this.rootView = rootView;
    this.cancelRequestCheckbox = cancelRequestCheckbox;
    this.confirmButton = confirmButton;
    this.confirmLayout = confirmLayout;
    this.errorSelectOptions = errorSelectOptions;
    this.extendTimeCheckBox = extendTimeCheckBox;
    this.extendTimeLinearLayout = extendTimeLinearLayout;
    this.optionsWalkerUnavailableTextView = optionsWalkerUnavailableTextView;
    this.rebookRequestDate = rebookRequestDate;
    this.responseTimeSeekbar = responseTimeSeekbar;
    this.seekbarTextView = seekbarTextView;
    this.toolbar = toolbar;
    this.tryBestAvailableCheckbox = tryBestAvailableCheckbox;
    this.tryPreferredCheckbox = tryPreferredCheckbox;
    this.versionBackendInfoInclude = versionBackendInfoInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): with no parent, the root gets no layout
   * params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityRebookRequestTimedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so it can create layout params for the root; attaching
   * is done afterwards with addView. So attachToParent true needs a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityRebookRequestTimedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rebook_request_timed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing; it works on any tree already inflated from this layout, such as an
   * activity's content view.
   */
  @NonNull
  public static ActivityRebookRequestTimedOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for all failures: a null lookup breaks out, skips the
    // constructor, and reaches the throw below while id still holds the id that was not found.
    // Lookups run in the written order, so only the first missing view is named; if both
    // confirm_button and toolbar were absent, the message names confirm_button.
    missingId: {
      id = R.id.cancel_request_checkbox;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no descendant has the id.
      CheckBox cancelRequestCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.error_select_options;
      TextView errorSelectOptions = ViewBindings.findChildViewById(rootView, id);
      if (errorSelectOptions == null) {
        break missingId;
      }

      id = R.id.extend_time_checkBox;
      CheckBox extendTimeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (extendTimeCheckBox == null) {
        break missingId;
      }

      id = R.id.extend_time_linearLayout;
      LinearLayout extendTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.options_walker_unavailable_textView;
      TextView optionsWalkerUnavailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionsWalkerUnavailableTextView == null) {
        break missingId;
      }

      id = R.id.rebook_request_date;
      TextView rebookRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (rebookRequestDate == null) {
        break missingId;
      }

      id = R.id.response_time_seekbar;
      AppCompatSeekBar responseTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_text_view;
      TextView seekbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped by WagToolbarBinding.bind instead of
      // being cast to a widget type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.try_best_available_checkbox;
      CheckBox tryBestAvailableCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tryBestAvailableCheckbox == null) {
        break missingId;
      }

      id = R.id.try_preferred_checkbox;
      CheckBox tryPreferredCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tryPreferredCheckbox == null) {
        break missingId;
      }

      id = R.id.versionBackendInfoInclude;
      View versionBackendInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoInclude == null) {
        break missingId;
      }
      VersionBackendInfoLayoutBinding binding_versionBackendInfoInclude = VersionBackendInfoLayoutBinding.bind(versionBackendInfoInclude);

      // findChildViewById returns a generic type, so a view whose real class differs from its
      // field's type fails with ClassCastException where it is assigned, just as the cast here
      // fails for a root that is not a RelativeLayout.
      return new ActivityRebookRequestTimedOutBinding((RelativeLayout) rootView,
          cancelRequestCheckbox, confirmButton, confirmLayout, errorSelectOptions,
          extendTimeCheckBox, extendTimeLinearLayout, optionsWalkerUnavailableTextView,
          rebookRequestDate, responseTimeSeekbar, seekbarTextView, binding_toolbar,
          tryBestAvailableCheckbox, tryPreferredCheckbox, binding_versionBackendInfoInclude);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id therefore fails at bind time, not later when a null
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
