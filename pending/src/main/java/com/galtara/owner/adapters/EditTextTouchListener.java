/*
 * Puts three touch handlers behind one listener class and picks one by the integer fixed at
 * construction. The target object is read as a different type for each kind. Whatever the chosen
 * handler returns becomes the touch-consumed result.
 */
package com.galtara.owner.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.galtara.commons.util.EditTextUtilKt;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a touch on an edit text to the handler selected by {@code kind}.
 */
public final class EditTextTouchListener implements View.OnTouchListener {

  public final int kind;
  public final Object target;
  public final EditText editText;

  public EditTextTouchListener(Object target, EditText editText, int kind) {
    this.kind = kind;
    this.target = target;
    this.editText = editText;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (kind) {
      case 0: 
        return HomeAccessAdapter.resetErrorOnTouch((TextInputLayout) target, editText, view,
            motionEvent);
      case 1: 
        return HomeAccessAdapter.clearErrorOnTouch((TextInputLayout) target, editText, view,
            motionEvent);
      // Any kind other than 0 or 1 lands here, so target must then be a Function1; a
      // TextInputLayout target would throw ClassCastException on the first touch.
      default: 
        return EditTextUtilKt.onRightDrawableTouch((Function1) target, editText,
            view, motionEvent);
    }
  }
}
