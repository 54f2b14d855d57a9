/*
 * Binds the four child views of a support answer row onto an AnswerViewHolder's public fields and
 * later clears them. The constructor stores the holder as target, then finds each view by resource
 * id and casts it to that field's type. unbind nulls target first and then every field, so a
 * second unbind finds target null and throws IllegalStateException.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class SupportAnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were set; null once unbind has run.
     */
    public SupportAnswerAdapter.AnswerViewHolder target;

    public SupportAnswerAdapter$AnswerViewHolder_ViewBinding(SupportAnswerAdapter.AnswerViewHolder answerViewHolder, View view) {
        this.target = answerViewHolder;
        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another class; the row's ConstraintLayout goes into the field called linearLayout.
        answerViewHolder.answerText = Utils.castView(Utils.findRequiredView(view, R.id.support_textview, "field 'answerText'"), R.id.support_textview, "field 'answerText'", TextView.class);
        answerViewHolder.linearLayout = Utils.castView(Utils.findRequiredView(view, R.id.answer_layout_row, "field 'linearLayout'"), R.id.answer_layout_row, "field 'linearLayout'", ConstraintLayout.class);
        answerViewHolder.supportImage = Utils.castView(Utils.findRequiredView(view, R.id.support_image, "field 'supportImage'"), R.id.support_image, "field 'supportImage'", ImageView.class);
        answerViewHolder.supportOpenImage = Utils.castView(Utils.findRequiredView(view, R.id.support_image_view, "field 'supportOpenImage'"), R.id.support_image_view, "field 'supportOpenImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SupportAnswerAdapter.AnswerViewHolder answerViewHolder = this.target;
        if (answerViewHolder != null) {
            // Cleared first, so any later unbind call takes the throwing branch below.
            this.target = null;
            answerViewHolder.answerText = null;
            answerViewHolder.linearLayout = null;
            answerViewHolder.supportImage = null;
            answerViewHolder.supportOpenImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
