/*
 * Binds the activity_chat_inbox layout. It exposes a chat dialogs list, an empty-inbox panel with
 * welcome text and image, a banner area, and two included layouts wrapped in their own bindings.
 * bind looks up each view by id in declared order and stops at the first absent one, throwing with
 * its resource name. relativeLayout2 is the root view itself, so it is taken by cast and is never
 * reported as missing.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.stfalcon.chatkit.dialogs.DialogsList;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityChatInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerMessageLayout;

  /**
   * Nested binding for an included layout. Its inner views are read through this object.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding commonUserUnblockProgressbar;

  @NonNull
  public final DialogsList dialogsList;

  @NonNull
  public final ConstraintLayout emptyChatInboxConstraintLayout;

  @NonNull
  public final TextView noPetCaregivers;

  /**
   * This is the same object as rootView and the value of getRoot, even though it is a separate
   * field.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView welcomeToChatDescriptionTextView;

  @NonNull
  public final ImageView welcomeToChatImageView;

  @NonNull
  public final TextView welcomeToWagChatTextView;

  private ActivityChatInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerMessageLayout,
      @NonNull CommonUserUnblockProgressbarBinding commonUserUnblockProgressbar,
      @NonNull DialogsList dialogsList,
      @NonNull ConstraintLayout emptyChatInboxConstraintLayout, @NonNull TextView noPetCaregivers,
      @NonNull ConstraintLayout relativeLayout2, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView welcomeToChatDescriptionTextView, @NonNull ImageView welcomeToChatImageView,
      @NonNull TextView welcomeToWagChatTextView) {
    this.rootView = rootView;
    this.bannerMessageLayout = bannerMessageLayout;
    this.commonUserUnblockProgressbar = commonUserUnblockProgressbar;
    this.dialogsList = dialogsList;
    this.emptyChatInboxConstraintLayout = emptyChatInboxConstraintLayout;
    this.noPetCaregivers = noPetCaregivers;
    this.relativeLayout2 = relativeLayout2;
    this.toolbar = toolbar;
    this.welcomeToChatDescriptionTextView = welcomeToChatDescriptionTextView;
    this.welcomeToChatImageView = welcomeToChatImageView;
    this.welcomeToWagChatTextView = welcomeToWagChatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_chat_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatInboxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup sets id first, so after a break the message below names exactly the view that
    // was missing.
    missingId: {
      id = R.id.bannerMessageLayout;
      LinearLayout bannerMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessageLayout == null) {
        break missingId;
      }

      id = R.id.commonUserUnblockProgressbar;
      // Fetched as a plain View because the id marks an included layout's root. The nested bind
      // call then resolves its contents.
      View commonUserUnblockProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (commonUserUnblockProgressbar == null) {
        break missingId;
      }
      // This runs before dialogsList is checked. An exception from the nested bind therefore
      // surfaces before any later view in the order is looked up.
      CommonUserUnblockProgressbarBinding binding_commonUserUnblockProgressbar = CommonUserUnblockProgressbarBinding.bind(commonUserUnblockProgressbar);

      id = R.id.dialogsList;
      // The type is inferred from the variable. If the view with this id is not a DialogsList, the
      // cast throws ClassCastException instead of breaking out.
      DialogsList dialogsList = ViewBindings.findChildViewById(rootView, id);
      if (dialogsList == null) {
        break missingId;
      }

      id = R.id.emptyChatInboxConstraintLayout;
      ConstraintLayout emptyChatInboxConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatInboxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noPetCaregivers;
      TextView noPetCaregivers = ViewBindings.findChildViewById(rootView, id);
      if (noPetCaregivers == null) {
        break missingId;
      }

      // No id is assigned here because the root is not searched for. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.welcomeToChatDescriptionTextView;
      TextView welcomeToChatDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToChatDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.welcomeToChatImageView;
      ImageView welcomeToChatImageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToChatImageView == null) {
        break missingId;
      }

      id = R.id.welcomeToWagChatTextView;
      TextView welcomeToWagChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToWagChatTextView == null) {
        break missingId;
      }

      return new ActivityChatInboxBinding((ConstraintLayout) rootView, bannerMessageLayout,
          binding_commonUserUnblockProgressbar, dialogsList, emptyChatInboxConstraintLayout,
          noPetCaregivers, relativeLayout2, binding_toolbar, welcomeToChatDescriptionTextView,
          welcomeToChatImageView, welcomeToWagChatTextView);
    }
    // Only reached through a break. For example, if welcomeToChatImageView is absent, id holds
    // R.id.welcomeToChatImageView and the message ends in id/welcomeToChatImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
