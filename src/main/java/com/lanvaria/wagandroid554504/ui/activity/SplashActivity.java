package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.google.gson.Gson;
import com.lanvaria.wagandroid554504.CallbackConsumer;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.lanvaria.wagandroid554504.util.FeatureFlagUtil;

import javax.inject.Inject;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: opens the Branch session, loads the back-end feature flags, then lands on the
 * login landing screen when signed out and on DrawerActivity (or the Branch free-walk screen after
 * a Branch link) when signed in.
 */
public class SplashActivity extends BaseActivity {
    @Inject WagUserManager wagUserManager;
    @Inject BranchWorkRepository branchWorkRepository;
    @Inject FeatureFlagsDBRepository featureFlagsDBRepository;

    private boolean devSelected;
    private boolean keepBranchData;
    private boolean openedFromBranchLink;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.obtain().applicationComponent().inject(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        devSelected = bundle != null && bundle.getBoolean(DevSelectorActivity.DEV_SELECTED);
        keepBranchData = bundle != null && bundle.getBoolean(DevSelectorActivity.KEEP_BRANCH_DATA);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Branch.getInstance().initSession(new SplashBranchCallback(this, 1), getIntent().getData(), this);
    }

    public static void onBranchInitResult(SplashActivity activity, BranchUniversalObject branchUniversalObject,
                                          LinkProperties linkProperties, BranchError branchError) {
        activity.openedFromBranchLink = branchError == null && branchUniversalObject != null;
        if (activity.openedFromBranchLink) {
            // The link's data: the first link is the referral the landing screen credits, the
            // latest the sign-up's triggers and the free-walk template.
            String latest = Branch.getInstance().getLatestReferringParams().toString();
            activity.mPersistentDataManager.setBranchReferralData(Branch.getInstance().getFirstReferringParams().toString());
            activity.mPersistentDataManager.setBranchTriggersData(latest);
            SignUpAndFWETemplateResponse template = new Gson().fromJson(latest, SignUpAndFWETemplateResponse.class);
            activity.addDisposable(Completable.fromAction(() -> activity.branchWorkRepository.saveAndReplaceOldSplashAndFWETemplateData(template))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new StaticCallAction(2), new CallbackConsumer(23)));
        } else if (!activity.keepBranchData) {
            activity.addDisposable(Completable.fromAction(new ActivityAction(activity, 2))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new StaticCallAction(2), new CallbackConsumer(23)));
        }
        new SplashBranchCallback(activity, 0).done();
    }

    public static void verifySession(SplashActivity activity) {
        if (!activity.wagUserManager.isLoggedIn()) {
            activity.addDisposable(activity.featureFlagsDBRepository
                    .getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(null, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityListConsumer(activity, 2), new CallbackConsumer(0)));
            return;
        }
        String userId = activity.wagUserManager.getUserId();
        boolean flush = activity.devSelected || FeatureFlagUtil.shouldFlushCache(activity.mPersistentDataManager);
        activity.addDisposable(activity.featureFlagsDBRepository
                .getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(userId, flush)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityOwnerConsumer(activity, userId, 3), new CallbackConsumer(0)));
    }

    /** Signed out: the default flags are loaded, and the owner signs in or up from the landing screen. */
    public static void onFeatureFlagsLoaded(SplashActivity activity, BackEndFeatureFlagsResponse response) {
        activity.startActivity(LoginLandingActivity.createIntent(activity));
        activity.finish();
    }

    /** Signed in: the owner's flags are saved, so the next screens read them from the database. */
    public static void continueWithFeatureFlags(SplashActivity activity, String userId, BackEndFeatureFlagsResponse response) {
        activity.mPersistentDataManager.saveFeatureFlagsFetchTime(System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(new ActivityRunnable(activity, 4));
    }

    public static void startDrawerOrBranchActivity(SplashActivity activity) {
        activity.startActivity(activity.openedFromBranchLink
                ? BranchFreeWalkExpireActivity.createIntent(activity) : DrawerActivity.createIntent(activity));
        activity.finish();
    }

    public static void removeBranchTemplateData(SplashActivity activity) {
        activity.branchWorkRepository.removeAllSplashAndFWETemplateData();
    }

    public static void runEmptyBranchDeletion() {
    }

    public static void ignoreBooleanResult(Boolean result) {
    }

    public static void ignoreSaveError(Throwable throwable) {
    }
}
