/*
 * Collects the owner's choice among three check boxes (keep as is, change to a new walker, cancel
 * if unavailable), plus a response time when the walker is available. onAttach reads the
 * EditWalkData argument and the host listener. onViewCreated then inflates either a seek-bar
 * layout or an unavailable-walker layout into one ViewStub, based on walker availability. The
 * confirm button packs the choices into ResponseTimeOptions for the host activity. A Mosby MVI
 * presenter built from the walk type id drives render, which handles loading, errors and the
 * cancellation fee.
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.main.core.Analytics;
import app.main.core.di.component.Injector;
import app.main.core.ui.editwalk.AutoValue_ResponseTimeOptions;
import app.main.core.ui.editwalk.CancelIfUnavailableCheckedListener;
import app.main.core.ui.editwalk.ChangeWalkerCheckedListener;
import app.main.core.ui.editwalk.EditWalkResponseTimePresenter;
import app.main.core.ui.editwalk.EditWalkResponseTimeView;
import app.main.core.ui.editwalk.KeepAsIsCheckedListener;
import app.main.core.ui.editwalk.ResponseTimeOptions;
import app.main.core.ui.editwalk.ResponseTimeSeekBarConsumer;
import com.hannesdorfmann.mosby3.mvi.MviFragment;
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;

import com.lanvaria.wagandroid554504.R;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.AvailableService;
import com.galtara.owner.api.response.WagServiceType;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class EditWalkResponseTimeFragment extends MviFragment implements EditWalkResponseTimeView {
    /**
     * Bundle key for the Parcelable EditWalkData argument, built from this package's name plus
     * ".EDIT_WALK_DATA"; callers must store the data under exactly this key.
     */
    public static final String EDIT_WALK_DATA_KEY = EditWalkResponseTimeFragment.class.getPackage()
        .getName() + ".EDIT_WALK_DATA";
    @Inject
    public ApiClient apiClient;
    @BindView(R.id.keep_as_is)
    public CheckBox keepAsIsCheckBox;
    @BindView(R.id.change_new_walker_checkBox)
    public CheckBox changeNewWalkerCheckBox;
    @BindView(R.id.cancel_if_walker_checkBox)
    public CheckBox cancelIfUnavailableCheckBox;
    @BindView(R.id.cancellation_fee)
    public TextView cancellationFee;
    @BindView(R.id.try_preferred_title_text)
    public TextView preferredTitleText;
    @BindView(R.id.walker_status_view)
    public ViewStub walkerStatusViewStub;

    /**
     * Drops trailing zeros and keeps at most two decimals, so 1.5 prints as "1.5" and 2.0 as "2".
     */
    public final DecimalFormat responseTimeFormat = new DecimalFormat("#.##");
    public Unbinder unbinder;
    public ProgressDialog progressDialog;
    public ResponseTimeListener listener;
    public EditWalkViewState.EditWalkData walkData;
    public io.reactivex.subjects.PublishSubject<Integer> subject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Only one of the two holders is created per view, chosen by walker availability; the other
     * stays null.
     */
    public WalkerAvailableHolder walkerAvailableHolder = null;
    public WalkerUnAvailableHolder walkerUnAvailableHolder = null;

    /**
     * Turns a seek-bar index into text in 15-minute steps. Index 2 gives 45 and the minutes
     * string, index 3 gives exactly 60 and the singular hour, and index 5 gives 90, shown as "1.5"
     * with the plural form. Every value above 60 uses quantity 2, so 120 reads "2".
     */
    public final String formatResponseTime(int minutes) {
        minutes = (minutes + 1) * 15;
        if (minutes < 60) {
            return getString(R.string.minutes_format_capitalized, minutes);
        }
        if (minutes == 60) {
            return getResources().getQuantityString(R.plurals.hours, 1, "1");
        }

        String string = responseTimeFormat.format((minutes / 60.0));
        return getResources().getQuantityString(R.plurals.hours, 2, string);
    }

    @Override
    public MviBasePresenter createPresenter() {
        // Relies on walkData, which onAttach fills from the arguments; without it this call
        // throws.
        return new EditWalkResponseTimePresenter(apiClient, walkData.walkInfo.getWalkTypeId());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.edit_walk_response_title);
        // Listeners are attached after onViewCreated has already checked keepAsIs, so that first
        // check does not reach them.
        keepAsIsCheckBox.setOnCheckedChangeListener(new KeepAsIsCheckedListener(this));
        changeNewWalkerCheckBox.setOnCheckedChangeListener(new ChangeWalkerCheckedListener(this));
        cancelIfUnavailableCheckBox.setOnCheckedChangeListener(new CancelIfUnavailableCheckedListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ResponseTimeListener; otherwise attaching ends in an
        // exception.
        if (!(getActivity() instanceof ResponseTimeListener)) {
            Analytics.requireListener(context, ResponseTimeListener.class);
            throw null;
        }
        listener = (ResponseTimeListener) getActivity();
        // Injection must set apiClient before createPresenter passes it to the presenter.
        Injector.inject(this);

        Bundle args = getArguments();
        // Missing arguments are an error rather than a default, since the whole screen reads
        // walkData.
        if (args != null) {
            walkData = args.getParcelable(EDIT_WALK_DATA_KEY);
        } else {
            throw new IllegalArgumentException("Missing Arguments for this fragment.");
        }
    }

    @OnClick
    public void onConfirmationButtonClicked(View view) {

        // Nothing is sent unless at least one of the three boxes is checked; otherwise a toast
        // asks for a choice.
        boolean isAtLeastOneCheckBoxSelected = keepAsIsCheckBox.isChecked() || changeNewWalkerCheckBox.isChecked() ||
                cancelIfUnavailableCheckBox.isChecked();

        if (isAtLeastOneCheckBoxSelected) {
            int seekbarProgresInMinutes = 0;

            // Only the available-walker layout has a seek bar; with the other layout the minutes
            // stay 0.
            if(walkerAvailableHolder != null) {
                SeekBar seekBar = walkerAvailableHolder.responseTimeSeekBar;
                // Same 15-minute steps as formatResponseTime: progress 3 gives 60 minutes and
                // progress 7 gives 120.
                seekbarProgresInMinutes = (seekBar.getProgress() + 1) * 15;
            }

            // Zero becomes null, so the options carry no response time when there is no seek bar.
            Integer seekbarResponseTimeInMinutes =  seekbarProgresInMinutes != 0 ? seekbarProgresInMinutes : null;
            Boolean keepItAsItIs = keepAsIsCheckBox.isChecked();
            Boolean changeNewWalker = changeNewWalkerCheckBox.isChecked();
            Boolean cancel = cancelIfUnavailableCheckBox.isChecked();
            if (keepItAsItIs == null || changeNewWalker == null || cancel == null) {
                StringBuilder missing = new StringBuilder();
                if (keepItAsItIs == null) {
                    missing.append(" keepItAsItIs");
                }
                if (changeNewWalker == null) {
                    missing.append(" changeNewWalker");
                }
                if (cancel == null) {
                    missing.append(" cancel");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            ResponseTimeOptions options = new AutoValue_ResponseTimeOptions(
                    seekbarResponseTimeInMinutes,
                            keepItAsItIs,
                            changeNewWalker,
                            cancel
            );
            listener.onResponseTimeSelected(options);

        } else {
            Toast.makeText(getContext(), "Please, choose one of the option above", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frargment_edit_walk_response_time, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unbinder is nulled after use so it is never unbound twice, which ButterKnife
        // bindings reject with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        if(walkerAvailableHolder != null && walkerAvailableHolder.unbinder != null) {
            walkerAvailableHolder.unbinder.unbind();
            walkerAvailableHolder.unbinder = null;
        }

        if(walkerUnAvailableHolder != null && walkerUnAvailableHolder.unbinder != null) {
            walkerUnAvailableHolder.unbinder.unbind();
            walkerUnAvailableHolder.unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        subject.onNext(walkData.walkTypeId);

        preferredTitleText.setText(String.format(getString(R.string.edit_walk_walker_options), walkData.walkInfo.getWalkerName()));

        // Availability decides which layout the single ViewStub becomes, and a ViewStub can be
        // inflated only once.
        if (walkData.walkerAvailabilityResponse.walker_is_available) {

            if(walkerStatusViewStub != null) {
                walkerStatusViewStub.setLayoutResource(R.layout.layout_response_time_progress_view);
                View inflated = walkerStatusViewStub.inflate();
                walkerAvailableHolder = new WalkerAvailableHolder(inflated);
                // A max of 7 gives eight positions, 0 to 7, that is 15 to 120 minutes.
                walkerAvailableHolder.responseTimeSeekBar.setMax(7);
                // Seek-bar changes go to ResponseTimeSeekBarConsumer, which is given this
                // fragment.
                Analytics.seekBarChanges(walkerAvailableHolder.responseTimeSeekBar)
                        .subscribe(new ResponseTimeSeekBarConsumer(this));

                String unAvailableTitle = String.format(getResources().getString(R.string.edit_walk_unavailable_options), walkData.walkInfo.getWalkerName());
                walkerAvailableHolder.responseTimeTitleTextView.setText(unAvailableTitle);
            }

        } else {

            if(walkerStatusViewStub != null) {
                walkerStatusViewStub.setLayoutResource(R.layout.layout_response_time_waker_unavailable);
                View inflated = walkerStatusViewStub.inflate();
                walkerUnAvailableHolder = new WalkerUnAvailableHolder(inflated);

                //It is possible that the walkTypeID is not one of the supported types, so do a simple check so we don't crash.
                WagServiceType walkServiceType = WagServiceType.getWagServiceType(walkData.walkInfo.getWalkTypeId());
                // With an unknown type, the title keeps the text the layout defines.
                if(walkServiceType != null) {
                    walkerUnAvailableHolder.responseTimeWalkerUnavailable.setText(
                            String.format(
                                    getString(R.string.walker_unavailable_title),
                                    walkData.walkInfo.getWalkerName(),
                                    walkServiceType.getDisplayName()
                            )
                    );
                }
            }
        }
        // Keep as is starts checked, so confirming without touching anything still passes the
        // at-least-one check.
        keepAsIsCheckBox.setChecked(true);
    }

    @Override
    public void render(Object o) {
        // Loading, failure and success are handled separately, so one state can both dismiss the
        // dialog and show an error.
        EditWalkResponseTimeViewState state = (EditWalkResponseTimeViewState) o;
        if (state.isLoading()) {
            // Each loading state shows a new dialog and overwrites the reference; a non-loading
            // state dismisses only the latest one.
            progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait));
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        Throwable failure = state.failure();
        if (failure != null) {
            new AlertDialog.Builder(getActivity()).setMessage(failure.getMessage())
                .show();
        } else if (state.isSuccess()) {
            AvailableService serviceType = null;
            // The first walk type whose id equals this walk's type id supplies the fee; null ids
            // are skipped before the comparison unboxes them.
            if (state.serviceCategory() != null && state.serviceCategory().walk_types != null) {
                int walkTypeId = walkData.walkInfo.getWalkTypeId();
                for (AvailableService service : state.serviceCategory().walk_types) {
                    if (service.walk_type_id != null && service.walk_type_id == walkTypeId) {
                        serviceType = service;
                        break;
                    }
                }

                if (serviceType != null) {
                    // The price is printed with no decimals, so 7.6 shows as "8"; with no matching
                    // type, the fee text stays unchanged.
                    cancellationFee.setText(String.format(getString(R.string.cancellation_fee_within), String.format("%.0f", serviceType.cancel_price)));
                }
            }
        }
    }

    public interface ResponseTimeListener {

        void onResponseTimeSelected(ResponseTimeOptions options);

    }

    /**
     * Views of the available-walker layout, bound by ButterKnife after the ViewStub is inflated;
     * its unbinder is released in onDestroyView.
     */
    public class WalkerAvailableHolder {
        @BindView(R.id.response_time_title_text_view)
        public TextView  responseTimeTitleTextView;
        @BindView(R.id.seekbar_text_view)
        public TextView seekBarTextView;
        @BindView(R.id.response_time_seekbar)
        public SeekBar  responseTimeSeekBar;


        public Unbinder unbinder;

        public WalkerAvailableHolder(View view) {
            unbinder = ButterKnife.bind(this, view);
        }

    }

    /**
     * Views of the unavailable-walker layout, bound and released the same way as
     * WalkerAvailableHolder.
     */
    public class WalkerUnAvailableHolder {
        @BindView(R.id.response_time_unavailable_title_text_view)
        public TextView  responseTimeWalkerUnavailable;

        public Unbinder unbinder;
        public WalkerUnAvailableHolder(View view) {
            unbinder = ButterKnife.bind(this, view);
        }

    }
}
