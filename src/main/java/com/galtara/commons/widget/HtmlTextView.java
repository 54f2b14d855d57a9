/*
 * A TextView that parses every text passed through setText as HTML and shows the resulting styled
 * spans.
 */
package com.galtara.commons.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {


	public HtmlTextView(Context context) {
		super(context);
	}

	public HtmlTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final void setText(CharSequence text, TextView.BufferType type) {
		// Null becomes an empty string so that text.toString() below does not throw a
		// NullPointerException.
		if (text == null) {
			text = "";
		}
		super.setText(Html.fromHtml(text.toString()), type);
	}
}
