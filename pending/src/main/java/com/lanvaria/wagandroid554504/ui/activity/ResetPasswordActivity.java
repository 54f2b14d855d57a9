/*
 * Lets the user ask for a password reset by email. onCreate injects apiClient, inflates and binds
 * the layout, sets up the toolbar, and prefills the email field from the launching intent's
 * "valid_email" extra. The reset button handler then checks the field's text and, only when it
 * passes, sends it through apiClient.resetPassword, whose outcome goes to a request handler and to
 * success and error consumers that are each given this activity. Injection and binding in onCreate
 * have to happen before any click, since both apiClient and the edit text are set there.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.wagandroid554504.util.Analytics;
import core.app.common.ui.listeners.ResetPasswordBackClickListener;
import core.app.common.ui.listeners.ResetPasswordErrorConsumer;
import core.app.common.ui.listeners.ResetPasswordRequestHandler;
import core.app.common.ui.listeners.ResetPasswordSuccessConsumer;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.galtara.owner.api.ApiClient;

import javax.inject.Inject;

public class ResetPasswordActivity extends SnackBarActivity {

  @Inject public ApiClient apiClient;
  @BindView(R.id.resetpassword_email_edittext) public EditText mResetpasswordEmailEdittext;
  @BindView(R.id.version_with_BE_url_textView) public TextView versionWithBEURLTextView;

  /**
   * Stays empty when the intent carries no extras; if extras exist without the key, getString
   * yields null, and that null is what reaches setText.
   */
  public String validEmail = "";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((WagApp) getApplication()).netComponent.inject(this);
    setContentView(R.layout.activity_resetpassword);
    ButterKnife.bind(this, getWindow().getDecorView());
    BaseActivity.FSFireStore(versionWithBEURLTextView);

    mToolbarTitleTextView.setText(getString(R.string.password_reset));
    mToolbarBackArrow.setVisibility(View.VISIBLE);
    mToolbarBackArrow.setOnClickListener(new ResetPasswordBackClickListener(this));

    Bundle bundle = this.getIntent().getExtras();
    if(bundle != null){
      validEmail = bundle.getString("valid_email");
    }
    
    mResetpasswordEmailEdittext.setText(validEmail);
  }

  @OnClick(R.id.resetpassword_button) public void onViewClicked() {
    Analytics.trackResetPasswordClicked(ResetPasswordActivity.this);
    // An empty field is reported first; text such as " " passes this length check but then fails
    // the email pattern below.
    if (mResetpasswordEmailEdittext.getText().length() < 1) {
      showErrorSnackBar(getString(R.string.ruh_roh_label), getString(R.string.error_login_emailaddress_empty));
    } else if (!Patterns.EMAIL_ADDRESS.matcher(mResetpasswordEmailEdittext.getText())
        .matches()) {

      showErrorSnackBar(getString(R.string.ruh_roh_label), getString(R.string.error_email_invalid));
    } else {
      apiClient.resetPassword(mResetpasswordEmailEdittext.getText().toString())
          .k(b.d.k0.a.b())
          .g(b.d.b0.b.a.a())
          .f(new ResetPasswordRequestHandler(this))
          .i(new ResetPasswordSuccessConsumer(this), new ResetPasswordErrorConsumer(this));
    }
  }

}
