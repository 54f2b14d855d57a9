/*
 * Binds the developer selector layout: an address field, environment choices held as text views,
 * several buttons and a switch, all under a RelativeLayout root. inflate builds the tree from
 * R.layout.activity_dev_selector and passes it to bind. bind looks up the ten children one after
 * another and returns a binding only when every one of them exists. The binding keeps only final
 * references set once in the constructor, so it reflects the tree it was built from and must be
 * built again for a newly inflated tree.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityDevSelectorBinding implements ViewBinding {
  /**
   * The same RelativeLayout that bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText devCustomAddress;

  @NonNull
  public final Button devSelectorButton;

  @NonNull
  public final LinearLayout devSelectorDialogLayout;

  @NonNull
  public final TextView devVersionTextview;

  /**
   * Typed as TextView, so callers get only TextView methods on these three environment entries
   * without a cast.
   */
  @NonNull
  public final TextView envDevelopButton;

  @NonNull
  public final TextView envProdButton;

  @NonNull
  public final TextView envStagingButton;

  @NonNull
  public final Button featureFlagButton;

  /**
   * Declared as the AppCompat SwitchCompat, so the view under this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final SwitchCompat segmentToggleSwitchcompact;

  @NonNull
  public final Button serversSelectorButton;

  private ActivityDevSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText devCustomAddress, @NonNull Button devSelectorButton,
      @NonNull LinearLayout devSelectorDialogLayout, @NonNull TextView devVersionTextview,
      @NonNull TextView envDevelopButton, @NonNull TextView envProdButton,
      @NonNull TextView envStagingButton, @NonNull Button featureFlagButton,
      @NonNull SwitchCompat segmentToggleSwitchcompact, @NonNull Button serversSelectorButton) {
    this.rootView = rootView;
    this.devCustomAddress = devCustomAddress;
    this.devSelectorButton = devSelectorButton;
    this.devSelectorDialogLayout = devSelectorDialogLayout;
    this.devVersionTextview = devVersionTextview;
    this.envDevelopButton = envDevelopButton;
    this.envProdButton = envProdButton;
    this.envStagingButton = envStagingButton;
    this.featureFlagButton = featureFlagButton;
    this.segmentToggleSwitchcompact = segmentToggleSwitchcompact;
    this.serversSelectorButton = serversSelectorButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the root returned is the layout
    // root, not the parent. A true attachToParent requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_dev_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before every search lets a break report the exact view that was absent; the
    // lookups stop at the first miss and nothing is constructed.
    missingId: {
      id = R.id.dev_custom_address;
      // findChildViewById is generic, so the target type comes from the local variable. A view
      // under this id with an incompatible class fails with ClassCastException at this assignment
      // instead of yielding null.
      EditText devCustomAddress = ViewBindings.findChildViewById(rootView, id);
      if (devCustomAddress == null) {
        break missingId;
      }

      id = R.id.dev_selector_button;
      Button devSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (devSelectorButton == null) {
        break missingId;
      }

      id = R.id.dev_selector_dialog_layout;
      LinearLayout devSelectorDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (devSelectorDialogLayout == null) {
        break missingId;
      }

      id = R.id.dev_version_textview;
      TextView devVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (devVersionTextview == null) {
        break missingId;
      }

      id = R.id.env_develop_button;
      TextView envDevelopButton = ViewBindings.findChildViewById(rootView, id);
      if (envDevelopButton == null) {
        break missingId;
      }

      id = R.id.env_prod_button;
      TextView envProdButton = ViewBindings.findChildViewById(rootView, id);
      if (envProdButton == null) {
        break missingId;
      }

      id = R.id.env_staging_button;
      TextView envStagingButton = ViewBindings.findChildViewById(rootView, id);
      if (envStagingButton == null) {
        break missingId;
      }

      id = R.id.feature_flag_button;
      Button featureFlagButton = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagButton == null) {
        break missingId;
      }

      // Checked ninth of ten: if only this view is absent, the first eight lookups succeed and the
      // thrown message names segment_toggle_switchcompact.
      id = R.id.segment_toggle_switchcompact;
      SwitchCompat segmentToggleSwitchcompact = ViewBindings.findChildViewById(rootView, id);
      if (segmentToggleSwitchcompact == null) {
        break missingId;
      }

      id = R.id.servers_selector_button;
      Button serversSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (serversSelectorButton == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout; any other root type fails
      // here with ClassCastException after all ten lookups have succeeded.
      return new ActivityDevSelectorBinding((RelativeLayout) rootView, devCustomAddress,
          devSelectorButton, devSelectorDialogLayout, devVersionTextview, envDevelopButton,
          envProdButton, envStagingButton, featureFlagButton, segmentToggleSwitchcompact,
          serversSelectorButton);
    }
    // Reached only through a break, with id still holding the resource that was not found; its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
