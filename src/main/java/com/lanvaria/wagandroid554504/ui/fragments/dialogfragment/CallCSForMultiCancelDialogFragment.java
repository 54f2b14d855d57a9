/*
 * Shows a dialog with a call-now button and a don't-cancel text. Tapping call-now asks the host to
 * place a call through CallNowListener, and either tap closes the dialog. onAttach looks for the
 * listener on the host context first and the parent fragment second, and throws when neither
 * implements it; onDetach drops it again. Views are bound in onCreateView and released in
 * onDestroyView through the stored Unbinder.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.common.core.ui.base.dialog.BaseDialogFragment;

import com.lanvaria.wagandroid554504.R;

public class CallCSForMultiCancelDialogFragment extends BaseDialogFragment {

  @BindView(R.id.call_now_button)
  public Button mCallNowButton;
  @BindView(R.id.dont_cancel_textview)
  public TextView mDontCancelTextview;

  public Unbinder unbinder;

  public CallNowListener listener;


  public CallCSForMultiCancelDialogFragment() {

  }


  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // Because the context is checked first, an activity that implements CallNowListener is used
    // even when a parent fragment implements it too.
    if (context instanceof CallNowListener) {
      listener = (CallNowListener) context;
    } else if (getParentFragment() instanceof CallNowListener) {
      listener = (CallNowListener) getParentFragment();
    } else {
      throw new RuntimeException(context
          .getClass()
          .getCanonicalName() + " or " + getParentFragment()
          .getClass()
          .getCanonicalName() + " must implement " + CallNowListener.class
              .getCanonicalName());
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_call_cs_for_multi_cancel, container);
    // The returned Unbinder must be kept so that onDestroyView can release the bindings made here.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @OnClick({R.id.dont_cancel_textview, R.id.call_now_button})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.dont_cancel_textview:
        break;
      case R.id.call_now_button:
        // listener is null after onDetach, so a click arriving then only dismisses the dialog.
        if (listener != null) {
          listener.onCallNowRequested();
        }
        break;
    }
    // dismiss runs after the switch for both ids, so the don't-cancel case does nothing except
    // close the dialog.
    dismiss();
  }

  public interface CallNowListener {

    void onCallNowRequested();
  }
}
