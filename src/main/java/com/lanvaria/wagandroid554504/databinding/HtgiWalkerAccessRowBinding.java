/*
 * Binds the views of the htgi_walker_access_row layout to typed fields, so callers can reach them
 * without repeated lookups. The inflate methods inflate the layout and hand its root to bind, or a
 * caller can pass an already inflated root to bind directly. bind looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * binding that exists holds every view. All fields are final and set once in the private
 * constructor, which ties each binding to the one view tree it was built from.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

public final class HtgiWalkerAccessRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as walkerAccessLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox hiddenKeyCheckbox;

  @NonNull
  public final AppCompatTextView hiddenKeyTextview;

  @NonNull
  public final AppCompatCheckBox keyWithDoormanCheckbox;

  @NonNull
  public final AppCompatTextView keyWithDoormanTextview;

  @NonNull
  public final AppCompatCheckBox lockBoxCheckbox;

  @NonNull
  public final TextInputEditText lockBoxCodeEdittext;

  @NonNull
  public final TextInputLayout lockBoxCodeLayout;

  @NonNull
  public final AppCompatTextView lockBoxTextview;

  @NonNull
  public final AppCompatCheckBox someoneHomeCheckbox;

  @NonNull
  public final AppCompatTextView someoneHomeTextview;

  @NonNull
  public final AppCompatTextView walkerAccessCodeTextview;

  @NonNull
  public final TextInputEditText walkerAccessDetailsEdittext;

  @NonNull
  public final AppCompatTextView walkerAccessDetailsLabel;

  @NonNull
  public final TextInputLayout walkerAccessDetailsLayout;

  @NonNull
  public final AppCompatTextView walkerAccessDetailsTextview;

  @NonNull
  public final AppCompatImageButton walkerAccessEditButton;

  @NonNull
  public final AppCompatTextView walkerAccessErrorTextview;

  /**
   * The root itself, obtained by a cast rather than a lookup, because findChildViewById searches
   * only below the root; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout walkerAccessLayout;

  @NonNull
  public final AppCompatButton walkerAccessNextButton;

  @NonNull
  public final AppCompatTextView walkerAccessTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null view; the
   * constructor only stores references and does no lookups.
   */
  private HtgiWalkerAccessRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox hiddenKeyCheckbox, @NonNull AppCompatTextView hiddenKeyTextview,
      @NonNull AppCompatCheckBox keyWithDoormanCheckbox,
      @NonNull AppCompatTextView keyWithDoormanTextview,
      @NonNull AppCompatCheckBox lockBoxCheckbox, @NonNull TextInputEditText lockBoxCodeEdittext,
      @NonNull TextInputLayout lockBoxCodeLayout, @NonNull AppCompatTextView lockBoxTextview,
      @NonNull AppCompatCheckBox someoneHomeCheckbox,
      @NonNull AppCompatTextView someoneHomeTextview,
      @NonNull AppCompatTextView walkerAccessCodeTextview,
      @NonNull TextInputEditText walkerAccessDetailsEdittext,
      @NonNull AppCompatTextView walkerAccessDetailsLabel,
      @NonNull TextInputLayout walkerAccessDetailsLayout,
      @NonNull AppCompatTextView walkerAccessDetailsTextview,
      @NonNull AppCompatImageButton walkerAccessEditButton,
      @NonNull AppCompatTextView walkerAccessErrorTextview,
      @NonNull RelativeLayout walkerAccessLayout, @NonNull AppCompatButton walkerAccessNextButton,
      @NonNull AppCompatTextView walkerAccessTitle) {
    this.rootView = rootView;
    this.hiddenKeyCheckbox = hiddenKeyCheckbox;
    this.hiddenKeyTextview = hiddenKeyTextview;
    this.keyWithDoormanCheckbox = keyWithDoormanCheckbox;
    this.keyWithDoormanTextview = keyWithDoormanTextview;
    this.lockBoxCheckbox = lockBoxCheckbox;
    this.lockBoxCodeEdittext = lockBoxCodeEdittext;
    this.lockBoxCodeLayout = lockBoxCodeLayout;
    this.lockBoxTextview = lockBoxTextview;
    this.someoneHomeCheckbox = someoneHomeCheckbox;
    this.someoneHomeTextview = someoneHomeTextview;
    this.walkerAccessCodeTextview = walkerAccessCodeTextview;
    this.walkerAccessDetailsEdittext = walkerAccessDetailsEdittext;
    this.walkerAccessDetailsLabel = walkerAccessDetailsLabel;
    this.walkerAccessDetailsLayout = walkerAccessDetailsLayout;
    this.walkerAccessDetailsTextview = walkerAccessDetailsTextview;
    this.walkerAccessEditButton = walkerAccessEditButton;
    this.walkerAccessErrorTextview = walkerAccessErrorTextview;
    this.walkerAccessLayout = walkerAccessLayout;
    this.walkerAccessNextButton = walkerAccessNextButton;
    this.walkerAccessTitle = walkerAccessTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is not
   * attached; the caller must add it to a container.
   */
  @NonNull
  public static HtgiWalkerAccessRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static HtgiWalkerAccessRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the next step, so the view returned is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.htgi_walker_access_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; a root of another type fails with ClassCastException at the
   * cast below, and only after the first seventeen lookups succeed.
   */
  @NonNull
  public static HtgiWalkerAccessRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Each step sets id before its lookup, so the break carries the failing id out; e.g. if
    // lock_box_code_layout is absent, the first six lookups succeed, id holds
    // R.id.lock_box_code_layout, and the message names that resource.
    missingId: {
      id = R.id.hidden_key_checkbox;
      // findChildViewById returns null when no descendant has the id; a view of the wrong class
      // under that id fails with ClassCastException at this assignment instead of taking the null
      // branch.
      AppCompatCheckBox hiddenKeyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hiddenKeyCheckbox == null) {
        break missingId;
      }

      id = R.id.hidden_key_textview;
      AppCompatTextView hiddenKeyTextview = ViewBindings.findChildViewById(rootView, id);
      if (hiddenKeyTextview == null) {
        break missingId;
      }

      id = R.id.key_with_doorman_checkbox;
      AppCompatCheckBox keyWithDoormanCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (keyWithDoormanCheckbox == null) {
        break missingId;
      }

      id = R.id.key_with_doorman_textview;
      AppCompatTextView keyWithDoormanTextview = ViewBindings.findChildViewById(rootView, id);
      if (keyWithDoormanTextview == null) {
        break missingId;
      }

      id = R.id.lock_box_checkbox;
      AppCompatCheckBox lockBoxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxCheckbox == null) {
        break missingId;
      }

      id = R.id.lock_box_code_edittext;
      TextInputEditText lockBoxCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxCodeEdittext == null) {
        break missingId;
      }

      id = R.id.lock_box_code_layout;
      TextInputLayout lockBoxCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxCodeLayout == null) {
        break missingId;
      }

      id = R.id.lock_box_textview;
      AppCompatTextView lockBoxTextview = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxTextview == null) {
        break missingId;
      }

      id = R.id.someone_home_checkbox;
      AppCompatCheckBox someoneHomeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (someoneHomeCheckbox == null) {
        break missingId;
      }

      id = R.id.someone_home_textview;
      AppCompatTextView someoneHomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (someoneHomeTextview == null) {
        break missingId;
      }

      id = R.id.walker_access_code_textview;
      AppCompatTextView walkerAccessCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessCodeTextview == null) {
        break missingId;
      }

      id = R.id.walker_access_details_edittext;
      TextInputEditText walkerAccessDetailsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessDetailsEdittext == null) {
        break missingId;
      }

      id = R.id.walker_access_details_label;
      AppCompatTextView walkerAccessDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessDetailsLabel == null) {
        break missingId;
      }

      id = R.id.walker_access_details_layout;
      TextInputLayout walkerAccessDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessDetailsLayout == null) {
        break missingId;
      }

      id = R.id.walker_access_details_textview;
      AppCompatTextView walkerAccessDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessDetailsTextview == null) {
        break missingId;
      }

      id = R.id.walker_access_edit_button;
      AppCompatImageButton walkerAccessEditButton = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessEditButton == null) {
        break missingId;
      }

      id = R.id.walker_access_error_textview;
      AppCompatTextView walkerAccessErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessErrorTextview == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a RelativeLayout is reported only if every
      // earlier child was found.
      RelativeLayout walkerAccessLayout = (RelativeLayout) rootView;

      id = R.id.walker_access_next_button;
      AppCompatButton walkerAccessNextButton = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessNextButton == null) {
        break missingId;
      }

      id = R.id.walker_access_title;
      AppCompatTextView walkerAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkerAccessTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; rootView is cast again for the root field, giving
      // the same object as walkerAccessLayout.
      return new HtgiWalkerAccessRowBinding((RelativeLayout) rootView, hiddenKeyCheckbox,
          hiddenKeyTextview, keyWithDoormanCheckbox, keyWithDoormanTextview, lockBoxCheckbox,
          lockBoxCodeEdittext, lockBoxCodeLayout, lockBoxTextview, someoneHomeCheckbox,
          someoneHomeTextview, walkerAccessCodeTextview, walkerAccessDetailsEdittext,
          walkerAccessDetailsLabel, walkerAccessDetailsLayout, walkerAccessDetailsTextview,
          walkerAccessEditButton, walkerAccessErrorTextview, walkerAccessLayout,
          walkerAccessNextButton, walkerAccessTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
