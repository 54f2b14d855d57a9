/*
 * Lets the user pick which server address the app uses, then restarts the app flow through
 * SplashActivity. A preset button, a typed address or an address returned by
 * ServerDeployDetailsActivity is saved under the "dev_endpoint" key of mPersistentDataManager. The
 * confirm button checks that one of these exists, asks WagApp to update its component, and
 * launches SplashActivity with a bundle of flags before finishing. The screen also shows the app
 * version, keeps the Segment analytics switch and its label in step with the stored value, and
 * reveals a feature-flag screen button when the stored front-end flags allow it. onCreate must
 * inject and bind views before anything touches the view fields.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.EndPoint;
import com.lanvaria.wagandroid554504.databinding.ActivityDevSelectorBinding;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class DevSelectorActivity extends BaseActivity {
    /**
     * Both keys are put as true into the bundle that onViewClicked passes to SplashActivity under
     * the extra name "bundle".
     */
    public static final String DEV_SELECTED = "dev_selected";
    public static final String KEEP_BRANCH_DATA = "keep_branch_data";

	/**
	 * Lets onActivityResult recognise the result of the ServerDeployDetailsActivity launch started
	 * from the servers selector button.
	 */
	public static final int SERVERS_DEPLOY_DEV_SELECTOR_REQUEST_CODE = 901;

	/**
	 * Extra key in that result Intent that carries the chosen deploy address.
	 */
	public static final String SERVERS_DEPLOY_DEV_SELECTOR_URL_KEY = "SERVERS_DEPLOY_DEV_SELECTOR_URL_KEY";

	/**
	 * Set by DevSelectorActivity_MembersInjector.injectPersistentDataManager. Here it only
	 * supplies the version code; every endpoint and Segment read or write goes through
	 * mPersistentDataManager.
	 */
	@Inject
	PersistentDataManager persistentDataManager;

	TextView devVersionTextview;

	EditText devCustomAddress;

	TextView envStagingButton;

	TextView envDevelopButton;

	private TextView envProdButton;

	Button featureFlagButton;
	// Set only by DevSelectorActivity_ViewBinding.
	TextView envMasterButton;
	Button devSelectorButton;

	SwitchCompat segmentToggleSwitchCompact;

	/**
	 * Holds the last address returned by ServerDeployDetailsActivity and stays null until such a
	 * result arrives. Confirm counts the address field as already chosen only while its text still
	 * equals this value.
	 */
	private String serversDeployDevSelectorURL;

	private ActivityDevSelectorBinding binding;

	/**
	 * Creates an intent that starts this activity in a new, cleared task.
	 *
	 * @return Intent
	 */
	public static Intent createIntent(Context context) {
		// Together these flags make the activity the root of a fresh task and remove any
		// activities already in that task.
		return new Intent(context, DevSelectorActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	}

	/**
	 * Stores the switch state and relabels the switch. Because onResume calls setChecked, this
	 * also runs when the stored value differs from the switch's current state, and it then writes
	 * that same value back.
	 */
	void onCompoundButtonCheckChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
		mPersistentDataManager.saveSegmentAnalyticsStatus(isChecked);
		setSegmentToggleSwitchCompactLabel(isChecked);
	}

	void onFeatureFlagButtonClicked(@NonNull View view) {
		startActivity(new Intent(this, FeatureFlagActivity.class));
	}

	/**
	 * Only ever makes the button visible and never hides it. The throws clause fits the lambda
	 * passed to RxJava's subscribe in onCreate.
	 */
	void showFeatureFlagButtonIfEnabled(@NonNull FrontEndFeatureFlagsResponse response) throws Exception {
		if (response.getFeatureFlagUi()) {
			featureFlagButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Starts from the disabled label and swaps it for the enabled one only when checked.
	 */
	private void setSegmentToggleSwitchCompactLabel(boolean isChecked) {
		String label = getString(R.string.label_segment_disabled);
		if (isChecked) {
			label = getString(R.string.label_segment_enabled);
		}
		segmentToggleSwitchCompact.setText(label);
	}

	/**
	 * Must run before setupClickListeners and any other use of the view fields, because those
	 * fields stay null until they are assigned here.
	 */
	private void setupBindings() {
		binding = ActivityDevSelectorBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		devVersionTextview = binding.devVersionTextview;
		devCustomAddress = binding.devCustomAddress;
		envStagingButton = binding.envStagingButton;
		envDevelopButton = binding.envDevelopButton;
		envProdButton = binding.envProdButton;
		featureFlagButton = binding.featureFlagButton;
		segmentToggleSwitchCompact = binding.segmentToggleSwitchcompact;
	}

	/**
	 * Most views route to onViewClicked, which switches on the view id. The version text and
	 * address field have no case there, so clicks on them do nothing.
	 */
	private void setupClickListeners() {
		devVersionTextview.setOnClickListener(v -> onViewClicked(v));
		devCustomAddress.setOnClickListener(v -> onViewClicked(v));
		envStagingButton.setOnClickListener(v -> onViewClicked(v));
		envDevelopButton.setOnClickListener(v -> onViewClicked(v));
		envProdButton.setOnClickListener(v -> onViewClicked(v));
		featureFlagButton.setOnClickListener(v -> onFeatureFlagButtonClicked(v));
		segmentToggleSwitchCompact.setOnCheckedChangeListener((buttonView, isChecked) -> onCompoundButtonCheckChanged(buttonView, isChecked));
		binding.serversSelectorButton.setOnClickListener(v -> onViewClicked(v));
		binding.devSelectorButton.setOnClickListener(v -> onViewClicked(v));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes first because the steps below read mPersistentDataManager,
		// persistentDataManager and featureFlagsDBRepository.
		Injector.obtain().applicationComponent().inject(this);

		setupBindings();
		setupClickListeners();


		// Typing any non-empty text clears the preset selection, so confirm then treats the typed
		// text as the address to store.
		devCustomAddress.addTextChangedListener(devSelectorTextWatcher);

		// Keeps the keyboard closed and the address field unfocused when the screen opens.
		ActivityExtensionsKt.hideSoftInputKeyboard(this);
		devCustomAddress.clearFocus();

		Context context = getBaseContext();

		// For example, a version name of 3.2 and a version code of 45 give "3.2 (45)", which is
		// then formatted into settings_version.
		String version = mPersistentDataManager.getAppVersion(context) + " (" +
				persistentDataManager.getAppVersionCode(context) + ")";
		devVersionTextview.setText(getString(R.string.settings_version, version));
		// Reads the flags on an io thread and delivers them on the main thread, because the
		// handler changes a view's visibility.
		addDisposable(featureFlagsDBRepository.getFEFeatureFlags()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> showFeatureFlagButtonIfEnabled(response))
		);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the stored value on each resume, so a change made elsewhere shows up when the
		// user returns.
		boolean b = mPersistentDataManager.isSegmentAnalyticsEnabled();
		segmentToggleSwitchCompact.setChecked(b);
		setSegmentToggleSwitchCompactLabel(b);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful result that carries data is used. A cancel leaves both the stored
		// endpoint and the field unchanged.
		if (requestCode == SERVERS_DEPLOY_DEV_SELECTOR_REQUEST_CODE && resultCode == RESULT_OK
				&& data != null) {
			serversDeployDevSelectorURL = data.getStringExtra(SERVERS_DEPLOY_DEV_SELECTOR_URL_KEY);
			mPersistentDataManager.setString("dev_endpoint",
					serversDeployDevSelectorURL);

			// Setting the text fires the text watcher, which clears any preset selection if the
			// address is non-empty.
			devCustomAddress.setText(serversDeployDevSelectorURL);
		}
	}

	/**
	 * Handles clicks on the server selection and confirmation views.
	 *
	 * @param view the clicked view
	 */
	public void onViewClicked(@NonNull View view) {
		switch (view.getId()) {
			case R.id.servers_selector_button:
				Timber.i("Clicked Servers Selector Button");
				// The chosen address comes back through onActivityResult.
				startActivityForResult(new Intent(this, ServerDeployDetailsActivity.class),
						SERVERS_DEPLOY_DEV_SELECTOR_REQUEST_CODE);
				break;
			case R.id.dev_selector_button:
				// A preset button being selected or a returned deploy address still shown in the
				// field counts as a choice, and in that case the endpoint was already stored when
				// the choice was made.
				boolean endPointSelected = envDevelopButton.isSelected() || envProdButton.isSelected() || envStagingButton.isSelected() ||
						(!TextUtils.isEmpty(serversDeployDevSelectorURL)
								&& serversDeployDevSelectorURL.equals(devCustomAddress.getText().toString()));
				// Example: no preset is selected and the user typed an address that differs from
				// the last returned one, so the typed text is stored. With an empty field and no
				// choice, a toast is shown and the method returns without restarting.
				if (!endPointSelected && !devCustomAddress.getText().toString().isEmpty()) {
					String url = devCustomAddress.getText().toString();
					mPersistentDataManager.setString("dev_endpoint", url);
					Timber.tag("MMMMM").i("url: " + url);
				} else if (!endPointSelected) {
					showToast(getString(R.string.Please_select_or_enter_a_server_address));
					return;
				}

				((WagApp) getApplication()).updateComponent();

				// Runs only once an endpoint is stored. The logout flag is cleared before
				// SplashActivity starts.
				Bundle bundle = new Bundle();
				AuthenticatorUtilKt.setLogout(false);
				bundle.putBoolean(DEV_SELECTED, true);
				bundle.putBoolean(KEEP_BRANCH_DATA, true);
				Intent intent = SplashActivity.createIntent(this);
				intent.putExtra("bundle", bundle);
				startActivity(intent);
				// Closes this screen so it does not stay behind SplashActivity.
				finish();
				break;
			// setText runs first because it fires the watcher, which unselects every preset.
			// Selecting this button before setText would undo the selection.
			case R.id.env_staging_button:
				devCustomAddress.setText(EndPoint.STAGING.url);
				unSelectAll();
				envStagingButton.setSelected(true);
				mPersistentDataManager.setString("dev_endpoint",
						EndPoint.STAGING.url);
				// Formats the endpoint_set_to string with the enum constant's toString, not its
				// url.
				showToast(String.format(getString(R.string.endpoint_set_to), EndPoint.STAGING.toString()));
				break;

			case R.id.env_develop_button:
				devCustomAddress.setText(EndPoint.DEVELOP.url);
				unSelectAll();
				envDevelopButton.setSelected(true);
				mPersistentDataManager.setString("dev_endpoint",
						EndPoint.DEVELOP.url);
				showToast(String.format(getString(R.string.endpoint_set_to), EndPoint.DEVELOP.toString()));
				break;

			case R.id.env_prod_button:
				devCustomAddress.setText(EndPoint.PRODUCTION.url);
				unSelectAll();
				envProdButton.setSelected(true);
				mPersistentDataManager.setString("dev_endpoint",
						EndPoint.PRODUCTION.url);
				showToast(String.format(getString(R.string.endpoint_set_to), EndPoint.PRODUCTION.toString()));
				break;
		}
	}

	/**
	 * Only afterTextChanged acts. The other two callbacks are required by the interface and do
	 * nothing here.
	 */
	private final TextWatcher devSelectorTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Clearing the field leaves any preset selection in place.
			if (s.length() > 0) {
				unSelectAll();
			}
		}
	};

	/**
	 * Resets only the three preset buttons that onViewClicked selects.
	 */
	private void unSelectAll() {
		envStagingButton.setSelected(false);
		envDevelopButton.setSelected(false);
		envProdButton.setSelected(false);
	}
}
