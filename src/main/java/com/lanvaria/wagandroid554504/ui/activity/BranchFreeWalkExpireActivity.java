/*
 * Shows a post-sign-up screen whose content comes from stored template records fetched from
 * BranchWorkRepository. onCreate injects dependencies, binds views, wires the two buttons, then
 * loads the records off the main thread. updateUIIfApplicable reads only the first record and
 * picks one of two layouts by its campaign value: an endorsement or recommendation look, or a
 * generic look whose text, colors and images come from the record, with an optional feature
 * carousel. The generic branch stores isGenericBranchLink and signUpBranchDeepLink for the
 * schedule button's click handler. Every exit, whether a button or back press, deletes the stored
 * template records and opens DrawerActivity with booking and deep-link extras.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.FragmentBranchFreeWeekExpireBinding;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.galtara.owner.adapters.CommonFragmentArgViewPagerAdapter;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.ui.fragment.CongratsBookFirstWalkFragment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Template endorsement component
 */

public class BranchFreeWalkExpireActivity extends BaseActivity {

    /**
     * Extra keys put on the DrawerActivity intent: a boolean that is true when booking should
     * start, and a nullable deep-link string.
     */
    public static final String ARG_IS_BOOKING_NOW = "ARG_IS_BOOKING_NOW";
    public static final String ARG_BRANCH_DEEP_LINK = "ARG_BRANCH_DEEP_LINK";

    /**
     * View references copied from the binding in setupBindings; they are null until then, so
     * nothing may touch them earlier.
     */
    ImageView backgroundImageView;
    ImageView branchFullScreenBackgroundImageView;
    ImageView branchDynamicImageView;
    TextView fweTitleTextView;
    View swooshTopView;
    View swooshDynamicView;
    View mainView;
    Button scheduleWalk;
    TextView bookLater;
    private FragmentBranchFreeWeekExpireBinding binding;
    /**
     * Campaign of the first template record, kept by updateUIIfApplicable; it stays null when the
     * list is empty or that campaign is blank.
     */
    private String campaign;
    /**
     * Set to true only by the generic-template branch; onScheduleWalkClicked reads it to decide
     * whether to pass signUpBranchDeepLink on.
     */
    private boolean isGenericBranchLink;
    private String signUpBranchDeepLink;
    ConstraintLayout defaultViewConstraintLayout;
    TabLayout selectionTabLayout;
    ViewPager congratulationsViewPager;

    /**
     * Assigned directly by BranchFreeWalkExpireActivity_MembersInjector, so it must stay
     * non-private; it is null until the inject call in onCreate.
     */
    @Inject
    BranchWorkRepository branchWorkRepository;

    public static Intent createIntent(Context context) {
        return new Intent(context, BranchFreeWalkExpireActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before checkBranchReferralInfoAndUpdateUI, which uses
        // branchWorkRepository, and setupBindings must precede both later calls because they use
        // the bound views.
        Injector.obtain().applicationComponent().inject(this);
        setupBindings();
        setupClickListeners();
        checkBranchReferralInfoAndUpdateUI();
    }

    /**
     * super is never called, so back does not finish this activity; it leaves the same way as the
     * decline button, with no booking and no deep link.
     */
    @Override
    public void onBackPressed() {
        startDrawerActivity(false, null);
    }

    private void checkBranchReferralInfoAndUpdateUI() {
        // Loads the stored template list on an io thread and delivers it to updateUIIfApplicable
        // on the main thread, since that method touches views; errors are only logged, leaving the
        // layout as inflated.
        addDisposableToClearOnStopOrDestroy(branchWorkRepository
                .getSignUpAndFWETemplateResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUIIfApplicable, Timber::e));

    }

