package com.lanvaria.wagandroid554504.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.response.DuplicateAccountResponse;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.push.FCMUtils;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/** Base of the app's activities: injected managers, disposables tied to the lifecycle, and the shared dialogs. */
public class BaseActivity extends AppCompatActivity {
    @Inject public ApiClient mApiClient;
    @Inject public NavigationManager mNavigationManager;
    @Inject public PersistentDataManager mPersistentDataManager;
    @Inject public PollingSingleton mPollingSingleton;
    @Inject public WagUserManager mWagUserManager;
    @Inject public PetRepository petRepository;
    @Inject public SharedPreferences sharedPreferences;
    @Inject public FeatureFlagsDBRepository featureFlagsDBRepository;
    @Inject public PremiumBenefitsRepository premiumBenefitsRepository;
    @Inject public V6PremiumSubscriptionRepository v6PremiumSubscriptionRepository;
    @Inject public WagChatSession wagChatSession;
    @Inject public ApiClientKotlin apiClientKotlin;
    public WagEventsManager wagEventsManager;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable stopDisposables = new CompositeDisposable();
    private ProgressDialog progressDialog;
    private Dialog circularProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.obtain().applicationComponent().inject(this);
        wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
    }

    @Override
    protected void onStop() {
        stopDisposables.clear();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        dismissCircularProgressDialog();
        stopDisposables.clear();
        disposables.clear();
        super.onDestroy();
    }

    public ApiClient getApiClient() {
        return mApiClient;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void registerDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    public void addDisposableToClearOnStopOrDestroy(Disposable disposable) {
        stopDisposables.add(disposable);
    }

    public void showProgressDialog() {
        showProgressDialog(false);
    }

    public void showProgressDialog(boolean cancelable) {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void showBlockingProgressDialog(boolean cancelable) {
        showProgressDialog(cancelable);
    }

    public void onBackNavigate() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The toolbar's up arrow (set by ActionBarUtils) goes back as the back key does. */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showCircularProgressDialog() {
        if (isFinishing()) return;
        if (circularProgressDialog == null) {
            circularProgressDialog = new Dialog(this);
            circularProgressDialog.setContentView(new ProgressBar(this));
            circularProgressDialog.setCancelable(false);
        }
        if (!circularProgressDialog.isShowing()) circularProgressDialog.show();
    }

    public void dismissCircularProgressDialog() {
        if (circularProgressDialog != null && circularProgressDialog.isShowing()) circularProgressDialog.dismiss();
    }

    public void showAlertDialog(String title, String message) {
        showAlertDialog(title, message, null);
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    public void showErrorAlertDialog(String message) {
        showAlertDialog(getString(R.string.error), message, null);
    }

    public void showErrorAlertDialog(String title, String message) {
        showAlertDialog(title, message, null);
    }

    public void showErrorAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        showAlertDialog(title, message, listener);
    }

    public void showErrorDialog(String title, String message) {
        showAlertDialog(title, message, null);
    }

    public void showErrorDialog(String title, String message, DialogInterface.OnClickListener listener) {
        showAlertDialog(title, message, listener);
    }

    /** Shown when a screen can't go on: tells the user and closes the screen. */
    public void showFatalError() {
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(R.string.error_retry).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish()).show();
    }

    /** Sends this device's push token to the server: always when forced, else only when none is stored yet. */
    public void updateFCMLatestTokenToServer(boolean force) {
        if (force || mPersistentDataManager.getPushNotificationToken().isEmpty()) {
            FCMUtils.INSTANCE.syncFirebaseToken(mApiClient, mPersistentDataManager, mWagUserManager);
        }
    }

    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Snackbar with the generic error text, plus the HTTP status code when the failure has one. */
    public void showSnackBarWithGenericMessageAndErrorCode(Throwable throwable) {
        String message = getString(R.string.error_retry)
                + (throwable instanceof HttpException ? " (" + ((HttpException) throwable).code() + ")" : "");
        View root = findViewById(android.R.id.content);
        if (root == null) showErrorAlertDialog(message);
        else Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
    }

    public void showToast(int stringId) {
        showToast(getString(stringId));
    }

    /** In debuggable builds shows the app version and the chosen back end; hidden otherwise. */
    public void displayVersionAndBEInfoForDebugMode(TextView textView, PersistentDataManager persistentDataManager) {
        if (textView == null) return;
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0 || persistentDataManager == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(persistentDataManager.getAppVersion(this) + " " + persistentDataManager.getString(Constants.USER_ENDPOINT));
        textView.setVisibility(View.VISIBLE);
    }

    public void setVersionWithBEurl(TextView textView) {
        displayVersionAndBEInfoForDebugMode(textView, mPersistentDataManager);
    }

    public void setVersionText(TextView textView) {
        displayVersionAndBEInfoForDebugMode(textView, mPersistentDataManager);
    }

    /** True when the screen handled the response itself; a plain screen has nothing to do with it. */
    public boolean processUpdateAppVersionResponse(DuplicateAccountResponse duplicateAccountResponse) {
        return false;
    }
}
