/*
 * Binds the item_wag_premium_subscribe layout to typed fields. Either inflate method inflates the
 * layout and passes the root to bind, which looks up each required child by ID and hands them all
 * to the private constructor. Every field is final and set once there, so a binding's view
 * references never change after it is built. bind throws a NullPointerException naming the first
 * ID it cannot find, or a ClassCastException when a view is not of the expected type, so a binding
 * that is returned has every field filled. The root LinearLayout is both what getRoot returns and
 * the value of wagPremiumOuterLinearLayout.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemWagPremiumSubscribeBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is the same object as
     * wagPremiumOuterLinearLayout, because bind passes the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView cancelSubscriptionTextView;

    @NonNull
    public final AppCompatTextView firstFeatureTextView;

    @NonNull
    public final AppCompatTextView fourthFeatureTextView;

    @NonNull
    public final AppCompatTextView joinNowTextView;

    @NonNull
    public final AppCompatTextView noBookingFeeTextView;

    @NonNull
    public final AppCompatImageView premiumActiveImageView;

    /**
     * Declared as a plain TextView rather than AppCompatTextView, so bind's cast accepts any
     * TextView subclass carrying this ID.
     */
    @NonNull
    public final TextView premiumSavedAmount;

    @NonNull
    public final AppCompatTextView secondFeatureTextView;

    @NonNull
    public final AppCompatTextView sixthFeatureTextView;

    /**
     * Also a plain TextView, unlike its neighbour sixthFeatureTextView, so code that uses it must
     * not assume AppCompat behaviour.
     */
    @NonNull
    public final TextView sixthFeatureTextViewLink;

    @NonNull
    public final AppCompatTextView subscribeNowTextView;

    /**
     * The two divider fields are typed as View, so bind stores whatever view has these IDs without
     * any cast, and a type change in the layout cannot make bind fail here.
     */
    @NonNull
    public final View subscriptionInfoDivider;

    @NonNull
    public final View subscriptionInfoDivider2;

    @NonNull
    public final AppCompatTextView subscriptionNextPaymentDate;

    @NonNull
    public final AppCompatTextView subscriptionType;

    @NonNull
    public final AppCompatTextView subscriptionsTextView;

    @NonNull
    public final AppCompatTextView thirdFeatureTextView;

    @NonNull
    public final AppCompatImageView upDownArrowImageView;

    @NonNull
    public final LinearLayout wagPremiumDetailsLinearLayout;

    @NonNull
    public final ConstraintLayout wagPremiumHeaderConstraintLayout;

    @NonNull
    public final LinearLayout wagPremiumInnerLinearLayout;

    /**
     * Not looked up by ID: bind casts the root view itself and stores it here, so this and
     * getRoot() return the same instance.
     */
    @NonNull
    public final LinearLayout wagPremiumOuterLinearLayout;

    @NonNull
    public final AppCompatTextView wagPremiumTextView;

    /**
     * Called only from bind, which passes views strictly by position. Several parameters share a
     * type, so swapping two of them still compiles but puts the wrong view in a field; the
     * assignment order below and bind's argument list must be kept in step.
     */
    private ItemWagPremiumSubscribeBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
            @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView appCompatImageView,
            @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView6,
            @NonNull AppCompatTextView appCompatTextView7, @NonNull TextView textView2,
            @NonNull AppCompatTextView appCompatTextView8, @NonNull View view, @NonNull View view2,
            @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatTextView appCompatTextView10,
            @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatTextView appCompatTextView12,
            @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout2,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull AppCompatTextView appCompatTextView13) {
        this.rootView = linearLayout;
        this.cancelSubscriptionTextView = appCompatTextView;
        this.firstFeatureTextView = appCompatTextView2;
        this.fourthFeatureTextView = appCompatTextView3;
        this.joinNowTextView = appCompatTextView4;
        this.noBookingFeeTextView = appCompatTextView5;
        this.premiumActiveImageView = appCompatImageView;
        this.premiumSavedAmount = textView;
        this.secondFeatureTextView = appCompatTextView6;
        this.sixthFeatureTextView = appCompatTextView7;
        this.sixthFeatureTextViewLink = textView2;
        this.subscribeNowTextView = appCompatTextView8;
        this.subscriptionInfoDivider = view;
        this.subscriptionInfoDivider2 = view2;
        this.subscriptionNextPaymentDate = appCompatTextView9;
        this.subscriptionType = appCompatTextView10;
        this.subscriptionsTextView = appCompatTextView11;
        this.thirdFeatureTextView = appCompatTextView12;
        this.upDownArrowImageView = appCompatImageView2;
        this.wagPremiumDetailsLinearLayout = linearLayout2;
        this.wagPremiumHeaderConstraintLayout = constraintLayout;
        this.wagPremiumInnerLinearLayout = linearLayout3;
        this.wagPremiumOuterLinearLayout = linearLayout4;
        this.wagPremiumTextView = appCompatTextView13;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it to a view hierarchy.
     */
    @NonNull
    public static ItemWagPremiumSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWagPremiumSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given: the parent then only
        // supplies layout params, and inflate returns the inflated root itself rather than the
        // parent, which is what bind needs.
        View inflate = layoutInflater.inflate(R.layout.item_wag_premium_subscribe, viewGroup, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, viewGroup must not be null, or this
            // addView call throws a NullPointerException.
            viewGroup.addView(inflate);
        }
        // Attaching happens before bind, so a bind failure can leave the new view already added to
        // the parent.
        return bind(inflate);
    }

    /**
     * Looks up 22 children in a fixed order with a nested null check at each step, then uses the
     * root itself as the 23rd view. Only when every lookup succeeds does it reach the constructor;
     * the first null drops straight through to the throw at the end. For example, if both
     * premiumSavedAmount and thirdFeatureTextView were missing, the message would name only
     * premiumSavedAmount, since it is searched first and nothing after it is tried.
     */
    @NonNull
    public static ItemWagPremiumSubscribeBinding bind(@NonNull View view) {
        // The variable id always holds the ID currently being looked up. When a lookup returns
        // null, the throw at the end names that exact resource.
        int id = R.id.cancelSubscriptionTextView;
        // The cast runs on a found view, so a view with the right ID but a different class fails
        // here with a ClassCastException instead of the missing-view message.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                R.id.cancelSubscriptionTextView);
        if (appCompatTextView != null) {
            id = R.id.firstFeatureTextView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                    R.id.firstFeatureTextView);
            if (appCompatTextView2 != null) {
                id = R.id.fourthFeatureTextView;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                        R.id.fourthFeatureTextView);
                if (appCompatTextView3 != null) {
                    id = R.id.joinNowTextView;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.joinNowTextView);
                    if (appCompatTextView4 != null) {
                        id = R.id.noBookingFeeTextView;
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                R.id.noBookingFeeTextView);
                        if (appCompatTextView5 != null) {
                            id = R.id.premiumActiveImageView;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(
                                    view, R.id.premiumActiveImageView);
                            if (appCompatImageView != null) {
                                id = R.id.premiumSavedAmount;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.premiumSavedAmount);
                                if (textView != null) {
                                    id = R.id.secondFeatureTextView;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings
                                            .findChildViewById(view, R.id.secondFeatureTextView);
                                    if (appCompatTextView6 != null) {
                                        id = R.id.sixthFeatureTextView;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings
                                                .findChildViewById(view, R.id.sixthFeatureTextView);
                                        if (appCompatTextView7 != null) {
                                            id = R.id.sixthFeatureTextViewLink;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.sixthFeatureTextViewLink);
                                            if (textView2 != null) {
                                                id = R.id.subscribeNowTextView;
                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings
                                                        .findChildViewById(view, R.id.subscribeNowTextView);
                                                if (appCompatTextView8 != null) {
                                                    id = R.id.subscriptionInfoDivider;
                                                    // No cast here: the divider only needs to exist, any
                                                    // View subclass is accepted.
                                                    View findChildViewById = ViewBindings.findChildViewById(view,
                                                            R.id.subscriptionInfoDivider);
                                                    if (findChildViewById != null) {
                                                        id = R.id.subscriptionInfoDivider2;
                                                        View findChildViewById2 = ViewBindings.findChildViewById(view,
                                                                R.id.subscriptionInfoDivider2);
                                                        if (findChildViewById2 != null) {
                                                            id = R.id.subscriptionNextPaymentDate;
                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings
                                                                    .findChildViewById(view,
                                                                            R.id.subscriptionNextPaymentDate);
                                                            if (appCompatTextView9 != null) {
                                                                // Worked case: if the layout has no subscriptionType
                                                                // view, id is set to that ID here, the lookup
                                                                // returns null, the if below is skipped, and control
                                                                // falls through every closing brace to the throw,
                                                                // whose message names subscriptionType.
                                                                id = R.id.subscriptionType;
                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings
                                                                        .findChildViewById(view, R.id.subscriptionType);
                                                                if (appCompatTextView10 != null) {
                                                                    id = R.id.subscriptionsTextView;
                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings
                                                                            .findChildViewById(view,
                                                                                    R.id.subscriptionsTextView);
                                                                    if (appCompatTextView11 != null) {
                                                                        id = R.id.thirdFeatureTextView;
                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings
                                                                                .findChildViewById(view,
                                                                                        R.id.thirdFeatureTextView);
                                                                        if (appCompatTextView12 != null) {
                                                                            id = R.id.upDownArrowImageView;
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings
                                                                                    .findChildViewById(view,
                                                                                            R.id.upDownArrowImageView);
                                                                            if (appCompatImageView2 != null) {
                                                                                id = R.id.wagPremiumDetailsLinearLayout;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings
                                                                                        .findChildViewById(view,
                                                                                                R.id.wagPremiumDetailsLinearLayout);
                                                                                if (linearLayout != null) {
                                                                                    id = R.id.wagPremiumHeaderConstraintLayout;
                                                                                    // Unlike the other containers this one is a
                                                                                    // ConstraintLayout, so a layout that changes its
                                                                                    // type to LinearLayout fails this cast.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings
                                                                                            .findChildViewById(view,
                                                                                                    R.id.wagPremiumHeaderConstraintLayout);
                                                                                    if (constraintLayout != null) {
                                                                                        id = R.id.wagPremiumInnerLinearLayout;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings
                                                                                                .findChildViewById(view,
                                                                                                        R.id.wagPremiumInnerLinearLayout);
                                                                                        if (linearLayout2 != null) {
                                                                                            // The root cast comes after 21 successful lookups,
                                                                                            // so a missing child is reported before a wrong root
                                                                                            // type; if the root is not a LinearLayout, a
                                                                                            // ClassCastException is thrown here even when
                                                                                            // wagPremiumTextView would also be missing.
                                                                                            LinearLayout linearLayout3 = (LinearLayout) view;
                                                                                            id = R.id.wagPremiumTextView;
                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings
                                                                                                    .findChildViewById(
                                                                                                            view,
                                                                                                            R.id.wagPremiumTextView);
                                                                                            if (appCompatTextView13 != null) {
                                                                                                // Local names and constructor parameter names do not
                                                                                                // line up: the details layout found as linearLayout
                                                                                                // goes into the linearLayout2 slot, the inner layout
                                                                                                // into linearLayout3, and the root linearLayout3 is
                                                                                                // passed twice, as rootView and as the outer layout.
                                                                                                return new ItemWagPremiumSubscribeBinding(
                                                                                                        linearLayout3,
                                                                                                        appCompatTextView,
                                                                                                        appCompatTextView2,
                                                                                                        appCompatTextView3,
                                                                                                        appCompatTextView4,
                                                                                                        appCompatTextView5,
                                                                                                        appCompatImageView,
                                                                                                        textView,
                                                                                                        appCompatTextView6,
                                                                                                        appCompatTextView7,
                                                                                                        textView2,
                                                                                                        appCompatTextView8,
                                                                                                        findChildViewById,
                                                                                                        findChildViewById2,
                                                                                                        appCompatTextView9,
                                                                                                        appCompatTextView10,
                                                                                                        appCompatTextView11,
                                                                                                        appCompatTextView12,
                                                                                                        appCompatImageView2,
                                                                                                        linearLayout,
                                                                                                        constraintLayout,
                                                                                                        linearLayout2,
                                                                                                        linearLayout3,
                                                                                                        appCompatTextView13);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id into the resource
        // name so the message identifies the view, for example a layout variant that drops one of
        // these IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
