/*
 * Draws a solid colour line between RecyclerView rows. getItemOffsets leaves a gap above every
 * item except adapter position 0, and onDraw paints the colour just below each visible child
 * except the last one.
 */
package com.galtara.commons.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	private final Drawable divider;

	private final int dividerHeight;
	private final int dividerMargin;

	public DividerItemDecoration(int dividerColor, int dividerHeight, int dividerMargin) {
		this.divider = new ColorDrawable(dividerColor);
		this.dividerHeight = dividerHeight;
		this.dividerMargin = dividerMargin;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// getChildAdapterPosition gives -1 for a view that is being removed, so such a view also
		// gets no gap.
		if (parent.getChildAdapterPosition(view) > 0) {
			outRect.top = dividerHeight;
		}
	}


	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int left = dividerMargin;
		// The line is inset by the margin on both sides; a width of 1080 with margin 16 spans x
		// from 16 to 1064.
		int right = parent.getWidth() - dividerMargin;


		// Subtracting one skips the last visible child; with 5 children on screen, lines are drawn
		// under children 0 to 3.
		int childCount = parent.getChildCount() - 1;
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + dividerHeight;

			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
}
