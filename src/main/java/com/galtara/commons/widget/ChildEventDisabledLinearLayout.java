/*
 * A LinearLayout whose children never receive touch events. onInterceptTouchEvent returns true for
 * every event, so the layout claims each gesture from its first down event and handles it in its
 * own onTouchEvent.
 */
package com.galtara.commons.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ChildEventDisabledLinearLayout extends LinearLayout {
	public ChildEventDisabledLinearLayout(Context context) {
		super(context);
	}

	public ChildEventDisabledLinearLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public ChildEventDisabledLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ChildEventDisabledLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Intercepting ACTION_DOWN means no child ever sees the gesture start, so children get no
	 * events at all, not even a cancel.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return true;
	}
}
