/*
 * Holds typed references to the overnight notes layout: a header, an editable text area, warning
 * text, a save button and an included toolbar. inflate builds the view tree and hands it to bind,
 * and bind resolves each required id below the root and wraps the toolbar in its own binding. Only
 * then is the private constructor called, so all fields are set once and are non-null. Unlike the
 * two other bindings, no field stands for the root itself, which is reached only through getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityOvernightNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout ids use underscores, as in notes_header, while the fields use camel case; bind maps
   * each id to its field.
   */
  @NonNull
  public final TextView notesHeader;

  @NonNull
  public final AppCompatEditText notesTextarea;

  @NonNull
  public final TextView notesWarning;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final WagToolbarBinding toolbarInclude;

  private ActivityOvernightNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notesHeader, @NonNull AppCompatEditText notesTextarea,
      @NonNull TextView notesWarning, @NonNull AppCompatButton saveButton,
      @NonNull WagToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.notesHeader = notesHeader;
    this.notesTextarea = notesTextarea;
    this.notesWarning = notesWarning;
    this.saveButton = saveButton;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @NonNull
  public static ActivityOvernightNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false and addView attaches the view by hand; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityOvernightNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overnight_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from header to toolbar, and the first absent id is the one reported; the root is
   * cast to ConstraintLayout only at construction, after all lookups pass.
   */
  @NonNull
  public static ActivityOvernightNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.notes_header;
      TextView notesHeader = ViewBindings.findChildViewById(rootView, id);
      if (notesHeader == null) {
        break missingId;
      }

      id = R.id.notes_textarea;
      AppCompatEditText notesTextarea = ViewBindings.findChildViewById(rootView, id);
      if (notesTextarea == null) {
        break missingId;
      }

      id = R.id.notes_warning;
      TextView notesWarning = ViewBindings.findChildViewById(rootView, id);
      if (notesWarning == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The included toolbar is bound through the commons toolbar binding so that its inner views
      // are typed too.
      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      return new ActivityOvernightNotesBinding((ConstraintLayout) rootView, notesHeader,
          notesTextarea, notesWarning, saveButton, binding_toolbarInclude);
    }
    // Only reached via break; the id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
