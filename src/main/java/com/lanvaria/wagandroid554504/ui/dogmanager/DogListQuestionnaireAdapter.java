/*
 * RecyclerView adapter that shows a list of WagQuestion items, each with a row chosen by
 * WagQuestionnaireFactory. The view type is the row position, so onCreateViewHolder can look up
 * the question and build a matching view and holder. onBindViewHolder then binds the question to
 * one of two radio-button holder types. setQuestions replaces the list, and getAnswers returns
 * that same list.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.response.WagQuestion;

import java.util.ArrayList;
import java.util.List;

public class DogListQuestionnaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The adapter owns this list. getAnswers hands out the list itself, not a copy.
   */
  private final List<WagQuestion> questions = new ArrayList<>();

  public List<WagQuestion> getAnswers() {
    return questions;
  }

  @Override
  public int getItemCount() {
    return questions.size();
  }

  /**
   * Returning the position gives every row its own type. A holder is therefore never reused for
   * another position.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Holders of any other type are left unbound.
    if (holder instanceof WagQuestionnaireFactory.RadioButtonQuestionViewHolder) {
      ((WagQuestionnaireFactory.RadioButtonQuestionViewHolder) holder).bindQuestion(questions.get(position));
    } else if (holder instanceof WagQuestionnaireFactory.RadioButtonQuestionColorWithSubtitleViewHolder) {
      ((WagQuestionnaireFactory.RadioButtonQuestionColorWithSubtitleViewHolder) holder)
              .bindQuestion(questions.get(position));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    WagQuestion question = questions.get(viewType);
    View view = WagQuestionnaireFactory.getView(inflater, question, parent);
    return WagQuestionnaireFactory.getViewHolder(view, question);
  }

  public void setQuestions(List<WagQuestion> questionList) {
    this.questions.clear();
    this.questions.addAll(questionList);
    // Redraws every row, because the whole list may have changed.
    notifyDataSetChanged();
  }
}
