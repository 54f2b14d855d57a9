package com.lanvaria.wagandroid554504.ui.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that shows a few lines and opens to its full text (and closes again) with a short animation. */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * Until setCollapsedLines is called the view counts as expanded, with no line limit to
     * collapse to.
     */
    private int collapsedLines = Integer.MAX_VALUE;
    private int speed = 0;
    private boolean collapsed = false;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts collapsed to this many lines. */
    public void setCollapsedLines(int lines) {
        collapsedLines = lines;
        collapsed = true;
        setMaxLines(lines);
    }

    /** Duration of the open/close animation in milliseconds. */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /** Toggles between collapsed and expanded. */
    public void updateState() {
        // Expanding opens to at least collapsedLines; e.g. collapsedLines 3 with 10 lines of text
        // opens 3→10 and closes 10→3.
        int target = collapsed ? Math.max(getLineCount(), collapsedLines) : collapsedLines;
        collapsed = !collapsed;
        // getMaxLines is Integer.MAX_VALUE when unlimited, so the animation starts from the line
        // count. "maxLines" drives setMaxLines.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "maxLines", getMaxLines() == Integer.MAX_VALUE ? getLineCount() : getMaxLines(), target);
        animator.setDuration(speed).start();
    }
}
