/*
 * Screen shown when a walker has not answered a rebook request, where the owner chooses to try
 * preferred walkers, try the best available walker or cancel, and can extend the wait by 15 to 120
 * minutes. onCreate wires injection, the view binding, listeners and intent extras in an order
 * that later steps depend on. Checkbox changes are mirrored into one RebookDeclinedOptions, which
 * the confirm button validates before sending one of two updateRebookPastWalks calls. Success
 * shows a dialog whose dismissal restarts polling and closes the screen; failure shows an alert
 * that closes it.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityRebookRequestTimedOutBinding;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.fragments.RebookRequestTimeoutSuccessDialog;
import com.lanvaria.wagandroid554504.ui.rebook.model.RebookDeclinedOptions;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.galtara.owner.api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class RebookRequestTimeOutActivity extends BaseActivity {
    /**
     * Extra keys written by createIntent and read back by getRebookParameter; both sides must use
     * these same constants.
     */
    private static final String BUNDLE_KEY_WALK_ID = "BUNDLE_KEY_WALK_ID";
    private static final String BUNDLE_KEY_WALKER_NAME = "BUNDLE_KEY_WALKER_NAME";
    private static final String BUNDLE_KEY_WALK_DATE = "BUNDLE_KEY_WALK_DATE";
    /**
     * The seek bar moves in 15-minute steps: progress p stands for (p + 1) * 15 minutes, so the
     * smallest choice is 15 minutes, not 0.
     */
    private static final int RESPONSE_WAIT_INTERVAL = 15;
    private static final int MAX_RESPONSE_WAIT_TIME_MINUTES = 120;
    /**
     * Evaluates to 120 / 15 - 1 = 7, so progress runs 0..7 and maps to 15..120 minutes.
     */
    private static final int RESPONSE_WAIT_TIME_SEEK_BAR_MAX = (MAX_RESPONSE_WAIT_TIME_MINUTES / RESPONSE_WAIT_INTERVAL) - 1;
    /**
     * Drops trailing zeros and keeps at most two decimals, so 1.5 hours prints as "1.5" and 2.0 as
     * "2".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private TextView rebookRequestDate;
    private CheckBox bestAvailableCheckBox;
    private CheckBox preferredCheckBox;
    private CheckBox cancelRequest;
    TextView seekBarTextView;
    private SeekBar seekBar;
    private CheckBox extendedTimeCheckBox;
    private LinearLayout extendTimeLinearLayout;
    private TextView optionsWalkerUnavailable;
    private TextView errorSelectOptions;
    private TextView versionWithBEURLTextView;
    /**
     * Holds the owner's choices: OnCheckChanged writes it, refreshUI copies it into the
     * checkboxes, and onConfirmRebookTimeOut validates and sends it.
     */
    private final RebookDeclinedOptions rebookDeclinedOptions = new RebookDeclinedOptions();
    /**
     * Set from the intent extras; it stays 0, and the two strings stay null, when the activity
     * starts without extras.
     */
    private int rebookRequestId;
    private String walkerName;
    private String walkStringDate;

    private ActivityRebookRequestTimedOutBinding binding;

    @Inject
    ApiClient mApiClient;

    @Inject
    PollingSingleton mPollingSingleton;

    public static Intent createIntent(Context context, int walkId, String walkerName, String walkDate) {
        Intent intent = new Intent(context, RebookRequestTimeOutActivity.class);
        intent.putExtra(BUNDLE_KEY_WALK_ID, walkId);
        intent.putExtra(BUNDLE_KEY_WALKER_NAME, walkerName);
        intent.putExtra(BUNDLE_KEY_WALK_DATE, walkDate);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because mPersistentDataManager is read on the next lines and
        // mApiClient and mPollingSingleton later. setupBindings must precede the listener and UI
        // setup that use its view fields, and getRebookParameter must precede setActionBar and
        // setUpUi, which format walkerName and walkStringDate.
        Injector.obtain().applicationComponent().inject(this);
        setupBindings();
        setupClickListeners();
        displayVersionAndBEInfoForDebugMode(versionWithBEURLTextView, mPersistentDataManager);
        getRebookParameter(getIntent());
        setActionBar();
        setUpUi();
    }

    /**
     * Back presses are ignored, so the screen closes through the success dialog's dismissal or the
     * error alert's button.
     */
    @Override
    public void onBackPressed() {
        //no-op
    }

    /**
     * Called from the success dialog's dismiss listener; polling is restarted before the activity
     * finishes.
     */
    private void dismissActivity() {
        mPollingSingleton.restartPolling();
        finish();
    }

    /**
     * Bundle.getInt returns 0 and getString returns null for a missing key, so absent keys leave
     * those defaults in place.
     */
    private void getRebookParameter(Intent intent) {
        //getting parameters passed to this activity
        if (intent != null && intent.getExtras() != null) {
            rebookRequestId = intent.getExtras().getInt(BUNDLE_KEY_WALK_ID);
            walkerName = intent.getExtras().getString(BUNDLE_KEY_WALKER_NAME);
            walkStringDate = intent.getExtras().getString(BUNDLE_KEY_WALK_DATE);
        }
    }

    /**
     * Turns a seek bar position into a label. Progress 1 gives 30 minutes and the minutes string;
     * progress 3 gives exactly 60 and the hours plural with "1"; progress 5 gives 90, quantity 2
     * picks the plural form, and 90 / 60.0 = 1.5 prints as "1.5".
     */
    String getResponseTimeString(@IntRange(from = 0, to = RESPONSE_WAIT_TIME_SEEK_BAR_MAX) int progress) {
        final int minutes = (progress + 1) * RESPONSE_WAIT_INTERVAL;
        if (minutes < 60) {
            return getString(R.string.minutes_format_capitalized, minutes);
        } else if (minutes == 60) {
            return getResources().getQuantityString(R.plurals.hours, 1, "1");
        } else {
            return getResources().getQuantityString(R.plurals.hours, 2, decimalFormat.format(minutes / 60.0));
        }
    }

    /**
     * Closing the screen is deferred until this dialog is dismissed, which then calls
     * dismissActivity.
     */
    private void showRebookRequestSuccess() {
        final RebookRequestTimeoutSuccessDialog successDialog = RebookRequestTimeoutSuccessDialog.newInstance();
        successDialog.setOnDismissListener(dialog -> dismissActivity());
        successDialog.show(getFragmentManager(), "RebookRequestTimeoutSuccessDialog");
    }

    /**
     * Confirm button handler. Nothing is sent unless validate() passes; otherwise the error text
     * is shown and the owner can change the options and try again.
     */
    private void onConfirmRebookTimeOut(View view) {
        //updating the rebook option decline
        if (rebookDeclinedOptions.validate()) {
            errorSelectOptions.setVisibility(View.GONE);
            //making the request
            if (extendedTimeCheckBox.isChecked()) {
                // Uses the same step mapping as the label: progress 2 sends (2 + 1) * 15 = 45
                // minutes.
                final int extensionTime = (seekBar.getProgress() + 1) * RESPONSE_WAIT_INTERVAL;

                // The request runs on the io scheduler and its callbacks on the main thread,
                // because they touch views; doOnSubscribe registers the Disposable and shows the
                // progress dialog when the request is subscribed.
                mApiClient.updateRebookPastWalks(rebookRequestId, rebookDeclinedOptions.isShouldUsePreferredWalkers(), rebookDeclinedOptions.isShouldUseBestAvailable(), rebookDeclinedOptions.isShouldCancelRequest(), extensionTime)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onRequestStarted)
                        .subscribe(() -> showSuccessOnComplete(), this::onUpdateError);
            } else {
                // With the extension box unchecked, the overload without a time is used, so the
                // seek bar value is ignored even if it was moved.
                mApiClient.updateRebookPastWalks(rebookRequestId, rebookDeclinedOptions.isShouldUsePreferredWalkers(), rebookDeclinedOptions.isShouldUseBestAvailable(), rebookDeclinedOptions.isShouldCancelRequest())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onRequestSubscribed)
                        .subscribe(() -> showSuccessAfterUpdate(), this::onExtendUpdateError);

            }

        } else {
            errorSelectOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only shows or hides the seek bar block; the chosen time is read from the seek bar at confirm
     * time.
     */
    void onWouldLikeToExtendTimeChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            extendTimeLinearLayout.setVisibility(View.VISIBLE);
        } else {
            extendTimeLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps cancel exclusive of the two rebook options. Checking cancel unchecks preferred and
     * best available; each of those setChecked calls re-enters this method with isChecked false
     * and clears its own flag. CompoundButton fires the listener only on a real state change, so
     * boxes that are already unchecked cause no extra calls.
     */
    void OnCheckChanged(CompoundButton buttonView, boolean isChecked) {
        //handling checked uncheck event by this listener
        switch (buttonView.getId()) {
            case R.id.try_preferred_checkbox:
                if (isChecked)
                    cancelRequest.setChecked(false);
                rebookDeclinedOptions.setShouldUsePreferredWalkers(isChecked);
                break;
            case R.id.cancel_request_checkbox:
                if (isChecked) {
                    preferredCheckBox.setChecked(false);
                    bestAvailableCheckBox.setChecked(false);
                }
                rebookDeclinedOptions.setShouldCancelRequest(isChecked);
                break;
            case R.id.try_best_available_checkbox:
                if (isChecked)
                    cancelRequest.setChecked(false);
                rebookDeclinedOptions.setShouldUseBestAvailable(isChecked);
                break;
        }
    }

    /**
     * Listeners are attached before setUpUi calls this, so any box that changes state is echoed
     * back into rebookDeclinedOptions by OnCheckChanged with the same value.
     */
    private void refreshUI() {
        cancelRequest.setChecked(rebookDeclinedOptions.isShouldCancelRequest());
        bestAvailableCheckBox.setChecked(rebookDeclinedOptions.isShouldUseBestAvailable());
        preferredCheckBox.setChecked(rebookDeclinedOptions.isShouldUsePreferredWalkers());
    }

    /**
     * walkerName is inserted into the title, and the home and up buttons are hidden, so the
     * toolbar offers no way back.
     */
    private void setActionBar() {
        final String toolBarTitle = String.format(getString(R.string.walker_hasnt_responded), walkerName);
        final Toolbar toolbar = binding.toolbar.getRoot();
        ActionBarUtils.setupWithToolbarLegacy(this, toolBarTitle, toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(null);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    private void setUpUi() {
        seekBar.setMax(RESPONSE_WAIT_TIME_SEEK_BAR_MAX);
        // RxSeekBar.changes emits the current progress on subscription, so the label is filled at
        // once and then follows every move.
        RxSeekBar.changes(seekBar).subscribe(progress -> seekBarTextView.setText(getResponseTimeString(progress)));
        refreshUI();
        // The stored date string is parsed and reformatted as month and weekday for the subtitle.
        String walkTimeMonthDayOfWeek = DateUtil.getMonthAndWeekDay(DateUtil.parseDate(walkStringDate));
        rebookRequestDate.setText(String.format(getResources().getString(R.string.for_your_walk), walkTimeMonthDayOfWeek));

        String unavailableSelectOptions = String.format(getResources().getString(R.string.string_extend_unavailable_options), walkerName);
        optionsWalkerUnavailable.setText(unavailableSelectOptions);
    }

    /**
     * Inflates the layout and caches each view in a field; the other setup methods depend on these
     * fields being set first.
     */
    private void setupBindings() {
        binding = ActivityRebookRequestTimedOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        seekBar = binding.responseTimeSeekbar;
        rebookRequestDate = binding.rebookRequestDate;
        preferredCheckBox = binding.tryPreferredCheckbox;
        bestAvailableCheckBox = binding.tryBestAvailableCheckbox;
        cancelRequest = binding.cancelRequestCheckbox;
        seekBarTextView = binding.seekbarTextView;
        extendTimeLinearLayout = binding.extendTimeLinearLayout;
        extendedTimeCheckBox = binding.extendTimeCheckBox;
        optionsWalkerUnavailable = binding.optionsWalkerUnavailableTextView;
        errorSelectOptions = binding.errorSelectOptions;
        versionWithBEURLTextView = binding.versionBackendInfoInclude.versionWithBEUrlTextView;
    }

    private void setupClickListeners() {
        binding.confirmButton.setOnClickListener(this::onConfirmRebookTimeOut);
        // All three option checkboxes share OnCheckChanged, which tells them apart by view id.
        binding.cancelRequestCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> OnCheckChanged(buttonView, isChecked));
        binding.tryPreferredCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> OnCheckChanged(buttonView, isChecked));
        binding.tryBestAvailableCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> OnCheckChanged(buttonView, isChecked));
        binding.extendTimeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onWouldLikeToExtendTimeChanged(buttonView, isChecked));
    }

    /**
     * Error path for the request with an extension: hides the progress dialog and shows an alert
     * whose button calls finish directly, without going through dismissActivity.
     */
    void onUpdateError(Throwable throwable) {
        dismissProgressDialog();
        final String title = getString(R.string.ruh_roh_label);
        final String message = getString(R.string.unable_to_edit_your_request_error_msg);
        showErrorAlertDialog(title, message, (dialog, which) -> finish());
    }

    void showSuccessOnComplete() {
        dismissProgressDialog();
        showRebookRequestSuccess();
    }

    /**
     * Runs from doOnSubscribe, when the request is subscribed, and hands the subscription to
     * addDisposable.
     */
    void onRequestStarted(Disposable disposable) {
        addDisposable(disposable);
        showProgressDialog();
    }

    /**
     * Error path for the request without an extension; it is handled the same way as in
     * onUpdateError.
     */
    void onExtendUpdateError(Throwable throwable) {
        dismissProgressDialog();
        final String title = getString(R.string.ruh_roh_label);
        final String message = getString(R.string.unable_to_edit_your_request_error_msg);
        showErrorAlertDialog(title, message, (dialog, which) -> finish());
    }

    void showSuccessAfterUpdate() {
        dismissProgressDialog();
        showRebookRequestSuccess();
    }

    /**
     * doOnSubscribe hook for the request without an extension; it takes the same steps as
     * onRequestStarted.
     */
    void onRequestSubscribed(Disposable disposable) {
        addDisposable(disposable);
        showProgressDialog();
    }
}
