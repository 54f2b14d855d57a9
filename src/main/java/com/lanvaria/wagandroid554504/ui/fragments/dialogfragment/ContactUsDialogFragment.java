/*
 * Shows a contact-support dialog with a support button and a close text. The view bindings are
 * created in onCreateView and released in onDestroyView. A tap on either view runs onViewClicked;
 * both switch cases end in dismiss, so either tap just closes the dialog.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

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

public class ContactUsDialogFragment extends BaseDialogFragment {

  @BindView(R.id.contact_support_button)
  public Button mContactSupportButton;
  @BindView(R.id.close_textview)
  public TextView mCloseTextview;

  public Unbinder unbinder;

  public ContactUsDialogFragment() {

  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_contact_us, container);
    // The Unbinder is kept for onDestroyView, which releases these bindings when the view goes
    // away.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({ R.id.contact_support_button, R.id.close_textview })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.contact_support_button:
        break;
      case R.id.close_textview:
        break;
    }
    dismiss();
  }
}
