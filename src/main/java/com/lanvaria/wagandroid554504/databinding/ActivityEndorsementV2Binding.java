/*
 * Binds the activity_endorsement_v2 layout to typed fields so callers reach its views without
 * their own lookups. Callers use one of the two inflate methods, which inflate the layout and pass
 * its root to bind, or call bind on a view that is already inflated. bind looks up every required
 * view by id under that root and returns a new binding only when each one is found; otherwise it
 * throws a NullPointerException naming the first id it could not find. The toolbar field holds a
 * nested binding built from the toolbar's view, not the view itself.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Immutable after construction: every field is final, and a binding can only come out of bind,
 * because the constructor is private.
 */
public final class ActivityEndorsementV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView endorseNameTextView;

  @NonNull
  public final TextView endorsementHeaderTextView;

  @NonNull
  public final ScaleRatingBar pawRatingBar;

  @NonNull
  public final TextInputEditText pleaseExplainTextInputEditText;

  @NonNull
  public final TextInputLayout pleaseExplainTextInputLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView ratingLabelTextView;

  @NonNull
  public final TextView ratingTitleTextView;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final ImageView standardEndorsementImageView;

  @NonNull
  public final TextView standardEndorsementTextView;

  @NonNull
  public final MaterialCardView standardEndorsementView;

  @NonNull
  public final Button submitButton;

  /**
   * Declared and looked up as a TextView, so text setters apply to it, as with the other two
   * BoostAmtImageView fields.
   */
  @NonNull
  public final TextView superEndorsementBoostAmtImageView;

  @NonNull
  public final ImageView superEndorsementImageView;

  @NonNull
  public final TextView superEndorsementTextView;

  @NonNull
  public final MaterialCardView superEndorsementView;

  /**
   * Nested binding over the toolbar view with id toolbar; reach the toolbar's own child views
   * through this object.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView ultimateEndorsementBoostAmtImageView;

  @NonNull
  public final ImageView ultimateEndorsementImageView;

  @NonNull
  public final TextView ultimateEndorsementTextView;

  @NonNull
  public final MaterialCardView ultimateEndorsementView;

  @NonNull
  public final TextView wagProEndorsementBoostAmtImageView;

  @NonNull
  public final ImageView wagProEndorsementImageView;

  @NonNull
  public final TextView wagProEndorsementTextView;

  @NonNull
  public final MaterialCardView wagProEndorsementView;

  @NonNull
  public final TextView whyQuestionTextView;

  /**
   * Stores the given references without checking them; bind has already rejected any null lookup
   * before calling this.
   */
  private ActivityEndorsementV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull ScrollView contentScrollView,
      @NonNull TextView endorseNameTextView, @NonNull TextView endorsementHeaderTextView,
      @NonNull ScaleRatingBar pawRatingBar, @NonNull TextInputEditText pleaseExplainTextInputEditText,
      @NonNull TextInputLayout pleaseExplainTextInputLayout, @NonNull ImageView profileImageView,
      @NonNull TextView ratingLabelTextView, @NonNull TextView ratingTitleTextView,
      @NonNull TextView requiredTextView, @NonNull TextView skipTextView,
      @NonNull ImageView standardEndorsementImageView, @NonNull TextView standardEndorsementTextView,
      @NonNull MaterialCardView standardEndorsementView, @NonNull Button submitButton,
      @NonNull TextView superEndorsementBoostAmtImageView, @NonNull ImageView superEndorsementImageView,
      @NonNull TextView superEndorsementTextView, @NonNull MaterialCardView superEndorsementView,
      @NonNull WagToolbarBinding toolbar, @NonNull TextView ultimateEndorsementBoostAmtImageView,
      @NonNull ImageView ultimateEndorsementImageView, @NonNull TextView ultimateEndorsementTextView,
      @NonNull MaterialCardView ultimateEndorsementView,
      @NonNull TextView wagProEndorsementBoostAmtImageView,
      @NonNull ImageView wagProEndorsementImageView, @NonNull TextView wagProEndorsementTextView,
      @NonNull MaterialCardView wagProEndorsementView, @NonNull TextView whyQuestionTextView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.contentScrollView = contentScrollView;
    this.endorseNameTextView = endorseNameTextView;
    this.endorsementHeaderTextView = endorsementHeaderTextView;
    this.pawRatingBar = pawRatingBar;
    this.pleaseExplainTextInputEditText = pleaseExplainTextInputEditText;
    this.pleaseExplainTextInputLayout = pleaseExplainTextInputLayout;
    this.profileImageView = profileImageView;
    this.ratingLabelTextView = ratingLabelTextView;
    this.ratingTitleTextView = ratingTitleTextView;
    this.requiredTextView = requiredTextView;
    this.skipTextView = skipTextView;
    this.standardEndorsementImageView = standardEndorsementImageView;
    this.standardEndorsementTextView = standardEndorsementTextView;
    this.standardEndorsementView = standardEndorsementView;
    this.submitButton = submitButton;
    this.superEndorsementBoostAmtImageView = superEndorsementBoostAmtImageView;
    this.superEndorsementImageView = superEndorsementImageView;
    this.superEndorsementTextView = superEndorsementTextView;
    this.superEndorsementView = superEndorsementView;
    this.toolbar = toolbar;
    this.ultimateEndorsementBoostAmtImageView = ultimateEndorsementBoostAmtImageView;
    this.ultimateEndorsementImageView = ultimateEndorsementImageView;
    this.ultimateEndorsementTextView = ultimateEndorsementTextView;
    this.ultimateEndorsementView = ultimateEndorsementView;
    this.wagProEndorsementBoostAmtImageView = wagProEndorsementBoostAmtImageView;
    this.wagProEndorsementImageView = wagProEndorsementImageView;
    this.wagProEndorsementTextView = wagProEndorsementTextView;
    this.wagProEndorsementView = wagProEndorsementView;
    this.whyQuestionTextView = whyQuestionTextView;
  }

  /**
   * Returns the same root for the life of the binding, so it is the view to hand to setContentView
   * or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root has no layout params from a parent until
   * something adds it to one.
   */
  @NonNull
  public static ActivityEndorsementV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityEndorsementV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs; the parent, when given, still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_endorsement_v2, parent, false);
    // Attaching by hand after inflation gives the same end result as attach true while keeping
    // root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or a view containing the same ids, and it must be a
   * ConstraintLayout, or the cast before construction throws a ClassCastException.
   */
  @NonNull
  public static ActivityEndorsementV2Binding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the one that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks out of it to the error code below, and a full run
    // ends in the return inside it, so reaching the code after the block always means a lookup
    // failed.
    missingId: {
      id = R.id.bottomLinearLayout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which the check below turns into a break.
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        // Stops at the first missing view, so lookups later in this sequence are never tried; if
        // both skipTextView and submitButton are absent, the error names skipTextView because it
        // is checked first.
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.endorseNameTextView;
      TextView endorseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (endorseNameTextView == null) {
        break missingId;
      }

      id = R.id.endorsementHeaderTextView;
      TextView endorsementHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (endorsementHeaderTextView == null) {
        break missingId;
      }

      id = R.id.pawRatingBar;
      ScaleRatingBar pawRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (pawRatingBar == null) {
        break missingId;
      }

      id = R.id.pleaseExplainTextInputEditText;
      TextInputEditText pleaseExplainTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseExplainTextInputEditText == null) {
        break missingId;
      }

      id = R.id.pleaseExplainTextInputLayout;
      TextInputLayout pleaseExplainTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseExplainTextInputLayout == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.ratingLabelTextView;
      TextView ratingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelTextView == null) {
        break missingId;
      }

      id = R.id.ratingTitleTextView;
      TextView ratingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleTextView == null) {
        break missingId;
      }

      id = R.id.requiredTextView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.standardEndorsementImageView;
      ImageView standardEndorsementImageView = ViewBindings.findChildViewById(rootView, id);
      if (standardEndorsementImageView == null) {
        break missingId;
      }

      id = R.id.standardEndorsementTextView;
      TextView standardEndorsementTextView = ViewBindings.findChildViewById(rootView, id);
      if (standardEndorsementTextView == null) {
        break missingId;
      }

      id = R.id.standardEndorsementView;
      MaterialCardView standardEndorsementView = ViewBindings.findChildViewById(rootView, id);
      if (standardEndorsementView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.superEndorsementBoostAmtImageView;
      TextView superEndorsementBoostAmtImageView = ViewBindings.findChildViewById(rootView, id);
      if (superEndorsementBoostAmtImageView == null) {
        break missingId;
      }

      id = R.id.superEndorsementImageView;
      ImageView superEndorsementImageView = ViewBindings.findChildViewById(rootView, id);
      if (superEndorsementImageView == null) {
        break missingId;
      }

      id = R.id.superEndorsementTextView;
      TextView superEndorsementTextView = ViewBindings.findChildViewById(rootView, id);
      if (superEndorsementTextView == null) {
        break missingId;
      }

      id = R.id.superEndorsementView;
      MaterialCardView superEndorsementView = ViewBindings.findChildViewById(rootView, id);
      if (superEndorsementView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its id is needed here; it is then wrapped in its
      // own binding instead of being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining lookups, so it exists even when a later
      // view is missing and the method then throws.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.ultimateEndorsementBoostAmtImageView;
      TextView ultimateEndorsementBoostAmtImageView = ViewBindings.findChildViewById(rootView, id);
      if (ultimateEndorsementBoostAmtImageView == null) {
        break missingId;
      }

      id = R.id.ultimateEndorsementImageView;
      ImageView ultimateEndorsementImageView = ViewBindings.findChildViewById(rootView, id);
      if (ultimateEndorsementImageView == null) {
        break missingId;
      }

      id = R.id.ultimateEndorsementTextView;
      TextView ultimateEndorsementTextView = ViewBindings.findChildViewById(rootView, id);
      if (ultimateEndorsementTextView == null) {
        break missingId;
      }

      id = R.id.ultimateEndorsementView;
      MaterialCardView ultimateEndorsementView = ViewBindings.findChildViewById(rootView, id);
      if (ultimateEndorsementView == null) {
        break missingId;
      }

      id = R.id.wagProEndorsementBoostAmtImageView;
      TextView wagProEndorsementBoostAmtImageView = ViewBindings.findChildViewById(rootView, id);
      if (wagProEndorsementBoostAmtImageView == null) {
        break missingId;
      }

      id = R.id.wagProEndorsementImageView;
      ImageView wagProEndorsementImageView = ViewBindings.findChildViewById(rootView, id);
      if (wagProEndorsementImageView == null) {
        break missingId;
      }

      id = R.id.wagProEndorsementTextView;
      TextView wagProEndorsementTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagProEndorsementTextView == null) {
        break missingId;
      }

      id = R.id.wagProEndorsementView;
      MaterialCardView wagProEndorsementView = ViewBindings.findChildViewById(rootView, id);
      if (wagProEndorsementView == null) {
        break missingId;
      }

      // Last lookup in the sequence; passing it means every required view was found.
      id = R.id.whyQuestionTextView;
      TextView whyQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (whyQuestionTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many parameters
      // share the type TextView or ImageView and a swap would still compile.
      return new ActivityEndorsementV2Binding((ConstraintLayout) rootView, bottomLinearLayout,
          contentScrollView, endorseNameTextView, endorsementHeaderTextView, pawRatingBar,
          pleaseExplainTextInputEditText, pleaseExplainTextInputLayout, profileImageView,
          ratingLabelTextView, ratingTitleTextView, requiredTextView, skipTextView,
          standardEndorsementImageView, standardEndorsementTextView, standardEndorsementView,
          submitButton, superEndorsementBoostAmtImageView, superEndorsementImageView,
          superEndorsementTextView, superEndorsementView, binding_toolbar,
          ultimateEndorsementBoostAmtImageView, ultimateEndorsementImageView,
          ultimateEndorsementTextView, ultimateEndorsementView, wagProEndorsementBoostAmtImageView,
          wagProEndorsementImageView, wagProEndorsementTextView, wagProEndorsementView,
          whyQuestionTextView);
    }
    // The local String named missingId does not clash with the label of the same name, because
    // Java keeps labels and variables in separate namespaces; getResourceName returns the full
    // package:type/entry name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the resource
    // name, so a layout that lacks any required id fails here at bind time, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
