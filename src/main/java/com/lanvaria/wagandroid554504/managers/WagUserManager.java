/*
 * Holds the signed-in owner's session, partly in memory and partly in PersistentDataManager, and
 * publishes owner updates to subscribers through an Rx subject. setLogin stores the role id and
 * tokens, setOwner caches the owner and emits it, and isLoggedIn reloads id and token from
 * storage. Logout goes through socialOrNormalLogout: it reads the Google account, clears local
 * state synchronously, and then signs out of Google only if an account was found. Feature flag
 * deletion runs on a background thread, and the return to the splash screen is posted to the main
 * looper after it.
 */
package com.lanvaria.wagandroid554504.managers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;
import com.lanvaria.wagandroid554504.util.CrashUtil;
import com.newrelic.agent.android.NewRelic;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.compat.Builders;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.util.PetParentMatchData;
import com.galtara.owner.workmanagers.WorkManagerUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@Singleton
public class WagUserManager {

    /**
     * BehaviorSubject replays the latest owner to each new subscriber; on logout it is completed
     * and replaced with a fresh subject for the next login.
     */
    private Subject<Owner> ownerSubject = BehaviorSubject.create();
    private final PersistentDataManager persistentDataManager;
    /**
     * Set only by a non-null setOwner and reset to null on logout, so getUser returns null before
     * the first owner arrives.
     */
    private Owner owner;
    private String id;
    /**
     * Filled only by isLoggedIn, not by setLogin, so getUserToken returns null until isLoggedIn
     * has run at least once.
     */
    private String userToken;

    /**
     * Kept only in memory and not reset by clearAllUserDataAndLogout, so it carries over into the
     * next login in the same process.
     */
    private boolean isPremiumSubscribed = false;

    /**
     * Defaults to 10 and, like the premium flag, is neither persisted nor reset on logout.
     */
    private int premiumSavingPercentage = 10;

    @Inject
    public WagUserManager(PersistentDataManager persistentDataManager) {
        this.persistentDataManager = persistentDataManager;
    }

    private static void runLogoutCleanup(WagApp wagApp, Handler handler) {
        clearFeatureFlagsForLogout(wagApp, handler);
    }

    private static void navigateToSplash(WagApp wagApp) {
        startSplashActivity(wagApp);
    }

    private static void startSplashActivity(WagApp wagApp) {
        Intent intent = SplashActivity.createIntent(WagApp.getAppContext());
        wagApp.startActivity(intent);
    }

    /**
     * This runs on the executor thread, so the database delete finishes before navigation is
     * posted. The Activity start itself runs on the main thread through the handler.
     */
    private static void clearFeatureFlagsForLogout(WagApp wagApp, Handler handler) {
        if (wagApp.getFeatureFlagsDBRepository() != null) {
            wagApp.getFeatureFlagsDBRepository().deleteBEFeatureFlagData();
        }
        handler.post(() -> navigateToSplash(wagApp));
    }

    /**
     * Clear all user data and Logout of the app
     */
    public void clearAllUserDataAndLogout() {
        WagApp wagApp = (WagApp) WagApp.getAppContext();
        // A new single-thread executor is created for each logout call and runs the cleanup off
        // the calling thread.
        Executor executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so the splash navigation runs on the UI thread whichever
        // thread called logout.
        Handler handler = new Handler(Looper.getMainLooper());

        new WorkManagerUtil(wagApp).dbClean();
        this.owner = null;
        this.id = null;
        this.userToken = null;
        // Completing the subject ends every current observer; later setOwner calls are delivered
        // through a fresh subject obtained from getOwnerObservable.
        ownerSubject.onComplete();
        // Observers that subscribed before logout receive onComplete and must call
        // getOwnerObservable again to see later owners.
        ownerSubject = BehaviorSubject.create();
        persistentDataManager.clear();
        AuthenticatorUtilKt.setLogout(true);
        WagChatSession.clearChatSession();
        PetParentMatchData.INSTANCE.clear();
        // Queued last, so the splash screen starts only after all the synchronous clearing above
        // has finished.
        executor.execute(() -> runLogoutCleanup(wagApp, handler));
    }


