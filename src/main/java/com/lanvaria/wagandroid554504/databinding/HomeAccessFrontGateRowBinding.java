/*
 * Holds the views of the home_access_front_gate_row layout under a LinearLayout root: a yes
 * checkbox and two text inputs, one for a gate code and one for access notes. inflate creates the
 * tree and calls bind. bind looks up five children by ID, reuses the root as frontGateLayout, and
 * throws naming the first absent ID. The root must be a LinearLayout, because bind casts it twice.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

public final class HomeAccessFrontGateRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The notes input, like the code input, is held as two fields: the TextInputEditText and the
   * TextInputLayout around it, each with its own ID.
   */
  @NonNull
  public final TextInputEditText frontGateAddAccessNotesEdittext;

  @NonNull
  public final TextInputLayout frontGateAddAccessNotesLayout;

  @NonNull
  public final TextInputEditText frontGateCodeEdittext;

  @NonNull
  public final TextInputLayout frontGateCodeLayout;

  /**
   * Same object as the root returned by getRoot. bind does not look it up by ID.
   */
  @NonNull
  public final LinearLayout frontGateLayout;

  /**
   * The checkbox is the last lookup, so it is reported missing only if every input before it was
   * found.
   */
  @NonNull
  public final CheckBox yesFrontGateCheckbox;

  private HomeAccessFrontGateRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText frontGateAddAccessNotesEdittext,
      @NonNull TextInputLayout frontGateAddAccessNotesLayout,
      @NonNull TextInputEditText frontGateCodeEdittext,
      @NonNull TextInputLayout frontGateCodeLayout, @NonNull LinearLayout frontGateLayout,
      @NonNull CheckBox yesFrontGateCheckbox) {
    this.rootView = rootView;
    this.frontGateAddAccessNotesEdittext = frontGateAddAccessNotesEdittext;
    this.frontGateAddAccessNotesLayout = frontGateAddAccessNotesLayout;
    this.frontGateCodeEdittext = frontGateCodeEdittext;
    this.frontGateCodeLayout = frontGateCodeLayout;
    this.frontGateLayout = frontGateLayout;
    this.yesFrontGateCheckbox = yesFrontGateCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must give the root LayoutParams when adding it.
   */
  @NonNull
  public static HomeAccessFrontGateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAccessFrontGateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that bind receives this row's root rather than the parent.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_access_front_gate_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAccessFrontGateRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Checks follow the order below. If both the code edit text and the checkbox are missing, the
    // message names front_gate_code_edittext, because its check comes first.
    missingId: {
      id = R.id.front_gate_add_access_notes_edittext;
      TextInputEditText frontGateAddAccessNotesEdittext = ViewBindings.findChildViewById(rootView, id);
      if (frontGateAddAccessNotesEdittext == null) {
        break missingId;
      }

      id = R.id.front_gate_add_access_notes_layout;
      TextInputLayout frontGateAddAccessNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontGateAddAccessNotesLayout == null) {
        break missingId;
      }

      id = R.id.front_gate_code_edittext;
      TextInputEditText frontGateCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (frontGateCodeEdittext == null) {
        break missingId;
      }

      id = R.id.front_gate_code_layout;
      TextInputLayout frontGateCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontGateCodeLayout == null) {
        break missingId;
      }

      // Cast with no lookup, before the checkbox check. A root that is not a LinearLayout throws
      // ClassCastException here even if the checkbox is also missing.
      LinearLayout frontGateLayout = (LinearLayout) rootView;

      id = R.id.yesFrontGateCheckbox;
      CheckBox yesFrontGateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yesFrontGateCheckbox == null) {
        break missingId;
      }

      return new HomeAccessFrontGateRowBinding((LinearLayout) rootView,
          frontGateAddAccessNotesEdittext, frontGateAddAccessNotesLayout, frontGateCodeEdittext,
          frontGateCodeLayout, frontGateLayout, yesFrontGateCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
