/*
 * Click listener that sends a click, with the clicked view, to the cancel handler of
 * DogQuestionnaireFragment when kind is 0 and to the continue handler for any other kind.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.view.View;

// Forwards a click to the fragment handler selected by kind.
public final class DogQuestionnaireClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and used to pick the handler for every click.
     */
    public final int kind;

    public final DogQuestionnaireFragment fragment;

    public DogQuestionnaireClickListener(DogQuestionnaireFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                DogQuestionnaireFragment.onCancelClick(this.fragment, view);
                return;
            default:
                DogQuestionnaireFragment.onContinueClick(this.fragment, view);
        }
    }
}
