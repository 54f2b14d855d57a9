package com.galtara.commons.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Gives every item the same spacing (px) on each side: one value for all, or left/top/right/bottom. */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public EqualSpacingItemDecoration(int spacing) {
        this(spacing, spacing, spacing, spacing);
    }

    public EqualSpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, so neighbors are separated by both sides together. A
        // spacing of 8 gives 16 px between items and 8 px at the list edges.
        outRect.set(left, top, right, bottom);
    }
}
