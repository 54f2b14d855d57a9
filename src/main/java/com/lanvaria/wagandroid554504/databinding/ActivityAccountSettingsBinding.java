/*
 * Holds typed references to the views of the activity_account_settings layout, found once so
 * callers avoid repeated lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind resolves each required view by id in a fixed order and fails fast on the first one
 * that is absent. The included toolbar is exposed as its own nested binding rather than as a view,
 * and no state is kept beyond these final references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

// CHECKSTYLE.OFF: LineLength
// CHECKSTYLE.OFF: RegexpMultiline
// CHECKSTYLE.OFF: RegexpMultilineCheck
public final class ActivityAccountSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView deactivateMyAccount;

  @NonNull
  public final MaterialCardView deleteAccountCard;

  @NonNull
  public final TextView deleteHeader;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final View dividerGoogle;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to each view it references in the
   * layout.
   */
  @NonNull
  public final Group googleLinkGroup;

  @NonNull
  public final TextView linkedAccountsHeader;

  @NonNull
  public final TextView linkedGoogleAccount;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final TextView signoutEverywhere;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView unlinkGoogleAccount;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wagTos;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private ActivityAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout bottomLinearLayout,
      @NonNull TextView deactivateMyAccount, @NonNull MaterialCardView deleteAccountCard,
      @NonNull TextView deleteHeader, @NonNull TextView deleteMessage,
      @NonNull View dividerGoogle, @NonNull Group googleLinkGroup,
      @NonNull TextView linkedAccountsHeader, @NonNull TextView linkedGoogleAccount,
      @NonNull ScrollView mainScrollView, @NonNull Button signOut,
      @NonNull TextView signoutEverywhere, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView unlinkGoogleAccount, @NonNull TextView userEmail,
      @NonNull ImageView userImage, @NonNull TextView userName, @NonNull TextView wagTos) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLinearLayout = bottomLinearLayout;
    this.deactivateMyAccount = deactivateMyAccount;
    this.deleteAccountCard = deleteAccountCard;
    this.deleteHeader = deleteHeader;
    this.deleteMessage = deleteMessage;
    this.dividerGoogle = dividerGoogle;
    this.googleLinkGroup = googleLinkGroup;
    this.linkedAccountsHeader = linkedAccountsHeader;
    this.linkedGoogleAccount = linkedGoogleAccount;
    this.mainScrollView = mainScrollView;
    this.signOut = signOut;
    this.signoutEverywhere = signoutEverywhere;
    this.toolbar = toolbar;
    this.unlinkGoogleAccount = unlinkGoogleAccount;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userName = userName;
    this.wagTos = wagTos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree that has these ids, not only one made by inflate, and
   * throws rather than return a partial binding.
   */
  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Any null lookup breaks out of this labeled block to the error path after it; reaching the
    // end of the block means all views were found.
    missingId: {
      id = R.id.barrier;
      // Views are checked in this order, so when several are absent only the first one is named in
      // the exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.deactivateMyAccount;
      TextView deactivateMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (deactivateMyAccount == null) {
        break missingId;
      }

      id = R.id.delete_account_card;
      MaterialCardView deleteAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCard == null) {
        break missingId;
      }

      id = R.id.deleteHeader;
      TextView deleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeader == null) {
        break missingId;
      }

      id = R.id.deleteMessage;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.dividerGoogle;
      View dividerGoogle = ViewBindings.findChildViewById(rootView, id);
      if (dividerGoogle == null) {
        break missingId;
      }

      id = R.id.googleLinkGroup;
      Group googleLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkGroup == null) {
        break missingId;
      }

      id = R.id.linkedAccountsHeader;
      TextView linkedAccountsHeader = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountsHeader == null) {
        break missingId;
      }

      id = R.id.linkedGoogleAccount;
      TextView linkedGoogleAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkedGoogleAccount == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.signOut;
      Button signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.signoutEverywhere;
      TextView signoutEverywhere = ViewBindings.findChildViewById(rootView, id);
      if (signoutEverywhere == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout, then wrapped by
      // WagToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the raw toolbar view.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.unlinkGoogleAccount;
      TextView unlinkGoogleAccount = ViewBindings.findChildViewById(rootView, id);
      if (unlinkGoogleAccount == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last required view; after this check every local passed to the constructor is non-null.
      id = R.id.wagTos;
      TextView wagTos = ViewBindings.findChildViewById(rootView, id);
      if (wagTos == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when every
      // child view was found.
      return new ActivityAccountSettingsBinding((ConstraintLayout) rootView, barrier,
          bottomLinearLayout, deactivateMyAccount, deleteAccountCard, deleteHeader, deleteMessage,
          dividerGoogle, googleLinkGroup, linkedAccountsHeader, linkedGoogleAccount, mainScrollView,
          signOut, signoutEverywhere, binding_toolbar, unlinkGoogleAccount, userEmail, userImage,
          userName, wagTos);
    }
    // Reached only through break; id still holds the failing lookup's resource id, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE.ON: RegexpMultiline
// CHECKSTYLE.ON: RegexpMultilineCheck
// CHECKSTYLE.ON: LineLength
