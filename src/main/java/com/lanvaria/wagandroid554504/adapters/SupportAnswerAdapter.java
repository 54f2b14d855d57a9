/*
 * RecyclerView adapter that shows one row per SupportAnswer constant, in declaration order.
 * onCreateViewHolder inflates help_answer_row into an AnswerViewHolder, which records its views'
 * initial visibility, drawables and text colours. onBindViewHolder sets the text, an optional
 * image and type-dependent styling from the answer. When an answer has no image or is not type 1,
 * it restores those recorded defaults, so a recycled row keeps no styling from an earlier
 * position. Each row's layout gets a SupportAnswerClickListener built from this adapter and its
 * answer.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.core.adapters.SupportAnswerClickListener;
import common.app.core.support.SupportAnswer;
import common.util.outlined.helpers.ViewHelpers;

import com.lanvaria.wagandroid554504.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SupportAnswerAdapter extends RecyclerView.Adapter {
    /**
     * Supplied by the caller and kept for the adapter's life; AnswerClickListener itself declares
     * no methods.
     */
    public final AnswerClickListener listener;

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.support_textview)
        public TextView answerText;
        @BindView(R.id.answer_layout_row)
        public ConstraintLayout linearLayout;
        @BindView(R.id.support_image)
        public ImageView supportImage;
        @BindView(R.id.support_image_view)
        public ImageView supportOpenImage;
        /**
         * Initial view state captured at construction and used by onBindViewHolder to undo
         * per-answer changes when the holder is reused for a plain answer.
         */
        private int defaultImageVisibility;
        private Drawable defaultImageDrawable;
        private ColorStateList defaultTextColors;
        private Drawable defaultOpenDrawable;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, since the annotated fields are null until then.
            defaultImageVisibility = supportImage.getVisibility();
            defaultImageDrawable = supportImage.getDrawable();
            defaultTextColors = answerText.getTextColors();
            defaultOpenDrawable = supportOpenImage.getDrawable();
        }
    }

    public interface AnswerClickListener {
    }

    /**
     * Filled once from SupportAnswer.values(), so position n maps to the constant at index n.
     */
    public final ArrayList<SupportAnswer> answers = new ArrayList<>(Arrays.asList(SupportAnswer.values()));

    public SupportAnswerAdapter(AnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(ViewHelpers.inflate(parent, R.layout.help_answer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnswerViewHolder holder = (AnswerViewHolder) viewHolder;
        SupportAnswer answer = answers.get(position);
        // For a null entry nothing on the row is changed, including its click listener.
        if (answer != null) {
            TextView textView = holder.answerText;
            textView.setText(textView.getContext().getString(answer.textRes));
            // 0 is never a valid resource id, so it marks "no image": an answer with imageRes 0
            // gets the holder's recorded visibility and drawable back.
            if (answer.imageRes != 0) {
                holder.supportImage.setVisibility(View.VISIBLE);
                ImageView imageView = holder.supportImage;
                imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(answer.imageRes));
            } else {
                holder.supportImage.setVisibility(holder.defaultImageVisibility);
                holder.supportImage.setImageDrawable(holder.defaultImageDrawable);
            }
            // Only type 1 gets green text and a replacement open icon; every other type restores
            // the recorded text colours and open drawable.
            if (answer.type == 1) {
                holder.answerText.setTextColor(holder.answerText.getContext().getResources().getColor(R.color.font_green));
                holder.supportOpenImage.setImageDrawable(holder.supportImage.getContext().getResources().getDrawable(2131231108));
            } else {
                holder.answerText.setTextColor(holder.defaultTextColors);
                holder.supportOpenImage.setImageDrawable(holder.defaultOpenDrawable);
            }
            // A fresh listener is set on every bind, replacing the one left from the row's
            // previous position.
            holder.linearLayout.setOnClickListener(new SupportAnswerClickListener(this, answer));
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<SupportAnswer> arrayList = this.answers;
        // A null list would report 1; since the list is filled at construction, the count is the
        // number of SupportAnswer constants.
        return arrayList == null ? 1 : arrayList.size();
    }
}
