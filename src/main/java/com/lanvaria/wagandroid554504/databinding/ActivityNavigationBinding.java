/*
 * Gives typed access to the views of the activity_navigation layout, so callers do not have to
 * look each one up by id. Both inflate overloads build the view tree from
 * R.layout.activity_navigation and hand its root to bind. bind looks up 45 child views by id,
 * checking them in a fixed order. If every view is found, it passes them all to the private
 * constructor; otherwise it throws a NullPointerException that names the first missing id. Every
 * field is final and set once, so a binding never exists with some of its views missing. getRoot
 * returns the inflated ConstraintLayout for the caller to display or attach.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Implementing ViewBinding lets generic code obtain the root view through getRoot without knowing
 * this concrete class. Each public field points at a view inside the subtree of that root.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot. bind casts whatever view it
   * receives to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the id it is looked up by, R.id.TrustAndSafetyTitle. That id starts
   * with a capital letter, unlike the others in this layout.
   */
  @NonNull
  public final TextView TrustAndSafetyTitle;

  @NonNull
  public final ConstraintLayout bottomNavigationItemsList;

  /**
   * Like every public field here, this is final and assigned only in the constructor. bind throws
   * before construction if any view is absent, so none of these references is ever null on a live
   * binding.
   */
  @NonNull
  public final ImageView caregiverArrowIcon;

  @NonNull
  public final CardView caregiversCardView;

  @NonNull
  public final TextView caregiversInfo;

  @NonNull
  public final TextView caregiversTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contactTrustSafetyLayout;

  @NonNull
  public final ImageView creditsArrowIcon;

  @NonNull
  public final CardView creditsCardView;

  @NonNull
  public final ImageView creditsIcon;

  @NonNull
  public final TextView creditsTitle;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final TextView lockBoxTitle;

  @NonNull
  public final ConstraintLayout mainNavigationOptions;

  @NonNull
  public final CardView messagesCardView;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final TextView messagesTitle;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView newMessageIndicator;

  @NonNull
  public final LinearLayout orderLockBockLayout;

  @NonNull
  public final ImageView pastServicesArrowIcon;

  @NonNull
  public final CardView pastServicesCardView;

  @NonNull
  public final TextView pastServicesInfo;

  @NonNull
  public final TextView pastServicesTitle;

  @NonNull
  public final ImageView premiumCrownImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileLink;

  @NonNull
  public final CardView scheduleCardView;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleTitle;

  /**
   * The declared type matters at lookup time. bind stores the generic result of findChildViewById
   * in a ScrollView local, so a view with this id of another class throws a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ImageView wagPremiumArrowIcon;

  @NonNull
  public final CardView wagPremiumCardView;

  @NonNull
  public final ImageView wagPremiumIcon;

  @NonNull
  public final TextView wagPremiumTitle;

  @NonNull
  public final ImageView wagWellnessArrowIcon;

  @NonNull
  public final CardView wagWellnessCardView;

  @NonNull
  public final ImageView wagWellnessIcon;

  @NonNull
  public final TextView wagWellnessTitle;

  @NonNull
  public final CardView walletCardView;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TextView walletTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance. Many parameters
   * share a type, for example the many TextView and ImageView arguments. If two were swapped here
   * or in the call inside bind, the code would still compile but the fields would point at the
   * wrong views.
   */
  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TrustAndSafetyTitle, @NonNull ConstraintLayout bottomNavigationItemsList,
      @NonNull ImageView caregiverArrowIcon, @NonNull CardView caregiversCardView,
      @NonNull TextView caregiversInfo, @NonNull TextView caregiversTitle,
      @NonNull ImageView closeButton, @NonNull LinearLayout contactTrustSafetyLayout,
      @NonNull ImageView creditsArrowIcon, @NonNull CardView creditsCardView,
      @NonNull ImageView creditsIcon, @NonNull TextView creditsTitle,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout helpLayout,
      @NonNull TextView lockBoxTitle, @NonNull ConstraintLayout mainNavigationOptions,
      @NonNull CardView messagesCardView, @NonNull ImageView messagesIcon,
      @NonNull TextView messagesTitle, @NonNull TextView nameTextView,
      @NonNull ImageView newMessageIndicator, @NonNull LinearLayout orderLockBockLayout,
      @NonNull ImageView pastServicesArrowIcon, @NonNull CardView pastServicesCardView,
      @NonNull TextView pastServicesInfo, @NonNull TextView pastServicesTitle,
      @NonNull ImageView premiumCrownImageView, @NonNull ImageView profileImageView,
      @NonNull TextView profileLink, @NonNull CardView scheduleCardView,
      @NonNull ImageView scheduleIcon, @NonNull TextView scheduleTitle,
      @NonNull ScrollView scrollView, @NonNull LinearLayout settingsLayout,
      @NonNull ImageView wagPremiumArrowIcon, @NonNull CardView wagPremiumCardView,
      @NonNull ImageView wagPremiumIcon, @NonNull TextView wagPremiumTitle,
      @NonNull ImageView wagWellnessArrowIcon, @NonNull CardView wagWellnessCardView,
      @NonNull ImageView wagWellnessIcon, @NonNull TextView wagWellnessTitle,
      @NonNull CardView walletCardView, @NonNull ImageView walletIcon,
      @NonNull TextView walletTitle) {
    // There are no null checks here; the @NonNull promise rests entirely on bind having checked
    // every lookup before calling this constructor.
    this.rootView = rootView;
    this.TrustAndSafetyTitle = TrustAndSafetyTitle;
    this.bottomNavigationItemsList = bottomNavigationItemsList;
    this.caregiverArrowIcon = caregiverArrowIcon;
    this.caregiversCardView = caregiversCardView;
    this.caregiversInfo = caregiversInfo;
    this.caregiversTitle = caregiversTitle;
    this.closeButton = closeButton;
    this.contactTrustSafetyLayout = contactTrustSafetyLayout;
    this.creditsArrowIcon = creditsArrowIcon;
    this.creditsCardView = creditsCardView;
    this.creditsIcon = creditsIcon;
    this.creditsTitle = creditsTitle;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.lockBoxTitle = lockBoxTitle;
    this.mainNavigationOptions = mainNavigationOptions;
    this.messagesCardView = messagesCardView;
    this.messagesIcon = messagesIcon;
    this.messagesTitle = messagesTitle;
    this.nameTextView = nameTextView;
    this.newMessageIndicator = newMessageIndicator;
    this.orderLockBockLayout = orderLockBockLayout;
    this.pastServicesArrowIcon = pastServicesArrowIcon;
    this.pastServicesCardView = pastServicesCardView;
    this.pastServicesInfo = pastServicesInfo;
    this.pastServicesTitle = pastServicesTitle;
    this.premiumCrownImageView = premiumCrownImageView;
    this.profileImageView = profileImageView;
    this.profileLink = profileLink;
    this.scheduleCardView = scheduleCardView;
    this.scheduleIcon = scheduleIcon;
    this.scheduleTitle = scheduleTitle;
    this.scrollView = scrollView;
    this.settingsLayout = settingsLayout;
    this.wagPremiumArrowIcon = wagPremiumArrowIcon;
    this.wagPremiumCardView = wagPremiumCardView;
    this.wagPremiumIcon = wagPremiumIcon;
    this.wagPremiumTitle = wagPremiumTitle;
    this.wagWellnessArrowIcon = wagWellnessArrowIcon;
    this.wagWellnessCardView = wagWellnessCardView;
    this.wagWellnessIcon = wagWellnessIcon;
    this.wagWellnessTitle = wagWellnessTitle;
    this.walletCardView = walletCardView;
    this.walletIcon = walletIcon;
    this.walletTitle = walletTitle;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to ConstraintLayout, so
   * callers get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attach. With a null parent, LayoutInflater cannot build
   * layout params from the root's layout_ attributes, so the container the root is later added to
   * decides its sizing.
   */
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null whenever attachToParent is true, because the parent is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes become proper LayoutParams.
    // attach is always false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      // The view is added by hand, only after inflation, which gives the same result as attaching
      // during inflate while still keeping a reference to the layout root.
      parent.addView(root);
    }
    // bind is called on the layout root whether or not it was attached, so the lookups search only
    // this layout's views and never sibling views in the parent.
    return bind(root);
  }

  /**
   * bind also works on a view tree inflated elsewhere, as long as that tree's children carry every
   * required id. The lookups run in the same order as the constructor parameters. For example, if
   * both scrollView and walletTitle are missing, the exception names scrollView's id because it is
   * checked first.
   */
  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return. Control reaches
    // the throw with id still holding the id that failed. The only way to leave the block normally
    // is the return at its end.
    missingId: {
      id = R.id.TrustAndSafetyTitle;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so a view must sit below the root to be found. The returned value is cast to the
      // local's type here, so a wrong view class surfaces as a ClassCastException rather than
      // through missingId.
      TextView TrustAndSafetyTitle = ViewBindings.findChildViewById(rootView, id);
      if (TrustAndSafetyTitle == null) {
        break missingId;
      }

      id = R.id.bottomNavigationItemsList;
      ConstraintLayout bottomNavigationItemsList = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemsList == null) {
        break missingId;
      }

      id = R.id.caregiverArrowIcon;
      ImageView caregiverArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (caregiverArrowIcon == null) {
        break missingId;
      }

      id = R.id.caregiversCardView;
      CardView caregiversCardView = ViewBindings.findChildViewById(rootView, id);
      if (caregiversCardView == null) {
        break missingId;
      }

      id = R.id.caregiversInfo;
      TextView caregiversInfo = ViewBindings.findChildViewById(rootView, id);
      if (caregiversInfo == null) {
        break missingId;
      }

      id = R.id.caregiversTitle;
      TextView caregiversTitle = ViewBindings.findChildViewById(rootView, id);
      if (caregiversTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactTrustSafetyLayout;
      LinearLayout contactTrustSafetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTrustSafetyLayout == null) {
        break missingId;
      }

      id = R.id.creditsArrowIcon;
      ImageView creditsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditsArrowIcon == null) {
        break missingId;
      }

      id = R.id.creditsCardView;
      CardView creditsCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditsCardView == null) {
        break missingId;
      }

      id = R.id.creditsIcon;
      ImageView creditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditsIcon == null) {
        break missingId;
      }

      id = R.id.creditsTitle;
      TextView creditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditsTitle == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.lockBoxTitle;
      TextView lockBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxTitle == null) {
        break missingId;
      }

      id = R.id.mainNavigationOptions;
      ConstraintLayout mainNavigationOptions = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationOptions == null) {
        break missingId;
      }

      id = R.id.messagesCardView;
      CardView messagesCardView = ViewBindings.findChildViewById(rootView, id);
      if (messagesCardView == null) {
        break missingId;
      }

      id = R.id.messagesIcon;
      ImageView messagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagesIcon == null) {
        break missingId;
      }

      id = R.id.messagesTitle;
      TextView messagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagesTitle == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.newMessageIndicator;
      ImageView newMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIndicator == null) {
        break missingId;
      }

      id = R.id.orderLockBockLayout;
      LinearLayout orderLockBockLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLockBockLayout == null) {
        break missingId;
      }

      id = R.id.pastServicesArrowIcon;
      ImageView pastServicesArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (pastServicesArrowIcon == null) {
        break missingId;
      }

      id = R.id.pastServicesCardView;
      CardView pastServicesCardView = ViewBindings.findChildViewById(rootView, id);
      if (pastServicesCardView == null) {
        break missingId;
      }

      id = R.id.pastServicesInfo;
      TextView pastServicesInfo = ViewBindings.findChildViewById(rootView, id);
      if (pastServicesInfo == null) {
        break missingId;
      }

      id = R.id.pastServicesTitle;
      TextView pastServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (pastServicesTitle == null) {
        break missingId;
      }

      id = R.id.premiumCrownImageView;
      ImageView premiumCrownImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrownImageView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileLink;
      TextView profileLink = ViewBindings.findChildViewById(rootView, id);
      if (profileLink == null) {
        break missingId;
      }

      id = R.id.scheduleCardView;
      CardView scheduleCardView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardView == null) {
        break missingId;
      }

      id = R.id.scheduleIcon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.scheduleTitle;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A null result means no child carries this id; the break leaves id equal to
      // R.id.scrollView, which the code after the block turns into the resource name for the
      // message.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.wagPremiumArrowIcon;
      ImageView wagPremiumArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumArrowIcon == null) {
        break missingId;
      }

      id = R.id.wagPremiumCardView;
      CardView wagPremiumCardView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumCardView == null) {
        break missingId;
      }

      id = R.id.wagPremiumIcon;
      ImageView wagPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumIcon == null) {
        break missingId;
      }

      id = R.id.wagPremiumTitle;
      TextView wagPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumTitle == null) {
        break missingId;
      }

      id = R.id.wagWellnessArrowIcon;
      ImageView wagWellnessArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (wagWellnessArrowIcon == null) {
        break missingId;
      }

      id = R.id.wagWellnessCardView;
      CardView wagWellnessCardView = ViewBindings.findChildViewById(rootView, id);
      if (wagWellnessCardView == null) {
        break missingId;
      }

      id = R.id.wagWellnessIcon;
      ImageView wagWellnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (wagWellnessIcon == null) {
        break missingId;
      }

      id = R.id.wagWellnessTitle;
      TextView wagWellnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (wagWellnessTitle == null) {
        break missingId;
      }

      id = R.id.walletCardView;
      CardView walletCardView = ViewBindings.findChildViewById(rootView, id);
      if (walletCardView == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // This is the 45th and last lookup; reaching the return below means every required view was
      // found.
      id = R.id.walletTitle;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      // The cast is what fixes the root's type; the arguments follow the constructor's parameter
      // order exactly, one local per field.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, TrustAndSafetyTitle,
          bottomNavigationItemsList, caregiverArrowIcon, caregiversCardView, caregiversInfo,
          caregiversTitle, closeButton, contactTrustSafetyLayout, creditsArrowIcon, creditsCardView,
          creditsIcon, creditsTitle, feedbackLayout, helpLayout, lockBoxTitle, mainNavigationOptions,
          messagesCardView, messagesIcon, messagesTitle, nameTextView, newMessageIndicator,
          orderLockBockLayout, pastServicesArrowIcon, pastServicesCardView, pastServicesInfo,
          pastServicesTitle, premiumCrownImageView, profileImageView, profileLink,
          scheduleCardView, scheduleIcon, scheduleTitle, scrollView, settingsLayout,
          wagPremiumArrowIcon, wagPremiumCardView, wagPremiumIcon, wagPremiumTitle,
          wagWellnessArrowIcon, wagWellnessCardView, wagWellnessIcon, wagWellnessTitle,
          walletCardView, walletIcon, walletTitle);
    }
    // Resources.getResourceName gives the full "package:type/entry" form for the id that failed,
    // which makes the error message point at a named view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name, for example
    // ending in ":id/walletTitle" when walletTitle was the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
