/*
 * Shows a centered dialog that cannot be cancelled. Its title holds the configured company name,
 * and it has two styled buttons whose clicks go to an ActionOnlyCallPresenter. The fragment also
 * implements the view contract, which that presenter uses to finish the activity, set the title or
 * hand off a smart action. The presenter is created in onCreate, which runs before onCreateDialog,
 * so the click listeners always find it set. It is started in onStart and stopped in onDestroy,
 * while the title view is only valid between onCreateDialog and onDestroyView.
 */
package co.lorbemex.android.app.call.actiononly;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import co.lorbemex.android.R;
import co.lorbemex.android.app.CallFragmentHelper;
import co.lorbemex.android.app.base.BaseDialogFragment;
import co.lorbemex.android.app.base.DialogBuilder;
import co.lorbemex.android.common.util.ActivityUtils;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.data.constant.AgentRequestType;
import co.lorbemex.android.internal.InternalConfig;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

public class ActionOnlyCallDialogFragment extends BaseDialogFragment
        implements ActionOnlyCallContract.View {

    /**
     * Found in the dialog under R.id.ujet_menu and set back to null in onDestroyView, so
     * setTitleText must only be called while the dialog view exists.
     */
    public TextView titleView;

    /**
     * Built in onCreate with the repository, the host activity and this fragment as its view; the
     * click listeners and lifecycle callbacks use it.
     */
    public ActionOnlyCallContract.Presenter presenter;

    public static ActionOnlyCallDialogFragment newInstance() {
        return new ActionOnlyCallDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder dialogBuilder = createDialogBuilder();
        dialogBuilder.layoutResId = R.layout.ujet_dialog_action_only_call;
        // The title string is formatted with the company name taken from InternalConfig at the
        // time the dialog is built.
        dialogBuilder.title = getString(R.string.ujet_action_only_call_title, InternalConfig.get().companyName);
        dialogBuilder.margin = WindowManager.LayoutParams.WRAP_CONTENT;
        // setCancelable returns a builder, and the gravity and build calls go to that returned
        // builder; the dialog cannot be dismissed by back press or an outside touch.
        DialogBuilder cancelableBuilder = dialogBuilder.setCancelable(false);
        cancelableBuilder.gravity = Gravity.CENTER;
        Dialog dialog = cancelableBuilder.build();

        // The title text is not set here; the presenter writes it later through setTitleText.
        titleView = dialog.findViewById(R.id.ujet_menu);

        // android.view.View is written out because ActionOnlyCallContract.View shadows it here
        FancyButton backToAppButton = dialog.findViewById(R.id.back_to_app_button);
        styleButton(backToAppButton);
        backToAppButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                presenter.onBackToAppClicked();
            }
        });

        FancyButton startNewCallButton = dialog.findViewById(R.id.start_new_call_button);
        styleButton(startNewCallButton);
        startNewCallButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                presenter.onStartNewCallClicked();
            }
        });

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateDialog so it exists before the dialog and its
        // listeners are built.
        presenter = new ActionOnlyCallPresenter(
                LocalRepository.getInstance(getActivity(), InternalConfig.get()),
                getActivity(),
                this);
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the fragment's own teardown in super.onDestroy.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        titleView = null;
    }

    // ActionOnlyCallContract.View Impl

    @Override
    public final boolean isViewActive() {
        return isAdded();
    }

    @Override
    public final void finishActivity() {
        // Finishes the host whenever one is attached, even if the fragment is no longer added.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public final void finishIfActive() {
        // Unlike finishActivity, this does nothing once the fragment has been removed, even if the
        // activity still exists.
        if (getActivity() != null && isAdded()) {
            getActivity().finish();
        }
    }

    @Override
    public final void setTitleText(String companyName) {
        titleView.setText(companyName);
    }

    @Override
    public final boolean isSmartActionInProgress() {
        return CallFragmentHelper.isSmartActionInProgress(this);
    }

    @Override
    public final void handleSmartAction(AgentRequestType type) {
        // The keyboard is hidden first, so it does not stay over whatever CallFragmentHelper shows
        // for this request type.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity);
        }

        CallFragmentHelper.handleSmartAction(this, type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting after super.onStart means the dialog is already showing when the presenter
        // begins pushing updates.
        presenter.start();
    }
}