    /**
     * Update the UI to conditionally show the walker template based on deep link data for FWE component
     *
     * @param signUpFWETemplateResponselist
     */
    void updateUIIfApplicable(@Nullable List<SignUpAndFWETemplateResponse> signUpFWETemplateResponselist) {

        // A null or empty list leaves the inflated layout untouched and the schedule button on its
        // default path of booking with no deep link.
        if (signUpFWETemplateResponselist == null || signUpFWETemplateResponselist.isEmpty())
            return;

        SignUpAndFWETemplateResponse signUpFWETemplateResponse;
        // Only the first record is considered; when its campaign is blank nothing changes, even if
        // later records have one.
        if (!TextUtils.isEmpty(signUpFWETemplateResponselist.get(0).campaign)) {
            signUpFWETemplateResponse = signUpFWETemplateResponselist.get(0);
            campaign = signUpFWETemplateResponse.campaign;

            // Matching ignores case, so "Endorsement-V2" takes this branch too; any other
            // non-blank campaign goes to the generic branch.
            if ("endorsement-v2".equalsIgnoreCase(campaign) || "walker-recommendations".equalsIgnoreCase(campaign)) {
                boolean isRecommended = signUpFWETemplateResponse.campaign.equalsIgnoreCase("walker-recommendations");
                backgroundImageView.setVisibility(View.VISIBLE);
                branchFullScreenBackgroundImageView.setVisibility(View.VISIBLE);
                branchFullScreenBackgroundImageView.setImageResource(R.drawable.ic_pattern_bg_signup_fwe_for_endorsement);
                scheduleWalk.setText(R.string.endorse_now);
                // A recommendation overrides the endorse label set just above; the title below
                // follows the same pattern, using walkerName instead of applicantName.
                if (isRecommended) {
                    scheduleWalk.setText(R.string.recommend_now);
                }
                scheduleWalk.setAllCaps(false);
                bookLater.setText(getString(R.string.no_thanks));
                bookLater.setTextColor(ContextCompat.getColor(this, R.color.wagDsmGrey2));
                if (fweTitleTextView != null) {
                    fweTitleTextView.setVisibility(View.VISIBLE);
                    fweTitleTextView.setText(String.format(Locale.US, getString(R.string.endorse_fwe_title), signUpFWETemplateResponse.applicantName));
                    if (isRecommended) {
                        fweTitleTextView.setText(String.format(Locale.US, getString(R.string.recommend_fwe_title), signUpFWETemplateResponse.walkerName));
                    }
                }

                if (branchDynamicImageView != null && !TextUtils.isEmpty(signUpFWETemplateResponse.$ogImageURL)) {
                    branchDynamicImageView.setVisibility(View.VISIBLE);
                    loadDynamicImage(branchDynamicImageView, signUpFWETemplateResponse.$ogImageURL);
                }

                if (swooshTopView != null) {
                    swooshTopView.setVisibility(View.VISIBLE);
                }

                if (swooshDynamicView != null) {
                    swooshDynamicView.setVisibility(View.VISIBLE);
                }

            } else {
                // These two fields change what the schedule button does later; see
                // onScheduleWalkClicked.
                isGenericBranchLink = true;
                signUpBranchDeepLink = signUpFWETemplateResponse.signupCtaDeeplink;

                mainView.setBackgroundColor(Color.WHITE);
                branchFullScreenBackgroundImageView.setVisibility(View.GONE);
                defaultViewConstraintLayout.setVisibility(View.GONE);

                // The image falls back to $ogImageURL when fweImageUrl is blank; if both are blank
                // the background image is left as inflated and the headline turns green further
                // down.
                String fweImageUrl = signUpFWETemplateResponse.fweImageUrl;
                if (TextUtils.isEmpty(fweImageUrl)) {
                    fweImageUrl = signUpFWETemplateResponse.$ogImageURL;
                }

                if (!TextUtils.isEmpty(fweImageUrl)) {
                    backgroundImageView.setVisibility(View.VISIBLE);
                    loadDynamicImage(backgroundImageView, fweImageUrl);
                }
                if (!TextUtils.isEmpty(signUpFWETemplateResponse.walkerImageUrl)) {
                    branchDynamicImageView.setVisibility(View.VISIBLE);
                    loadCircularDynamicImage(branchDynamicImageView, signUpFWETemplateResponse.walkerImageUrl);
                }
                if (!TextUtils.isEmpty(signUpFWETemplateResponse.fweHeadlineText)) {
                    fweTitleTextView.setText(signUpFWETemplateResponse.fweHeadlineText);
                }

                final int defaultHeadlineColor = ContextCompat.getColor(this, R.color.font_white);
                int headlineColor = defaultHeadlineColor;

                if (!TextUtils.isEmpty(signUpFWETemplateResponse.fweHeadlineTextColor)) {
                    headlineColor = getColorResFromHexValue(signUpFWETemplateResponse.fweHeadlineTextColor);
                }

                // A missing image forces green over any configured color. Example:
                // fweHeadlineTextColor "FF0000" with an image gives red text, but with both image
                // URLs blank the text is font_green.
                if (TextUtils.isEmpty(fweImageUrl)) {
                    headlineColor = ContextCompat.getColor(this, R.color.font_green);
                }

                fweTitleTextView.setTextColor(headlineColor);

                if (!TextUtils.isEmpty(signUpFWETemplateResponse.fweButtonCta)) {
                    scheduleWalk.setText(signUpFWETemplateResponse.fweButtonCta);
                }

                if (!TextUtils.isEmpty(signUpFWETemplateResponse.fweButtonCtaTextColor)) {
                    scheduleWalk.setTextColor(getColorResFromHexValue(signUpFWETemplateResponse.fweButtonCtaTextColor));
                }

                // The btn_green drawable is tinted with SRC_IN so the configured color replaces
                // its pixels while keeping its shape; without fweButtonColor the button keeps its
                // layout background.
                Drawable greenBtnDrawable = ContextCompat.getDrawable(this, R.drawable.btn_green);
                if (greenBtnDrawable != null && !TextUtils.isEmpty(signUpFWETemplateResponse.fweButtonColor)) {
                    greenBtnDrawable.setColorFilter(getColorResFromHexValue(signUpFWETemplateResponse.fweButtonColor), PorterDuff.Mode.SRC_IN);
                    scheduleWalk.setBackground(greenBtnDrawable);
                }

                // Decline text falls back to no_thanks; its color changes only when a hex value is
                // given.
                bookLater.setText(TextUtils.isEmpty(signUpFWETemplateResponse.fweDeclineCopy) ? getString(R.string.no_thanks) : signUpFWETemplateResponse.fweDeclineCopy);
                if (!TextUtils.isEmpty(signUpFWETemplateResponse.fweDeclineTextColor)) {
                    bookLater.setTextColor(getColorResFromHexValue(signUpFWETemplateResponse.fweDeclineTextColor));
                }

                // Boolean.parseBoolean returns true only for "true" in any letter case and false
                // for anything else, including null, so a value like "yes" still shows the
                // carousel.
                boolean customFweFullscreen = false;
                try {
                    customFweFullscreen = Boolean.parseBoolean(signUpFWETemplateResponse.customFweFullscreen);
                } catch (Exception e) {
                    Timber.e(e);
                }

                // A full-screen custom template stops here, leaving defaultViewConstraintLayout
                // hidden as set above and no carousel adapter attached.
                if (!TextUtils.isEmpty(signUpFWETemplateResponse.customFweFullscreen) && customFweFullscreen) {
                    return;
                }

                defaultViewConstraintLayout.setVisibility(View.VISIBLE);
                // With autoRefresh true the TabLayout follows adapter changes, so its tabs appear
                // once the adapter is set on the next line.
                selectionTabLayout.setupWithViewPager(congratulationsViewPager, true);
                congratulationsViewPager.setAdapter(new CommonFragmentArgViewPagerAdapter(getSupportFragmentManager(), getChildFragments()));

            }
        }
    }


