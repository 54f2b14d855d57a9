package com.lanvaria.wagandroid554504.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that fills its width and takes the height that keeps the image's proportions. */
public class AdjustableImageView extends AppCompatImageView {
    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // With no drawable or no intrinsic width (a color drawable reports -1), measuring falls
        // back to normal. This also avoids dividing by zero.
        if (d == null || d.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored. A 1080 wide view with a 400x300 image gives 1080*300/400 =
        // 810, with integer division truncating.
        setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
    }
}
