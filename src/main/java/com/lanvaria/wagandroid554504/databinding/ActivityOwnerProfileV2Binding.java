/*
 * Wraps the view tree of the activity_owner_profile_v2 layout in an object with one typed, final
 * field for each view that has an id, plus the root. Callers get an instance from inflate, which
 * builds the layout and hands the new root to bind, or by calling bind directly on a root they
 * already hold. bind looks up each child view by id in a fixed order and passes them all to the
 * private constructor. If a child is missing, bind throws and names the first missing id. Once
 * built, the instance only holds references and does no further work.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * The instance is immutable: every field is final and set once in the private constructor, so the
 * only ways to get one are inflate and bind. Each public field points into the same view tree that
 * getRoot returns.
 */
public final class ActivityOwnerProfileV2Binding implements ViewBinding {
  /**
   * The layout's top-level view. It is typed as ConstraintLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The address, email, name, phone, trusted contact, vet name and vet phone rows each bind the
   * same five views under a shared prefix: a carrot image, a divider, an icon image, the row's
   * ConstraintLayout and its TextView.
   */
  @NonNull
  public final ImageView addressCarrotImageView;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTextView;

  /**
   * Each section header is a TextView paired with a divider View. The pairs are contact details,
   * my pets and vet, while myProfileHeader has no divider of its own.
   */
  @NonNull
  public final TextView contactDetailsHeader;

  @NonNull
  public final View contactDetailsHeaderDivider;

  @NonNull
  public final ImageView emailCarrotImageView;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView myPetsHeader;

  @NonNull
  public final View myPetsHeaderDivider;