    /**
     * Returns the current subject. Because it is a BehaviorSubject, a new subscriber immediately
     * receives the last owner set since the latest logout, if any.
     */
    public Observable<Owner> getOwnerObservable() {
        return ownerSubject;
    }

    @NonNull
    public PersistentDataManager getPersistentDataManagerDataManager() {
        return persistentDataManager;
    }

    public int getPremiumSavingPercentage() {
        return premiumSavingPercentage;
    }

    public Owner getUser() {
        return owner;
    }

    /**
     * Reads the role id from storage on every call rather than from the cached id field.
     */
    @NonNull
    public String getUserId() {
        return persistentDataManager.getRoleId();
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * Builds a client with default sign-in plus the Drive app-folder scope and email, then calls
     * signOut. The returned task is not awaited, so the log line can run before sign-out
     * completes.
     */
    public void googleLogout(Context context) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(Scopes.DRIVE_APPFOLDER))
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
        mGoogleSignInClient.signOut();
        Timber.i("google sign out");
    }

    /**
     * Refreshes the cached id and token as a side effect. Both stored values must be non-null
     * here, because isEmpty is called on them directly, and the user counts as logged in only when
     * both are non-empty.
     */
    public boolean isLoggedIn() {
        id = persistentDataManager.getRoleId();
        userToken = persistentDataManager.getAccessToken();
        return !id.isEmpty() && !userToken.isEmpty();
    }

    public boolean isPremiumSubscribed() {
        return isPremiumSubscribed;
    }

    public boolean isTrustedContactEnableOnOwnerFeatureFlag() {
        // Returns false when no owner is cached or the owner has no feature_flags object, for
        // example after logout.
        return getUser() != null && getUser().feature_flags != null && getUser().feature_flags.is_trusted_contacts_enabled;
    }

    public void logout(Context context) {
        socialOrNormalLogout(context);
    }

    /**
     * Writes the four credentials to storage but leaves the in-memory id and token unchanged until
     * the next isLoggedIn call.
     */
    public void setLogin(@NonNull String roleId, @NonNull String accessToken, @NonNull String refreshToken, @NotNull String accessTokenExpiration) {
        persistentDataManager.setRoleId(roleId);
        persistentDataManager.setAccessToken(accessToken);
        persistentDataManager.setRefreshToken(refreshToken);
        persistentDataManager.setAccessTokenExpiration(accessTokenExpiration);

        // Crash reporting gets user data here only if an owner is already cached; otherwise
        // setOwner supplies it later.
        if (owner != null) {
            CrashUtil.setUserData(this.owner);
        }
        NewRelic.setUserId(roleId);
    }

    public void setOwner(Owner owner) {
        // A null owner is ignored entirely: the cache stays as it was, and subscribers get no
        // emission.
        if (owner != null) {
            this.owner = owner;
            CrashUtil.setUserData(this.owner);
            Timber.i("has observers %s", ownerSubject.hasObservers());
            ownerSubject.onNext(this.owner);
        }
    }

    public void setPremiumSavingPercentage(int premiumSavingPercentage) {
        this.premiumSavingPercentage = premiumSavingPercentage;
    }

    public void setPremiumSubscribed(boolean premiumSubscribed) {
        isPremiumSubscribed = premiumSubscribed;
    }

    public void setSegmentUserData(String id, String firstName, String lastName, String email, String phone) {
        WagApp context = (WagApp) WagApp.getAppContext();
        Analytics segmentAnalytics = context.getSegmentAnalytics();
        // The id must be non-null. An empty id, or analytics that are not yet set up, skips the
        // identify call.
        if (!id.isEmpty() && segmentAnalytics != null) {
            segmentAnalytics.identify(id, Builders.buildJsonObject(jsonMap -> {
                jsonMap.put("firstName", firstName)
                        .put("lastName", lastName)
                        .put("email", email)
                        .put("phone", phone);
            }));
            Timber.i("set Segment user identify traits");
        }
    }

    public void socialOrNormalLogout(Context context) {
        // The Google account is looked up before local data is cleared, and Google sign-out
        // happens only when such an account existed.
        GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(context);

        clearAllUserDataAndLogout();
        if (googleAccount != null) {
            googleLogout(context);
        }
    }
}