    /**
     * Scales the image to fit inside the view without cropping; a blank URL is ignored.
     */
    private void loadDynamicImage(@NonNull ImageView imageView, @NonNull String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        GlideApp.with(this).load(imageUrl).centerInside().into(imageView);
    }

    /**
     * Crops to a circle; unlike loadDynamicImage it has no blank-URL check, so its caller checks
     * first.
     */
    private void loadCircularDynamicImage(@NonNull ImageView imageView, @NonNull String imageUrl) {
        GlideApp.with(this).load(imageUrl).circleCrop().into(imageView);
    }

    private void setupClickListeners() {
        scheduleWalk.setOnClickListener(this::scheduleWalkClickHandler);
        bookLater.setOnClickListener(this::bookLaterClickHandler);

    }

    private void setupBindings() {
        binding = FragmentBranchFreeWeekExpireBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scheduleWalk = binding.scheduleWalk;
        bookLater = binding.bookLater;
        branchDynamicImageView = binding.branchDynamicImageView;
        fweTitleTextView = binding.fweTitleTextView;
        swooshDynamicView = binding.swooshDynamicView;
        swooshTopView = binding.swooshTopView;
        mainView = binding.mainView;
        backgroundImageView = binding.backgroundImageView;
        branchFullScreenBackgroundImageView = binding.branchFullScreenBackgroundImageView;
        defaultViewConstraintLayout = binding.defaultViewConstraintLayout;
        congratulationsViewPager = binding.congratulationsViewPager;
        selectionTabLayout = binding.selectionTabLayout;
    }

