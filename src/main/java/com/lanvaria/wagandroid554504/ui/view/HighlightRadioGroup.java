package com.lanvaria.wagandroid554504.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** A radio group whose checked button is also marked selected, so its selected-state drawables highlight it. */
public class HighlightRadioGroup extends RadioGroup {
    public HighlightRadioGroup(Context context) {
        this(context, null);
    }

    public HighlightRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly so the highlight is not wrapped twice.
        super.setOnCheckedChangeListener((group, checkedId) -> highlight(checkedId));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // A caller's listener is chained after the highlight instead of replacing it; null keeps
        // only the highlight.
        super.setOnCheckedChangeListener((group, checkedId) -> {
            highlight(checkedId);
            if (listener != null) listener.onCheckedChanged(group, checkedId);
        });
    }

    private void highlight(int checkedId) {
        // checkedId -1 (cleared check) deselects every child.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(getChildAt(i).getId() == checkedId);
    }
}
