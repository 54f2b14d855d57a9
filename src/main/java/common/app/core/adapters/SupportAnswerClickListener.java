package common.app.core.adapters;

import android.view.View;

import com.lanvaria.wagandroid554504.adapters.SupportAnswerAdapter;

import common.app.core.support.SupportAnswer;

/** A click on an answer row; the adapter's AnswerClickListener declares no callback to hand it to. */
public class SupportAnswerClickListener implements View.OnClickListener {
    /**
     * Each row's listener keeps its own answer and adapter.
     */
    private final SupportAnswerAdapter adapter;
    private final SupportAnswer answer;

    public SupportAnswerClickListener(SupportAnswerAdapter adapter, SupportAnswer answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
    }
}