  /**
   * The pets list is exposed as a RecyclerView. Nothing here sets an adapter or layout manager, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView myPetsRecyclerView;

  @NonNull
  public final TextView myProfileHeader;

  @NonNull
  public final ImageView nameCarrotImageView;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final ImageView nameImageView;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Bound under the id nestScrollView, whatever the field name suggests about the view's purpose.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ImageView phoneCarrotImageView;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneTextView;

  /**
   * Unlike the other fields, this holds a nested binding object, not a view. bind builds it from
   * the view with the toolbar id, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final ImageView trustedContactCarrotImageView;

  @NonNull
  public final View trustedContactDivider;

  @NonNull
  public final ImageView trustedContactImageView;

  @NonNull
  public final ConstraintLayout trustedContactLayout;

  @NonNull
  public final TextView trustedContactTextView;

  @NonNull
  public final TextView vetHeader;

  @NonNull
  public final View vetHeaderDivider;

  @NonNull
  public final ImageView vetNameCarrotImageView;

  @NonNull
  public final View vetNameDivider;

  @NonNull
  public final ImageView vetNameImageView;

  @NonNull
  public final ConstraintLayout vetNameLayout;

  @NonNull
  public final TextView vetNameTextView;

  @NonNull
  public final ImageView vetPhoneCarrotImageView;

  @NonNull
  public final View vetPhoneDivider;

  @NonNull
  public final ImageView vetPhoneImageView;

  @NonNull
  public final ConstraintLayout vetPhoneLayout;

  @NonNull
  public final TextView vetPhoneTextView;

  /**
   * The parameters follow the field order exactly, and bind passes its locals in that same order.
   * Adding or reordering a view means keeping the field list, this signature and the call in bind
   * aligned.
   */
  private ActivityOwnerProfileV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressCarrotImageView, @NonNull View addressDivider,
      @NonNull ImageView addressImageView, @NonNull ConstraintLayout addressLayout,
      @NonNull TextView addressTextView, @NonNull TextView contactDetailsHeader,
      @NonNull View contactDetailsHeaderDivider, @NonNull ImageView emailCarrotImageView,
      @NonNull View emailDivider, @NonNull ImageView emailImageView,
      @NonNull ConstraintLayout emailLayout, @NonNull TextView emailTextView,
      @NonNull TextView myPetsHeader, @NonNull View myPetsHeaderDivider,
      @NonNull RecyclerView myPetsRecyclerView, @NonNull TextView myProfileHeader,
      @NonNull ImageView nameCarrotImageView, @NonNull View nameDivider,
      @NonNull ImageView nameImageView, @NonNull ConstraintLayout nameLayout,
      @NonNull TextView nameTextView, @NonNull NestedScrollView nestScrollView,
      @NonNull ImageView phoneCarrotImageView, @NonNull View phoneDivider,
      @NonNull ImageView phoneImageView, @NonNull ConstraintLayout phoneLayout,
      @NonNull TextView phoneTextView, @NonNull WagToolbarBinding toolbar,
      @NonNull ImageView trustedContactCarrotImageView, @NonNull View trustedContactDivider,
      @NonNull ImageView trustedContactImageView, @NonNull ConstraintLayout trustedContactLayout,
      @NonNull TextView trustedContactTextView, @NonNull TextView vetHeader,
      @NonNull View vetHeaderDivider, @NonNull ImageView vetNameCarrotImageView,
      @NonNull View vetNameDivider, @NonNull ImageView vetNameImageView,
      @NonNull ConstraintLayout vetNameLayout, @NonNull TextView vetNameTextView,
      @NonNull ImageView vetPhoneCarrotImageView, @NonNull View vetPhoneDivider,
      @NonNull ImageView vetPhoneImageView, @NonNull ConstraintLayout vetPhoneLayout,
      @NonNull TextView vetPhoneTextView) {
    // The body only stores references and does no checks. The null-free guarantee behind the
    // @NonNull annotations comes from bind's lookups, which all run before this constructor is
    // called.
    this.rootView = rootView;
    this.addressCarrotImageView = addressCarrotImageView;
    this.addressDivider = addressDivider;
    this.addressImageView = addressImageView;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.contactDetailsHeader = contactDetailsHeader;
    this.contactDetailsHeaderDivider = contactDetailsHeaderDivider;
    this.emailCarrotImageView = emailCarrotImageView;
    this.emailDivider = emailDivider;
    this.emailImageView = emailImageView;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.myPetsHeader = myPetsHeader;
    this.myPetsHeaderDivider = myPetsHeaderDivider;
    this.myPetsRecyclerView = myPetsRecyclerView;
    this.myProfileHeader = myProfileHeader;
    this.nameCarrotImageView = nameCarrotImageView;
    this.nameDivider = nameDivider;
    this.nameImageView = nameImageView;
    this.nameLayout = nameLayout;
    this.nameTextView = nameTextView;
    this.nestScrollView = nestScrollView;
    this.phoneCarrotImageView = phoneCarrotImageView;
    this.phoneDivider = phoneDivider;
    this.phoneImageView = phoneImageView;
    this.phoneLayout = phoneLayout;
    this.phoneTextView = phoneTextView;
    this.toolbar = toolbar;
    this.trustedContactCarrotImageView = trustedContactCarrotImageView;
    this.trustedContactDivider = trustedContactDivider;
    this.trustedContactImageView = trustedContactImageView;
    this.trustedContactLayout = trustedContactLayout;
    this.trustedContactTextView = trustedContactTextView;
    this.vetHeader = vetHeader;
    this.vetHeaderDivider = vetHeaderDivider;
    this.vetNameCarrotImageView = vetNameCarrotImageView;
    this.vetNameDivider = vetNameDivider;
    this.vetNameImageView = vetNameImageView;
    this.vetNameLayout = vetNameLayout;
    this.vetNameTextView = vetNameTextView;
    this.vetPhoneCarrotImageView = vetPhoneCarrotImageView;
    this.vetPhoneDivider = vetPhoneDivider;
    this.vetPhoneImageView = vetPhoneImageView;
    this.vetPhoneLayout = vetPhoneLayout;
    this.vetPhoneTextView = vetPhoneTextView;
  }

  /**
   * Returns the same root object that was passed to bind. When the binding came from inflate, this
   * is the freshly inflated layout that an activity would hand to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The layout is inflated
   * without parent layout parameters, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityOwnerProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when a parent is given. The parent only
    // provides layout parameters here, and attaching happens separately below, so the root passed
    // to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_owner_profile_v2, parent, false);
    // Attaching requires a non-null parent. Passing null here with attachToParent true makes the
    // addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView before building anything, so a binding
   * is either complete or not returned at all. Lookups search the descendants of rootView by id.
   * Because findChildViewById is generic, a view found under an id but of a different class than
   * the local it is assigned to fails with a ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityOwnerProfileV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. Every successful path ends in the return inside the block, so
    // reaching the code after it always means a view was missing.
    missingId: {
      // The id is stored before each lookup so that the error path after the block can report it.
      // Dropping one of these assignments would make a missing view be reported under the previous
      // id.
      id = R.id.addressCarrotImageView;
      ImageView addressCarrotImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressCarrotImageView == null) {
        break missingId;
      }

      id = R.id.addressDivider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.addressImageView;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // Checks run in field order. For example, if every address view is found but
      // contactDetailsHeader is missing, the method breaks here, and the views after it are never
      // looked up.
      id = R.id.contactDetailsHeader;
      TextView contactDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsHeader == null) {
        break missingId;
      }

      id = R.id.contactDetailsHeaderDivider;
      View contactDetailsHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsHeaderDivider == null) {
        break missingId;
      }

      id = R.id.emailCarrotImageView;
      ImageView emailCarrotImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailCarrotImageView == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.myPetsHeader;
      TextView myPetsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myPetsHeader == null) {
        break missingId;
      }

      id = R.id.myPetsHeaderDivider;
      View myPetsHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (myPetsHeaderDivider == null) {
        break missingId;
      }

      // The pets RecyclerView is required like every other view. A layout variant without it makes
      // the whole bind fail instead of leaving the field unset.
      id = R.id.myPetsRecyclerView;
      RecyclerView myPetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.myProfileHeader;
      TextView myProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (myProfileHeader == null) {
        break missingId;
      }

      id = R.id.nameCarrotImageView;
      ImageView nameCarrotImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameCarrotImageView == null) {
        break missingId;
      }

      id = R.id.nameDivider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.nameImageView;
      ImageView nameImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameImageView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.phoneCarrotImageView;
      ImageView phoneCarrotImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCarrotImageView == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      ImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The toolbar is first looked up as a plain View, because only its presence is checked here.
      // The typed access to its contents comes from the nested binding created next.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar's own binding, which runs its own lookups within the toolbar view
      // rather than the whole root. That step happens in the middle of this sequence, before the
      // trusted contact and vet views are checked.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.trustedContactCarrotImageView;
      ImageView trustedContactCarrotImageView = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactCarrotImageView == null) {
        break missingId;
      }

      id = R.id.trustedContactDivider;
      View trustedContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactDivider == null) {
        break missingId;
      }

      id = R.id.trustedContactImageView;
      ImageView trustedContactImageView = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactImageView == null) {
        break missingId;
      }

      id = R.id.trustedContactLayout;
      ConstraintLayout trustedContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactLayout == null) {
        break missingId;
      }

      id = R.id.trustedContactTextView;
      TextView trustedContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustedContactTextView == null) {
        break missingId;
      }

      // The vet section is checked last: its header and divider, then the name row, then the phone
      // row.
      id = R.id.vetHeader;
      TextView vetHeader = ViewBindings.findChildViewById(rootView, id);
      if (vetHeader == null) {
        break missingId;
      }

      id = R.id.vetHeaderDivider;
      View vetHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vetHeaderDivider == null) {
        break missingId;
      }

      id = R.id.vetNameCarrotImageView;
      ImageView vetNameCarrotImageView = ViewBindings.findChildViewById(rootView, id);
      if (vetNameCarrotImageView == null) {
        break missingId;
      }

      id = R.id.vetNameDivider;
      View vetNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (vetNameDivider == null) {
        break missingId;
      }

      id = R.id.vetNameImageView;
      ImageView vetNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (vetNameImageView == null) {
        break missingId;
      }

      id = R.id.vetNameLayout;
      ConstraintLayout vetNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vetNameLayout == null) {
        break missingId;
      }

      id = R.id.vetNameTextView;
      TextView vetNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vetNameTextView == null) {
        break missingId;
      }

      id = R.id.vetPhoneCarrotImageView;
      ImageView vetPhoneCarrotImageView = ViewBindings.findChildViewById(rootView, id);
      if (vetPhoneCarrotImageView == null) {
        break missingId;
      }

      id = R.id.vetPhoneDivider;
      View vetPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (vetPhoneDivider == null) {
        break missingId;
      }

      id = R.id.vetPhoneImageView;
      ImageView vetPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (vetPhoneImageView == null) {
        break missingId;
      }

      id = R.id.vetPhoneLayout;
      ConstraintLayout vetPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (vetPhoneLayout == null) {
        break missingId;
      }

      // This is the last required lookup. When it succeeds, every local passed to the constructor
      // below is non-null.
      id = R.id.vetPhoneTextView;
      TextView vetPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (vetPhoneTextView == null) {
        break missingId;
      }

      // The cast of rootView happens only after all the children are found. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException even when every child view
      // exists.
      return new ActivityOwnerProfileV2Binding((ConstraintLayout) rootView, addressCarrotImageView,
          addressDivider, addressImageView, addressLayout, addressTextView, contactDetailsHeader,
          contactDetailsHeaderDivider, emailCarrotImageView, emailDivider, emailImageView,
          emailLayout, emailTextView, myPetsHeader, myPetsHeaderDivider, myPetsRecyclerView,
          myProfileHeader, nameCarrotImageView, nameDivider, nameImageView, nameLayout, nameTextView,
          nestScrollView, phoneCarrotImageView, phoneDivider, phoneImageView, phoneLayout,
          phoneTextView, binding_toolbar, trustedContactCarrotImageView, trustedContactDivider,
          trustedContactImageView, trustedContactLayout, trustedContactTextView, vetHeader,
          vetHeaderDivider, vetNameCarrotImageView, vetNameDivider, vetNameImageView, vetNameLayout,
          vetNameTextView, vetPhoneCarrotImageView, vetPhoneDivider, vetPhoneImageView,
          vetPhoneLayout, vetPhoneTextView);
    }
    // Turns the numeric id that was stored before the failed lookup into its full resource name,
    // in the form package:id/entry. For example, a missing divider in the email row would be
    // reported under the entry emailDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, and any later ones are not checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
