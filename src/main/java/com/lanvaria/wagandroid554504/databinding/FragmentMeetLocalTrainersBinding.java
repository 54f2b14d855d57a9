/*
 * Wraps the fragment_meet_local_trainers layout in an object of typed, final view references, so
 * callers reach its views without doing their own lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by id and wraps the included
 * progress-bar layout in its own binding. Only then does it call the private constructor, so an
 * instance exists only when every reference was found. If a view is missing, bind throws a
 * NullPointerException naming that id, and no object is returned.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentMeetLocalTrainersBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind casts the view it receives to CardView,
     * so the layout's root element must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout bottomFavoriteLinearLayout;

    @NonNull
    public final TextView favoriteLabelNoteTextView;

    @NonNull
    public final TextView favoriteLabelTextView;

    @NonNull
    public final ImageView favoritedImageView;

    @NonNull
    public final TextView fullViewProfileTextView;

    @NonNull
    public final ImageView heartImageView;

    @NonNull
    public final NestedScrollView mainScrollView;

    /**
     * This is not a view but the binding of an included layout. bind builds it from the view found
     * under R.id.progressBarInclude, and the included views are reached through its own fields.
     */
    @NonNull
    public final CommonUserUnblockProgressbarBinding progressBarInclude;

    @NonNull
    public final TextView totalReviewsTextView;

    /**
     * Rating widget from the com.willy.ratingbar library. bind looks it up by id the same way as
     * the platform views.
     */
    @NonNull
    public final ScaleRatingBar userProfileRatingBar;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewProfileDividerView;

    @NonNull
    public final RecyclerView walkerAchievementRecyclerview;

    @NonNull
    public final TextView walkerBioTextView;

    @NonNull
    public final ImageView walkerImage;

    @NonNull
    public final FrameLayout walkerImageFrameLayout;

    @NonNull
    public final TextView walkerNameTextView;

    /**
     * Inflates with no parent and no attaching. Any layout_ attributes on the root therefore give
     * it no layout params until some container adds it.
     */
    @NonNull
    public static FragmentMeetLocalTrainersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeetLocalTrainersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching. With false, the inflater returns
        // the layout's own root rather than the parent, which is what bind needs. The parent only
        // supplies layout params here, and the view is added by hand below.
        View root = inflater.inflate(R.layout.fragment_meet_local_trainers, parent, false);
        // When attachToParent is true, a parent must be given. A null parent fails at addView with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so a lookup failure leaves root already
        // attached to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView that bind received, typed more narrowly than the View that
        // ViewBinding declares.
        return rootView;
    }

    private FragmentMeetLocalTrainersBinding(@NonNull CardView rootView,
            @NonNull LinearLayout bottomFavoriteLinearLayout,
            @NonNull TextView favoriteLabelNoteTextView, @NonNull TextView favoriteLabelTextView,
            @NonNull ImageView favoritedImageView, @NonNull TextView fullViewProfileTextView,
            @NonNull ImageView heartImageView, @NonNull NestedScrollView mainScrollView,
            @NonNull CommonUserUnblockProgressbarBinding progressBarInclude,
            @NonNull TextView totalReviewsTextView, @NonNull ScaleRatingBar userProfileRatingBar,
            @NonNull View viewProfileDividerView,
            @NonNull RecyclerView walkerAchievementRecyclerview,
            @NonNull TextView walkerBioTextView, @NonNull ImageView walkerImage,
            @NonNull FrameLayout walkerImageFrameLayout, @NonNull TextView walkerNameTextView) {
        this.rootView = rootView;
        this.bottomFavoriteLinearLayout = bottomFavoriteLinearLayout;
        this.favoriteLabelNoteTextView = favoriteLabelNoteTextView;
        this.favoriteLabelTextView = favoriteLabelTextView;
        this.favoritedImageView = favoritedImageView;
        this.fullViewProfileTextView = fullViewProfileTextView;
        this.heartImageView = heartImageView;
        this.mainScrollView = mainScrollView;
        this.progressBarInclude = progressBarInclude;
        this.totalReviewsTextView = totalReviewsTextView;
        this.userProfileRatingBar = userProfileRatingBar;
        this.viewProfileDividerView = viewProfileDividerView;
        this.walkerAchievementRecyclerview = walkerAchievementRecyclerview;
        this.walkerBioTextView = walkerBioTextView;
        this.walkerImage = walkerImage;
        this.walkerImageFrameLayout = walkerImageFrameLayout;
        this.walkerNameTextView = walkerNameTextView;
    }

    @NonNull
    public static FragmentMeetLocalTrainersBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view, leaving id set to the missing one.
        int id;
        // Labeled block: finishing normally returns the binding, while any break skips that return
        // and falls through to the exception after the block.
        missingId: {
            // Lookups run in field order, so when several views are missing the message names the
            // first one. For example, if both walkerBioTextView and walkerImage are absent, it
            // reports walkerBioTextView.
            id = R.id.bottomFavoriteLinearLayout;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when rootView is not a ViewGroup. In that case the very first id already breaks out.
            // The result's type comes from the variable, so a view of another class under this id
            // throws ClassCastException.
            LinearLayout bottomFavoriteLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomFavoriteLinearLayout == null) {
                break missingId;
            }

            id = R.id.favoriteLabelNoteTextView;
            TextView favoriteLabelNoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLabelNoteTextView == null) {
                break missingId;
            }

            id = R.id.favoriteLabelTextView;
            TextView favoriteLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLabelTextView == null) {
                break missingId;
            }

            id = R.id.favoritedImageView;
            ImageView favoritedImageView = ViewBindings.findChildViewById(rootView, id);
            if (favoritedImageView == null) {
                break missingId;
            }

            id = R.id.fullViewProfileTextView;
            TextView fullViewProfileTextView = ViewBindings.findChildViewById(rootView, id);
            if (fullViewProfileTextView == null) {
                break missingId;
            }

            id = R.id.heartImageView;
            ImageView heartImageView = ViewBindings.findChildViewById(rootView, id);
            if (heartImageView == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.progressBarInclude;
            View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInclude == null) {
                break missingId;
            }
            // The included layout's root is found and null-checked like any other view. The
            // included binding's own bind then handles the views inside it.
            CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

            id = R.id.totalReviewsTextView;
            TextView totalReviewsTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalReviewsTextView == null) {
                break missingId;
            }

            id = R.id.userProfileRatingBar;
            ScaleRatingBar userProfileRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (userProfileRatingBar == null) {
                break missingId;
            }

            id = R.id.viewProfileDividerView;
            View viewProfileDividerView = ViewBindings.findChildViewById(rootView, id);
            if (viewProfileDividerView == null) {
                break missingId;
            }

            id = R.id.walkerAchievementRecyclerview;
            RecyclerView walkerAchievementRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (walkerAchievementRecyclerview == null) {
                break missingId;
            }

            id = R.id.walkerBioTextView;
            TextView walkerBioTextView = ViewBindings.findChildViewById(rootView, id);
            if (walkerBioTextView == null) {
                break missingId;
            }

            id = R.id.walkerImage;
            ImageView walkerImage = ViewBindings.findChildViewById(rootView, id);
            if (walkerImage == null) {
                break missingId;
            }

            id = R.id.walkerImageFrameLayout;
            FrameLayout walkerImageFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (walkerImageFrameLayout == null) {
                break missingId;
            }

            id = R.id.walkerNameTextView;
            TextView walkerNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (walkerNameTextView == null) {
                break missingId;
            }

            // The CardView cast comes only after every child lookup has passed. A root of another
            // type therefore gets through all the checks and then fails here with
            // ClassCastException.
            return new FragmentMeetLocalTrainersBinding((CardView) rootView, bottomFavoriteLinearLayout, favoriteLabelNoteTextView, favoriteLabelTextView, favoritedImageView, fullViewProfileTextView, heartImageView, mainScrollView, binding_progressBarInclude, totalReviewsTextView, userProfileRatingBar, viewProfileDividerView, walkerAchievementRecyclerview, walkerBioTextView, walkerImage, walkerImageFrameLayout, walkerNameTextView);
        }
        // Reached only through a break. getResourceName turns the id into package:type/entry form,
        // so a missing walkerImage gives a name ending in id/walkerImage.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time instead of leaving a null field to fail later at first use. Because
        // inflate calls bind, this also propagates out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
