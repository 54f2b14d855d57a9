/*
 * Maps a question's type string to a row layout and a matching RecyclerView holder for
 * questionnaire lists; an adapter calls getView to inflate a row and getViewHolder to wrap it,
 * passing the same type to both. The nested holders bind a WagQuestion or OvernightQuestions into
 * the row and, through listeners, write the user's choice straight back into that question's value
 * field, so the question objects also hold the answers. Binds that install change listeners first
 * remove the previous one before setting the shown state, because on a recycled row the old
 * listener would otherwise write that state into the previous item.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.StringUtilKt;
import com.galtara.owner.api.response.OvernightQuestions;
import com.galtara.owner.api.response.OvernightQuestionsWithInputText;
import com.galtara.owner.api.response.WagQuestion;

public class WagQuestionnaireFactory {
    /**
     * Types are compared with equalsIgnoreCase, so "Toggle" and "toggle" match alike;
     * TYPE_QUESTION is matched by neither factory method, so a question of that type gets no view
     * and no holder.
     */
    public static final String TYPE_QUESTION = "dmQuestion";
    public static final String TYPE_TOGGLE_BUTTON = "toggle";
    public static final String TYPE_INPUT_FIELD = "inputField";
    public static final String TYPE_GROUP_RADIO_BUTTON = "groupRadioButton";
    public static final String TYPE_RADIO_BUTTON = "radioButton";
    public static final String TYPE_TITLE_COLOR_SUBTITLE_RADIO_BUTTON = "titleSubTileRadioButton";

    /**
     * A null question yields null without touching the inflater; otherwise the work is done by the
     * String overload with object_type, and the OvernightQuestions overloads below do the same
     * with type_name.
     */
    public static @Nullable View getView(@NonNull LayoutInflater inflater, @Nullable WagQuestion wagQuestion, @Nullable ViewGroup viewGroup) {
        View inflatedView = null;
        if (wagQuestion != null) {
            inflatedView = getView(inflater, wagQuestion.object_type, viewGroup);
        }
        return inflatedView;
    }

    public static @Nullable RecyclerView.ViewHolder getViewHolder(@NonNull View layoutView, @Nullable WagQuestion wagQuestion) {
        RecyclerView.ViewHolder viewHolder = null;
        if (wagQuestion != null) {
            viewHolder = getViewHolder(layoutView, wagQuestion.object_type);
        }
        return viewHolder;
    }

    public static @Nullable View getView(@NonNull LayoutInflater inflater, @Nullable OvernightQuestions question, ViewGroup viewGroup) {
        View inflatedView = null;
        if (question != null) {
            inflatedView = getView(inflater, question.type_name, viewGroup);
        }
        return inflatedView;
    }

    public static @Nullable RecyclerView.ViewHolder getViewHolder(@NonNull View layoutView, @Nullable OvernightQuestions question) {
        RecyclerView.ViewHolder viewHolder = null;
        if (question != null) {
            viewHolder = getViewHolder(layoutView, question.type_name);
        }
        return viewHolder;
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can attach the row itself; the constant
     * is the receiver of equalsIgnoreCase, so an unknown or null type returns null instead of
     * throwing.
     */
    public static @Nullable View getView(@NonNull LayoutInflater inflater, @NonNull String type, @NonNull ViewGroup viewGroup) {

        View inflatedView = null;

        if (TYPE_TOGGLE_BUTTON.equalsIgnoreCase(type)) {
            inflatedView = inflater.inflate(R.layout.factory_overnight_questionnaire_radio_button, viewGroup, false);
        } else if (TYPE_INPUT_FIELD.equalsIgnoreCase(type)) {
            inflatedView = inflater.inflate(R.layout.factory_overnight_questionnaire_input_field, viewGroup, false);
        } else if (TYPE_GROUP_RADIO_BUTTON.equalsIgnoreCase(type)) {
            inflatedView = inflater.inflate(R.layout.factory_overnight_questionnaire_radio_group_button, viewGroup, false);
        } else if (TYPE_RADIO_BUTTON.equalsIgnoreCase(type)) {
            inflatedView = inflater.inflate(R.layout.factory_questionnaire_radio_button, viewGroup, false);
        } else if (TYPE_TITLE_COLOR_SUBTITLE_RADIO_BUTTON.equalsIgnoreCase(type)) {
            inflatedView = inflater.inflate(R.layout.boarding_questionnaire_title_color_subtitle_radio_row, viewGroup, false);
        }
        return inflatedView;
    }

    /**
     * Mirrors getView branch for branch, and toggle and radioButton share one holder class
     * although they inflate different layouts, so both layouts must provide R.id.question and
     * R.id.question_checkbox; findViewById returns null for a missing id.
     */
    public static @Nullable RecyclerView.ViewHolder getViewHolder(@Nullable View view, @Nullable String type) {
        RecyclerView.ViewHolder viewHolder = null;
        if (TYPE_TOGGLE_BUTTON.equalsIgnoreCase(type)) {
            viewHolder = new RadioButtonQuestionViewHolder(view);
        } else if (TYPE_INPUT_FIELD.equalsIgnoreCase(type)) {
            viewHolder = new InputQuestionViewHolder(view);
        } else if (TYPE_GROUP_RADIO_BUTTON.equalsIgnoreCase(type)) {
            viewHolder = new GroupRadioButtonQuestionViewHolder(view);
        } else if (TYPE_RADIO_BUTTON.equalsIgnoreCase(type)) {
            viewHolder = new RadioButtonQuestionViewHolder(view);
        } else if (TYPE_TITLE_COLOR_SUBTITLE_RADIO_BUTTON.equalsIgnoreCase(type)) {
            viewHolder = new RadioButtonQuestionColorWithSubtitleViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Holder for toggle and radioButton rows, showing one question as a check box.
     */
    public static final class RadioButtonQuestionViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatCheckBox questionRadioButton;
        public TextView questionText;
        public boolean isChecked;

        public RadioButtonQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.questionText = itemView.findViewById(R.id.question);
            this.questionRadioButton = itemView.findViewById(R.id.question_checkbox);
        }

        public void bindQuestion(@NonNull WagQuestion wagQuestion) {
            questionText.setText(wagQuestion.title);
            itemView.setTag(wagQuestion);
            // The listener is cleared before setChecked, otherwise on a recycled row the previous
            // bind's listener would copy this state into the old question.
            questionRadioButton.setOnCheckedChangeListener(null);
            // A null value shows as unchecked but stays null in the model until the user changes
            // the box.
            if (wagQuestion.value != null) {
                questionRadioButton.setChecked(wagQuestion.value);
            } else {
                questionRadioButton.setChecked(false);
            }
            // Only changes made after binding reach the model, stored as value = isChecked.
            questionRadioButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                    setQuestionValue(wagQuestion, buttonView, isChecked));
        }

        public void bindQuestion(@NonNull OvernightQuestions questionnaireItem, @Nullable Boolean value) {
            questionText.setText(questionnaireItem.text);
            itemView.setTag(questionnaireItem);
            questionRadioButton.setOnCheckedChangeListener(null);
            // The stored value is shown first and then replaced by the argument when one is given,
            // so the argument wins on screen while the model keeps its own value until the user
            // changes the box.
            questionRadioButton.setChecked(questionnaireItem.value);

            if (value != null) {
                questionRadioButton.setChecked(value);
            }

            questionRadioButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                    setOvernightQuestionValue(questionnaireItem, buttonView, isChecked));
        }

        private static void setQuestionValue(WagQuestion wagQuestion, CompoundButton buttonView,
                                             boolean isChecked) {
            wagQuestion.value = isChecked;
        }


        private static void setOvernightQuestionValue(OvernightQuestions questionnaireItem, CompoundButton buttonView,
                                                      boolean isChecked) {
            questionnaireItem.value = isChecked;
        }
    }

    /**
     * Holder for inputField rows.
     */
    public static final class InputQuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public EditText questionInputText;
        private TextWatcher inputTextWatcher;

        public InputQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.questionText = itemView.findViewById(R.id.question);
            this.questionInputText = itemView.findViewById(R.id.input_text);
        }

        /**
         * Only the title and tag are bound for a WagQuestion; the field's text, hint and any
         * watcher are left as they were.
         */
        public void bindQuestion(@NonNull WagQuestion wagQuestion) {
            questionText.setText(wagQuestion.title);
            itemView.setTag(wagQuestion);
        }

        public void bindQuestion(@NonNull OvernightQuestions questionnaireItem,
                          @NonNull String inputText) {
            questionText.setText(questionnaireItem.text);
            itemView.setTag(questionnaireItem);

            // Removes the previous bind's watcher before setText below, otherwise setting this
            // item's text would fire it and update the previous item.
            if (inputTextWatcher != null) {
                questionInputText.removeTextChangedListener(inputTextWatcher);
                inputTextWatcher = null;
            }

            // Only this subclass gets a hint, text and watcher; for a plain OvernightQuestions the
            // field keeps whatever it showed before.
            if (questionnaireItem instanceof OvernightQuestionsWithInputText) {
                OvernightQuestionsWithInputText overnightQuestionsWithInputText =
                        (OvernightQuestionsWithInputText) questionnaireItem;
                questionInputText.setHint(overnightQuestionsWithInputText.hint);

                // The field always shows inputText, so a recycled row does not keep text from its
                // previous item.
                questionInputText.setText(inputText);

                // Each bind removes the previous watcher above and attaches one for this item.
                inputTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // The stored answer is a Boolean: typing "abc" sets value to true, clearing
                    // the field sets it to false, and the text itself is not kept by this watcher.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit after binding stores the full current text as the answer.
                        overnightQuestionsWithInputText.value = !TextUtils.isEmpty(s);
                    }
                };
                questionInputText.addTextChangedListener(inputTextWatcher);
            }
        }
    }

    /**
     * Holder for groupRadioButton rows, whose group holds a positive and a negative button.
     */
    public static final class GroupRadioButtonQuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public RadioGroup radioGroup;

        public GroupRadioButtonQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.questionText = itemView.findViewById(R.id.question);
            this.radioGroup = itemView.findViewById(R.id.question_radio_group);
        }

        public void bindQuestion(@NonNull WagQuestion wagQuestion) {
            questionText.setText(wagQuestion.title);
            itemView.setTag(wagQuestion);
        }

        public void bindQuestion(@NonNull OvernightQuestions questionnaireItem,
                          @NonNull Boolean value) {
            questionText.setText(questionnaireItem.text);
            itemView.setTag(questionnaireItem);

            // Cleared before checking a child so the programmatic check does not reach the
            // previous item's listener.
            radioGroup.setOnCheckedChangeListener(null);
            if (value != null) {
                // true checks child 0 and false checks child 1; a null value leaves whichever
                // child is currently checked.
                View radioButton = radioGroup.getChildAt(value ? 0 : 1);

                if (radioButton instanceof RadioButton) {
                    ((RadioButton) radioButton).setChecked(true);
                }
            }

            // The first child of the group is the positive answer
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // Looks up the checked view and compares it with child 0: picking child 0 stores
                // true, any other child stores false.
                View checkedRadioButton = group.findViewById(checkedId);
                questionnaireItem.value = (group.getChildAt(0) == checkedRadioButton);
            });
        }
    }

    /**
     * Holder for titleSubTileRadioButton rows: a check box whose title may be partly recolored,
     * plus a subtitle.
     */
    public static final class RadioButtonQuestionColorWithSubtitleViewHolder
            extends RecyclerView.ViewHolder {

        private final LinearLayout mainLinearLayout;
        private final CheckBox questionCheckBox;
        private TextView subTitleTextView;

        public RadioButtonQuestionColorWithSubtitleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mainLinearLayout = itemView.findViewById(R.id.mainLinearLayout);
            this.questionCheckBox = itemView.findViewById(R.id.questionCheckBox);
            this.subTitleTextView = itemView.findViewById(R.id.subTitleTextView);
        }

        public void bindQuestion(@NonNull WagQuestion wagQuestion) {
            itemView.setTag(wagQuestion);

            // Coloring applies only when color, start and end index are all positive, so a start
            // index of 0, which would color from the first character, falls back to the plain
            // title.
            if (wagQuestion.titleExtraColor > 0 && wagQuestion.titleExtraColorStartIndex > 0
                    && wagQuestion.titleExtraColorEndIndex > 0) {
                questionCheckBox.setText(StringUtilKt.changeColor(wagQuestion.title,
                        questionCheckBox.getContext(), wagQuestion.titleExtraColorStartIndex,
                        wagQuestion.titleExtraColorEndIndex, wagQuestion.titleExtraColor,
                        wagQuestion.titleShouldBold));
            } else {
                questionCheckBox.setText(wagQuestion.title);
            }
            // A null value shows as unchecked.
            questionCheckBox.setChecked(wagQuestion.value != null && wagQuestion.value);

            // A tap anywhere on the row layout flips the box and stores its new state; the click
            // listener is replaced on each bind, so a recycled row only updates its current
            // question.
            mainLinearLayout.setOnClickListener(v ->
                    toggleChecked(wagQuestion, v)
            );

            subTitleTextView.setText(wagQuestion.subtitle);
        }

        private void toggleChecked(WagQuestion wagQuestion, View v) {
            // Reads isChecked back after setting it, so the model holds exactly what the box
            // shows.
            questionCheckBox.setChecked(!questionCheckBox.isChecked());
            wagQuestion.value = questionCheckBox.isChecked();
        }
    }
}
