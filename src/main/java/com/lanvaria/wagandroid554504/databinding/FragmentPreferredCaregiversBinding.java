/*
 * Binds the preferred caregivers layout, whose FrameLayout root holds an empty-state layout and
 * its text, a RecyclerView, and an included progress layout. bind finds each child by id in order.
 * For the include, it finds the included root as a plain View and hands it to
 * CommonUserUnblockProgressbarBinding.bind, keeping the nested binding rather than the bare view.
 * The inflate overloads build the tree first and then call bind. A missing id stops binding with a
 * NullPointerException that names that id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentPreferredCaregiversBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView emptyPreferredWalkersTextView;

    @NonNull
    public final RecyclerView preferredWalkerRecyclerView;

    /**
     * Holds a nested binding, so the included layout's views are reached through that binding
     * rather than through fields of this class.
     */
    @NonNull
    public final CommonUserUnblockProgressbarBinding progressBarConstraintLayoutInclude;

    private FragmentPreferredCaregiversBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull TextView emptyPreferredWalkersTextView,
            @NonNull RecyclerView preferredWalkerRecyclerView,
            @NonNull CommonUserUnblockProgressbarBinding progressBarConstraintLayoutInclude) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyPreferredWalkersTextView = emptyPreferredWalkersTextView;
        this.preferredWalkerRecyclerView = preferredWalkerRecyclerView;
        this.progressBarConstraintLayoutInclude = progressBarConstraintLayoutInclude;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferredCaregiversBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferredCaregiversBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attachment happens through addView below so that
        // bind receives the inflated FrameLayout and not the parent.
        View root = inflater.inflate(R.layout.fragment_preferred_caregivers, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferredCaregiversBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is updated before each search, so a break leaves it naming the absent view. If
        // emptyLayout is missing, id stays R.id.emptyLayout and none of the three later ids are
        // searched.
        missingId: {
            id = R.id.emptyLayout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_preferred_walkers_textView;
            TextView emptyPreferredWalkersTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyPreferredWalkersTextView == null) {
                break missingId;
            }

            id = R.id.preferred_walker_recycler_view;
            RecyclerView preferredWalkerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (preferredWalkerRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressBarConstraintLayoutInclude;
            // Typed as View because only its presence is checked here. The included layout's own
            // children are left to the nested bind call, and any exception that call throws passes
            // straight out of this method instead of producing the missing-id message below.
            View progressBarConstraintLayoutInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarConstraintLayoutInclude == null) {
                break missingId;
            }
            CommonUserUnblockProgressbarBinding binding_progressBarConstraintLayoutInclude = CommonUserUnblockProgressbarBinding.bind(progressBarConstraintLayoutInclude);

            // The FrameLayout cast fails with ClassCastException if the root given is some other
            // view type.
            return new FragmentPreferredCaregiversBinding((FrameLayout) rootView, emptyLayout,
                    emptyPreferredWalkersTextView, preferredWalkerRecyclerView,
                    binding_progressBarConstraintLayoutInclude);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
