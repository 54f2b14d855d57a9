/*
 * Binds the caregiver list layout to typed fields: a recycler view, an empty-state text and its
 * container, and an included progress bar wrapped in its own binding. Callers either inflate,
 * which builds the view tree and then delegates to bind, or call bind on a tree they already hold.
 * Every field is final and set once in the private constructor, so instances come only from these
 * factory methods.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentBrowseBookCaregiversListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView browseBookListRecyclerView;

  @NonNull
  public final TextView emptyBrowseBookView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  private FragmentBrowseBookCaregiversListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView browseBookListRecyclerView, @NonNull TextView emptyBrowseBookView,
      @NonNull ConstraintLayout emptyLayout,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude) {
    this.rootView = rootView;
    this.browseBookListRecyclerView = browseBookListRecyclerView;
    this.emptyBrowseBookView = emptyBrowseBookView;
    this.emptyLayout = emptyLayout;
    this.progressBarInclude = progressBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBookCaregiversListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBookCaregiversListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browse_book_caregivers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBookCaregiversListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.browseBookListRecyclerView;
      // findChildViewById returns null when no descendant has the id; a found view is cast to
      // RecyclerView on assignment.
      RecyclerView browseBookListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (browseBookListRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_browse_book_view;
      TextView emptyBrowseBookView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBrowseBookView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding class, so its children are reached
      // through progressBarInclude rather than from this class.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      return new FragmentBrowseBookCaregiversListBinding((ConstraintLayout) rootView,
          browseBookListRecyclerView, emptyBrowseBookView, emptyLayout, binding_progressBarInclude);
    }
    // Reached only through a break, with id still holding the failed lookup; if the empty text is
    // the first absent view, the name ends in id/empty_browse_book_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
