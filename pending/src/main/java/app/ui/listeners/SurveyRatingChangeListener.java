/*
 * Forwards rating bar changes to SurveyFragment: each listener holds the fragment, a position and
 * an action code, and onRatingChanged hands them on with the bar, the new rating and the from-user
 * flag.
 */
package app.ui.listeners;

import android.widget.RatingBar;

import co.lorbemex.android.app.survey.rating.SurveyFragment;

public final class SurveyRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int action;
    public final SurveyFragment fragment;
    public final int position;

    public SurveyRatingChangeListener(SurveyFragment surveyFragment, int position, int action) {
        this.action = action;
        this.fragment = surveyFragment;
        this.position = position;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // Action 0 reaches a; every other value reaches b.
        switch (this.action) {
            case 0:
                SurveyFragment.a(this.fragment, this.position, ratingBar, f, z);
                return;
            default:
                SurveyFragment.b(this.fragment, this.position, ratingBar, f, z);
                return;
        }
    }
}
