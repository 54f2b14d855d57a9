/*
 * Binds the views of the fragment_current_sitting_boarding layout to typed fields, so calling code
 * can reach each one without its own lookups. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or hand an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order, stops at the first absent one and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. The instance holds no other state.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentCurrentSittingBoardingBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final ImageView dateTimeInfoImageView;

  @NonNull
  public final RecyclerView dogInfoRecyclerView;

  @NonNull
  public final ConstraintLayout durationContainerConstraintLayout;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final ImageView homeAddressImageView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout inProgressContentLinearLayout;

  @NonNull
  public final TextView overnightLocationTitleTextView;

  @NonNull
  public final View pickUpDropOffDivider;

  /**
   * A ConstraintLayout helper; bind requires it to exist like the other views and stores it
   * without doing anything else to it.
   */
  @NonNull
  public final Group pickUpDropOffGroup;

  @NonNull
  public final ImageView pickUpDropOffImageView;

  @NonNull
  public final TextView pickUpDropOffRequestedInfoTextView;

  @NonNull
  public final ImageView separatorArrowImageView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final View timeAddressDividerView;

  @NonNull
  public final ConstraintLayout timeAndLocationInfoConstraintLayout;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final TextView walkerNameTextView;

  @NonNull
  public final ImageView walkerProfileImageView;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null view for
   * every parameter; each field is assigned once here and never changes.
   */
  private FragmentCurrentSittingBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull ImageView contactButton, @NonNull ImageView dateTimeInfoImageView,
      @NonNull RecyclerView dogInfoRecyclerView,
      @NonNull ConstraintLayout durationContainerConstraintLayout,
      @NonNull TextView endDateTextView, @NonNull TextView endTimeTextView,
      @NonNull ImageView homeAddressImageView,
      @NonNull ConstraintLayout inProgressContentLinearLayout,
      @NonNull TextView overnightLocationTitleTextView, @NonNull View pickUpDropOffDivider,
      @NonNull Group pickUpDropOffGroup, @NonNull ImageView pickUpDropOffImageView,
      @NonNull TextView pickUpDropOffRequestedInfoTextView,
      @NonNull ImageView separatorArrowImageView, @NonNull TextView startDateTextView,
      @NonNull TextView startTimeTextView, @NonNull View timeAddressDividerView,
      @NonNull ConstraintLayout timeAndLocationInfoConstraintLayout,
      @NonNull RecyclerView timelineRecyclerView, @NonNull View topDividerView,
      @NonNull TextView walkerNameTextView, @NonNull ImageView walkerProfileImageView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.contactButton = contactButton;
    this.dateTimeInfoImageView = dateTimeInfoImageView;
    this.dogInfoRecyclerView = dogInfoRecyclerView;
    this.durationContainerConstraintLayout = durationContainerConstraintLayout;
    this.endDateTextView = endDateTextView;
    this.endTimeTextView = endTimeTextView;
    this.homeAddressImageView = homeAddressImageView;
    this.inProgressContentLinearLayout = inProgressContentLinearLayout;
    this.overnightLocationTitleTextView = overnightLocationTitleTextView;
    this.pickUpDropOffDivider = pickUpDropOffDivider;
    this.pickUpDropOffGroup = pickUpDropOffGroup;
    this.pickUpDropOffImageView = pickUpDropOffImageView;
    this.pickUpDropOffRequestedInfoTextView = pickUpDropOffRequestedInfoTextView;
    this.separatorArrowImageView = separatorArrowImageView;
    this.startDateTextView = startDateTextView;
    this.startTimeTextView = startTimeTextView;
    this.timeAddressDividerView = timeAddressDividerView;
    this.timeAndLocationInfoConstraintLayout = timeAndLocationInfoConstraintLayout;
    this.timelineRecyclerView = timelineRecyclerView;
    this.topDividerView = topDividerView;
    this.walkerNameTextView = walkerNameTextView;
    this.walkerProfileImageView = walkerProfileImageView;
  }

  /**
   * Returns the stored root, the same object that was given to bind or produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and gets no
   * layout parameters from one until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCurrentSittingBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentCurrentSittingBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent for the root without adding it, so the add below happens at most once and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_current_sitting_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root means a layout that lacks any required id fails here with the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView, in field order, and returns a binding only
   * when all are present. If a view is missing, it throws NullPointerException naming the first
   * absent id, and views later in the order are never checked. Example: if addressTextView and
   * contactButton were both absent, id stays at R.id.addressTextView and the message names only
   * that id.
   */
  @NonNull
  public static FragmentCurrentSittingBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the lookup that failed; the block ends
    // in a return, so control never falls through it to the throw.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contactButton;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.dateTimeInfoImageView;
      ImageView dateTimeInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeInfoImageView == null) {
        break missingId;
      }

      id = R.id.dogInfoRecyclerView;
      RecyclerView dogInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dogInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.durationContainerConstraintLayout;
      ConstraintLayout durationContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.homeAddressImageView;
      ImageView homeAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImageView == null) {
        break missingId;
      }

      // The root view itself fills this field; it is cast rather than looked up, so it sets no id
      // and has no null check, and a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout inProgressContentLinearLayout = (ConstraintLayout) rootView;

      id = R.id.overnightLocationTitleTextView;
      TextView overnightLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overnightLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.pickUpDropOffDivider;
      View pickUpDropOffDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffDivider == null) {
        break missingId;
      }

      id = R.id.pickUpDropOffGroup;
      Group pickUpDropOffGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffGroup == null) {
        break missingId;
      }

      id = R.id.pickUpDropOffImageView;
      ImageView pickUpDropOffImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffImageView == null) {
        break missingId;
      }

      id = R.id.pickUpDropOffRequestedInfoTextView;
      TextView pickUpDropOffRequestedInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffRequestedInfoTextView == null) {
        break missingId;
      }

      id = R.id.separatorArrowImageView;
      ImageView separatorArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (separatorArrowImageView == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeAddressDividerView;
      View timeAddressDividerView = ViewBindings.findChildViewById(rootView, id);
      if (timeAddressDividerView == null) {
        break missingId;
      }

      id = R.id.timeAndLocationInfoConstraintLayout;
      ConstraintLayout timeAndLocationInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAndLocationInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.walkerNameTextView;
      TextView walkerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileImageView;
      ImageView walkerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileImageView == null) {
        break missingId;
      }

      // Reached only after every lookup found a view; the root is cast again for the rootView
      // field, so both fields hold the same object.
      return new FragmentCurrentSittingBoardingBinding((ConstraintLayout) rootView, addressTextView,
          bottomConstraintLayout, contactButton, dateTimeInfoImageView, dogInfoRecyclerView,
          durationContainerConstraintLayout, endDateTextView, endTimeTextView, homeAddressImageView,
          inProgressContentLinearLayout, overnightLocationTitleTextView, pickUpDropOffDivider,
          pickUpDropOffGroup, pickUpDropOffImageView, pickUpDropOffRequestedInfoTextView,
          separatorArrowImageView, startDateTextView, startTimeTextView, timeAddressDividerView,
          timeAndLocationInfoConstraintLayout, timelineRecyclerView, topDividerView,
          walkerNameTextView, walkerProfileImageView);
    }
    // Turns the failing numeric id into its full resource name for the message; this runs only
    // after a break, so id always holds one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
