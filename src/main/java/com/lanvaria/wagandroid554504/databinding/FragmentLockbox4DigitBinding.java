/*
 * Holds typed references to the views of the fragment_lockbox_4_digit layout under a LinearLayout
 * root. There are two groups, door code and latch, and each has a FrameLayout, a title and four
 * numbered text views. inflate builds the tree from the layout and passes it to bind. bind can
 * also be used on a tree that is already inflated. bind finds all twelve child views before it
 * calls the private constructor, so a returned binding has every field set.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * A view binding class for the layout fragment_lockbox_4_digit.xml
 */
public final class FragmentLockbox4DigitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * doorCodeLayout and latchLayout are FrameLayouts. Their text views are looked up from the root
   * view, not from inside these containers.
   */
  @NonNull
  public final FrameLayout doorCodeLayout;

  @NonNull
  public final AppCompatTextView doorCodeTitle;

  /**
   * doorText0 to doorText3 are four separate fields numbered from 0, with no array. latchText0 to
   * latchText3 follow the same pattern, so any loop over the digits has to list the fields by
   * hand.
   */
  @NonNull
  public final AppCompatTextView doorText0;

  @NonNull
  public final AppCompatTextView doorText1;

  @NonNull
  public final AppCompatTextView doorText2;

  @NonNull
  public final AppCompatTextView doorText3;

  @NonNull
  public final FrameLayout latchLayout;

  @NonNull
  public final AppCompatTextView latchText0;

  @NonNull
  public final AppCompatTextView latchText1;

  @NonNull
  public final AppCompatTextView latchText2;

  @NonNull
  public final AppCompatTextView latchText3;

  @NonNull
  public final AppCompatTextView latchTitle;

  /**
   * The constructor is private, so bind is the one path to an instance, and it is reached only
   * after every lookup returned a view.
   */
  private FragmentLockbox4DigitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout doorCodeLayout, @NonNull AppCompatTextView doorCodeTitle,
      @NonNull AppCompatTextView doorText0, @NonNull AppCompatTextView doorText1,
      @NonNull AppCompatTextView doorText2, @NonNull AppCompatTextView doorText3,
      @NonNull FrameLayout latchLayout, @NonNull AppCompatTextView latchText0,
      @NonNull AppCompatTextView latchText1, @NonNull AppCompatTextView latchText2,
      @NonNull AppCompatTextView latchText3, @NonNull AppCompatTextView latchTitle) {
    this.rootView = rootView;
    this.doorCodeLayout = doorCodeLayout;
    this.doorCodeTitle = doorCodeTitle;
    this.doorText0 = doorText0;
    this.doorText1 = doorText1;
    this.doorText2 = doorText2;
    this.doorText3 = doorText3;
    this.latchLayout = latchLayout;
    this.latchText0 = latchText0;
    this.latchText1 = latchText1;
    this.latchText2 = latchText2;
    this.latchText3 = latchText3;
    this.latchTitle = latchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates with no parent, so the root is not attached and its layout params from
   * the parent are not applied.
   */
  @NonNull
  public static FragmentLockbox4DigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   * Inflating with attachToRoot false makes the inflater return the root itself, and bind needs
   * that root.
   */
  @NonNull
  public static FragmentLockbox4DigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lockbox_4_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twelve views in a fixed order: the door group first, then the latch group. The root
   * must be a LinearLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentLockbox4DigitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after a break it names the view that was not found.
    // Example: if latch_layout is absent, the six door lookups succeed, the seventh breaks with id
    // set to R.id.latch_layout, and none of the latch text views or the latch title are searched.
    missingId: {
      id = R.id.door_code_layout;
      FrameLayout doorCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorCodeLayout == null) {
        break missingId;
      }

      id = R.id.door_code_title;
      AppCompatTextView doorCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (doorCodeTitle == null) {
        break missingId;
      }

      id = R.id.door_text_0;
      AppCompatTextView doorText0 = ViewBindings.findChildViewById(rootView, id);
      if (doorText0 == null) {
        break missingId;
      }

      id = R.id.door_text_1;
      AppCompatTextView doorText1 = ViewBindings.findChildViewById(rootView, id);
      if (doorText1 == null) {
        break missingId;
      }

      id = R.id.door_text_2;
      AppCompatTextView doorText2 = ViewBindings.findChildViewById(rootView, id);
      if (doorText2 == null) {
        break missingId;
      }

      id = R.id.door_text_3;
      AppCompatTextView doorText3 = ViewBindings.findChildViewById(rootView, id);
      if (doorText3 == null) {
        break missingId;
      }

      id = R.id.latch_layout;
      FrameLayout latchLayout = ViewBindings.findChildViewById(rootView, id);
      if (latchLayout == null) {
        break missingId;
      }

      id = R.id.latch_text_0;
      AppCompatTextView latchText0 = ViewBindings.findChildViewById(rootView, id);
      if (latchText0 == null) {
        break missingId;
      }

      id = R.id.latch_text_1;
      AppCompatTextView latchText1 = ViewBindings.findChildViewById(rootView, id);
      if (latchText1 == null) {
        break missingId;
      }

      id = R.id.latch_text_2;
      AppCompatTextView latchText2 = ViewBindings.findChildViewById(rootView, id);
      if (latchText2 == null) {
        break missingId;
      }

      id = R.id.latch_text_3;
      AppCompatTextView latchText3 = ViewBindings.findChildViewById(rootView, id);
      if (latchText3 == null) {
        break missingId;
      }

      id = R.id.latch_title;
      AppCompatTextView latchTitle = ViewBindings.findChildViewById(rootView, id);
      if (latchTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The arguments follow the constructor's
      // order exactly.
      return new FragmentLockbox4DigitBinding((LinearLayout) rootView, doorCodeLayout, doorCodeTitle,
          doorText0, doorText1, doorText2, doorText3, latchLayout, latchText0, latchText1, latchText2,
          latchText3, latchTitle);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