    void scheduleWalkClickHandler(View v) {
        onScheduleWalkClicked();
    }

    void bookLaterClickHandler(View v) {
        onBookLaterClicked();
    }

    private void onBookLaterClicked() {
        startDrawerActivity(false, null);
    }

    private void onScheduleWalkClicked() {
        // Generic templates book only when no signup deep link was stored: a blank
        // signupCtaDeeplink gives isBooking true with that blank value as the link, a non-blank
        // one gives false with the link. Endorsement templates, and a list that was empty or had a
        // blank first campaign, book with no link.
        if (isGenericBranchLink) {
            startDrawerActivity(TextUtils.isEmpty(signUpBranchDeepLink), signUpBranchDeepLink);
        } else {
            startDrawerActivity(true, null);
        }
    }

    private void startDrawerActivity(boolean isBooking, @Nullable String deepLink) {
        // Deletion runs asynchronously and is not awaited before the new activity starts.
        deleteBranchTemplateData();
        final Intent intent = new Intent(this, DrawerActivity.class);
        // REORDER_TO_FRONT brings an existing DrawerActivity in the task to the front instead of
        // creating another; this activity is not finished here.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(ARG_IS_BOOKING_NOW, isBooking);
        intent.putExtra(ARG_BRANCH_DEEP_LINK, deepLink);
        startActivity(intent);
    }

    private void deleteBranchTemplateData() {

        // Runs the repository delete on an io thread; completion is ignored and errors are only
        // logged.
        addDisposableToClearOnStopOrDestroy(Completable
                .fromAction(this::removeSplashAndFweTemplateData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BranchFreeWalkExpireActivity::doNothing, Timber::e));

    }

    void removeSplashAndFweTemplateData() {
        branchWorkRepository.removeAllSplashAndFWETemplateData();
    }

    /**
     * Completion callback for deleteBranchTemplateData, whose result needs no handling.
     */
    static void doNothing() {
        //NO-OP
    }

    /**
     * Builds the five carousel pages, each from an image, a title and a description; the chat and
     * training pages pass a null description.
     */
    private List<Fragment> getChildFragments() {
        ArrayList<Fragment> listDataArray = new ArrayList<>();
        listDataArray.add(CongratsBookFirstWalkFragment.newInstance(R.drawable.congrats_cities_rating_info, getString(R.string.congratulations_with_exclamation), getString(R.string.congratulations_description)));
        listDataArray.add(CongratsBookFirstWalkFragment.newInstance(R.drawable.ic_gps_for_signup_success, getString(R.string.live_gps_tracking_label), getString(R.string.live_gps_tracking_description)));
        listDataArray.add(CongratsBookFirstWalkFragment.newInstance(R.drawable.ic_live_chat_info_screenshot, getString(R.string.chat_live_header), null));
        listDataArray.add(CongratsBookFirstWalkFragment.newInstance(R.drawable.ic_report_card_for_signup_success, getString(R.string.report_card_label), getString(R.string.report_card_description)));
        listDataArray.add(CongratsBookFirstWalkFragment.newInstance(R.drawable.personalize_dog_trainer_image, getString(R.string.personalized_pet_training_label), null));
        return listDataArray;
    }

    /**
     * Prefixes "#" and lets Color.parseColor read it, so "FF0000" gives opaque red and an
     * eight-digit value is read as AARRGGBB; blank gives black. Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    @ColorInt
    private int getColorResFromHexValue(String colorValue) {
        return TextUtils.isEmpty(colorValue) ? Color.BLACK : Color.parseColor("#" + colorValue);
    }
}
