/*
 * Holds typed references to the views of the fragment_lockbox_3_digit layout: a LinearLayout root,
 * a code area with its title, a lockbox image, three numbered text views and an open-lockbox
 * title. inflate builds the tree from the layout and passes it to bind. bind can also be called on
 * a tree that was inflated elsewhere. bind checks all seven child views before it constructs the
 * binding, so a returned instance has every reference set.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * A view binding class for the layout fragment_lockbox_3_digit.xml
 */
public final class FragmentLockbox3DigitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final AppCompatTextView codeTitle;

  @NonNull
  public final ImageView lockboxImageview;

  /**
   * lockboxText0 to lockboxText2 are three separate text views numbered from 0. There is no array,
   * so code that writes to them must address each field by name.
   */
  @NonNull
  public final AppCompatTextView lockboxText0;

  @NonNull
  public final AppCompatTextView lockboxText1;

  @NonNull
  public final AppCompatTextView lockboxText2;

  @NonNull
  public final AppCompatTextView openLockboxTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup there has
   * succeeded.
   */
  private FragmentLockbox3DigitBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout codeLayout, @NonNull AppCompatTextView codeTitle,
      @NonNull ImageView lockboxImageview, @NonNull AppCompatTextView lockboxText0,
      @NonNull AppCompatTextView lockboxText1, @NonNull AppCompatTextView lockboxText2,
      @NonNull AppCompatTextView openLockboxTitle) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.codeTitle = codeTitle;
    this.lockboxImageview = lockboxImageview;
    this.lockboxText0 = lockboxText0;
    this.lockboxText1 = lockboxText1;
    this.lockboxText2 = lockboxText2;
    this.openLockboxTitle = openLockboxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockbox3DigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a non-null parent, because addView is called
   * on it. The inflater is told not to attach, so it returns the root itself rather than the
   * parent.
   */
  @NonNull
  public static FragmentLockbox3DigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lockbox_3_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven child views in order and throws NullPointerException naming the first one that
   * is missing. The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentLockbox3DigitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so it still holds the failing id after a break. Example:
    // with lockbox_text1 absent, code_layout, code_title, lockbox_imageview and lockbox_text0 are
    // found, and the fifth lookup breaks with id equal to R.id.lockbox_text1.
    missingId: {
      id = R.id.code_layout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_title;
      AppCompatTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.lockbox_imageview;
      ImageView lockboxImageview = ViewBindings.findChildViewById(rootView, id);
      if (lockboxImageview == null) {
        break missingId;
      }

      id = R.id.lockbox_text0;
      AppCompatTextView lockboxText0 = ViewBindings.findChildViewById(rootView, id);
      if (lockboxText0 == null) {
        break missingId;
      }

      id = R.id.lockbox_text1;
      AppCompatTextView lockboxText1 = ViewBindings.findChildViewById(rootView, id);
      if (lockboxText1 == null) {
        break missingId;
      }

      id = R.id.lockbox_text2;
      AppCompatTextView lockboxText2 = ViewBindings.findChildViewById(rootView, id);
      if (lockboxText2 == null) {
        break missingId;
      }

      id = R.id.open_lockbox_title;
      AppCompatTextView openLockboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (openLockboxTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentLockbox3DigitBinding((LinearLayout) rootView, codeLayout, codeTitle,
          lockboxImageview, lockboxText0, lockboxText1, lockboxText2, openLockboxTitle);
    }
    // Converts the numeric id into its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
