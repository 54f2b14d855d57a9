/*
 * Binds a DogAddDetailFragment to its form layout. The avatar image, notes field, name, breed,
 * photo-required label, root layout and complete button are looked up, cast and stored on the
 * fragment. Three views get debouncing click listeners that forward to the avatar, complete and
 * cancel handlers. Those views are kept in this object so unbind can detach the listeners after
 * nulling the fragment's fields, and unbind may run once per binding.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DogAddDetailFragment_ViewBinding implements Unbinder {
  public DogAddDetailFragment target;

  /**
   * avatarView, completeView and cancelView exist so unbind can remove their click listeners.
   */
  public View avatarView;

  public View completeView;

  public View cancelView;

  public DogAddDetailFragment_ViewBinding(final DogAddDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type stops construction with an error
    // quoting this description.
    view = Utils.findRequiredView(source, R.id.add_dog_avatar, "field 'addDogAvatarImageView' and method 'onAddDogAvatarClicked'");
    target.addDogAvatarImageView = Utils.castView(view, R.id.add_dog_avatar, "field 'addDogAvatarImageView'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddDogAvatarClicked(v);
      }
    });
    // The notes field is cast to TextInputEditText; the name and breed are plain TextViews.
    target.additionalDogNotes = Utils.castView(Utils.findRequiredView(source, R.id.additional_dog_notes, "field 'additionalDogNotes'"), R.id.additional_dog_notes, "field 'additionalDogNotes'", TextInputEditText.class);
    target.dogName = Utils.castView(Utils.findRequiredView(source, R.id.dog_name, "field 'dogName'"), R.id.dog_name, "field 'dogName'", TextView.class);
    target.dogBreed = Utils.castView(Utils.findRequiredView(source, R.id.dog_breed, "field 'dogBreed'"), R.id.dog_breed, "field 'dogBreed'", TextView.class);
    target.dogImageRequired = Utils.castView(Utils.findRequiredView(source, R.id.photo_required_title, "field 'dogImageRequired'"), R.id.photo_required_title, "field 'dogImageRequired'", TextView.class);
    target.rootParent = Utils.castView(Utils.findRequiredView(source, R.id.root_parent, "field 'rootParent'"), R.id.root_parent, "field 'rootParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.completeButton, "field 'completeButton' and method 'onCompleteButton'");
    target.completeButton = Utils.castView(view, R.id.completeButton, "field 'completeButton'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteButton(v);
      }
    });
    // The cancel button has no fragment field, only a click handler, so it is fetched without a
    // cast and unbind nulls no field for it.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DogAddDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check above instead of touching the
    // fragment again.
    this.target = null;

    target.addDogAvatarImageView = null;
    target.additionalDogNotes = null;
    target.dogName = null;
    target.dogBreed = null;
    target.dogImageRequired = null;
    target.rootParent = null;
    target.completeButton = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    // Each of the three listeners captures target; removing them lets the fragment be released
    // even if the views outlive it.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
