/*
 * Runs a multi-step sign-in flow: an email-or-phone fragment opens a sign-in session, then the
 * activity shows a password fragment or requests a code and shows a code-entry fragment. The
 * fragments report back through listener callbacks, while the activity keeps the session token and
 * swaps every step into one container, each step pushed onto the back stack. A validated login
 * loads feature flags for the returned role id, stores the tokens through the user manager and
 * opens the drawer screen. An expired session, or an invalid-request error answered from its
 * dialog, clears the back stack and restarts at the email-or-phone step.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityLoginBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.rest.utils.getAccessToken
import com.lanvaria.wagandroid554504.rest.utils.getRefreshToken
import com.lanvaria.wagandroid554504.rest.utils.getTokenExpiration
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity
import com.lanvaria.wagandroid554504.util.JSONMapper
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest
import com.galtara.owner.api.response.GenericErrorResponse
import com.galtara.owner.api.response.magiclogin.SignInCodeResponse
import com.galtara.owner.api.response.magiclogin.SignInSessionResponse
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment
import com.galtara.owner.util.SignInAuthenticationAllowedMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implements the listener interfaces of all three sign-in fragments, so each fragment hands its
 * result back here rather than navigating itself.
 */
class LoginActivity : BaseActivity(), EmailOrPhoneSignInFragment.Listener, CodeSignInFragment.Listener,
    PasswordSignInFragment.Listener {
    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    /**
     * Read from the launch intent and passed only to the first email-or-phone fragment; the
     * restart after session expiry passes none.
     */
    private var emailToLink: String? = null

    // session token coming from create sign in session API call response which will be passed around in all fragments
    private var sessionToken: String? = null

    private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null

    /**
     * Null until onCreateOptionsMenu runs, so progress-item toggles made before the menu exists
     * are skipped through the safe calls.
     */
    private var activityMenu: Menu? = null

    private var emailAddress: String? = null

    companion object {
        @JvmStatic
        fun createIntent(context: Context, email: String? = null): Intent {
            return Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_LINK_EMAIL_EXISTS, email)
        }

        const val EXTRA_LINK_EMAIL_EXISTS = "link_email_exists"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        // Injection has to happen before syncUI, which reads persistentDataManager.
        Injector.obtain().applicationComponent().inject(this)
        setContentView(binding.root)
        toolbarViewHolder = ActionBarUtils.setupWithToolbarLegacy(this, getString(R.string.empty), binding.toolbar.root)

        intent?.extras?.let {
            emailToLink = it.getString(EXTRA_LINK_EMAIL_EXISTS)
        }
        syncUI()
    }

    private fun syncUI() {
        displayVersionAndBEInfoForDebugMode(binding.beInfoInclude.versionWithBEUrlTextView, persistentDataManager)

        if (!NetworkUtils.isNetworkAvailable(this)) {
            displayNoNetworkPopup()
            return
        }

        // The first fragment is added only when the container is empty, so a recreated activity
        // keeps its restored fragment stack instead of pushing another email step on top.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            displayEmailOrPhoneFragment(emailToLink)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        activityMenu = menu
        menuInflater.inflate(R.menu.menu_log_in, menu)
        return true
    }

    /**
     * Returning false leaves every menu item to default handling; the menu items are only used as
     * progress indicators.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onBackPressed() {
        // addFragment puts even the first step on the back stack, so with one entry left a pop
        // would empty the container; the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNoNetwork() {
        displayNoNetworkPopup()
    }

    override fun onCreateSignInSessionSuccess(signInSessionResponse: SignInSessionResponse, email: String?) {
        emailAddress = email
        displaySignInCodeRequestFragment(signInSessionResponse)
    }

    override fun onSignUpClick() {
        startActivity(SignupActivity.createIntent(this, null))
        // Finishing keeps the login screen from staying under the signup screen.
        finish()
    }

    override fun onSessionTokenExpired() {
        sessionTokenExpiredUpdateIfApplicable()
    }

    override fun onCodeLoggedInSuccess(signInValidateResponse: SignInValidateResponse) {
        processLoginResponse(signInValidateResponse)
    }

    override fun onPasswordLoggedInSuccess(signInValidateResponse: SignInValidateResponse) {
        processLoginResponse(signInValidateResponse)
    }

    /**
     * Feature flags are fetched on the io scheduler and handled on the main thread, with the
     * progress dialog shown at subscription. Login continues only when the access token is
     * non-null; a null token dismisses the dialog and stops there. Any error shows the
     * unable-to-login alert.
     */
    private fun processLoginResponse(signInValidateResponse: SignInValidateResponse) {
        val roleId = signInValidateResponse.id.toString()
        val accessToken = signInValidateResponse.getAccessToken()
        val refreshToken = signInValidateResponse.getRefreshToken()
        val accessTokenExpiration = signInValidateResponse.getTokenExpiration()
        val disposable = featureFlagsDBRepository.getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(roleId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }.subscribe({
                dismissProgressDialog()
                accessToken?.let {
                    setLoginDataAndFurtherProcess(roleId, it, refreshToken, accessTokenExpiration)
                }
            }, {
                dismissProgressDialog()
                Timber.e(it)
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_login_error_msg))
            })
        addDisposable(disposable)
    }

    private fun setLoginDataAndFurtherProcess(roleId: String, accessToken: String, refreshToken: String?, accessTokenExpiration: String?) {
        // A missing refresh token or expiration is stored as an empty string.
        wagUserManager.setLogin(roleId, accessToken, refreshToken.orEmpty(), accessTokenExpiration.orEmpty())

        updateFCMLatestTokenToServer(true)
        // The flag is stored before DrawerActivity is started, so it is already set when that
        // screen starts.
        persistentDataManager.openHomeScreenFromLoginOrSignup = true
        val intent = Intent(applicationContext, DrawerActivity::class.java)
        intent.putExtra("login", "login")
        finish()
        startActivity(intent)
    }

    private fun displayPasswordLoginFragment(sessionToken: String) {
        addFragment(PasswordSignInFragment.newInstance(sessionToken), "PasswordSignInFragment")
        // Moving to the second step hides the one-of-two progress item and shows the two-of-two
        // item.
        activityMenu?.findItem(R.id.progress_one_of_two)?.isVisible = false
        activityMenu?.findItem(R.id.progress_two_of_two)?.isVisible = true
    }

    private fun sessionTokenExpiredUpdateIfApplicable() {
        // With a null name and POP_BACK_STACK_INCLUSIVE, every entry is popped. The pop and the
        // following replace are queued on the fragment manager in this order, so the new email
        // step lands on an empty stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        displayEmailOrPhoneFragment()
    }

    private fun displayEmailOrPhoneFragment(emailToLink: String? = null) {
        addFragment(EmailOrPhoneSignInFragment.newInstance(emailToLink), "EmailOrPhoneSignInFragment")
    }

    private fun displayCodeValidateFragment(sessionToken: String?, signInCodeResponse: SignInCodeResponse) {
        activityMenu?.findItem(R.id.progress_one_of_two)?.isVisible = false
        activityMenu?.findItem(R.id.progress_two_of_two)?.isVisible = true
        // A null authenticationMethod is passed to fromValue as an empty string.
        addFragment(CodeSignInFragment.newInstance(SignInAuthenticationAllowedMethod.fromValue(signInCodeResponse.authenticationMethod.orEmpty()), sessionToken), "CodeSignInFragment")
    }

    private fun displayNoNetworkPopup() {
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_connection))
    }

    /**
     * Chooses a sign-in method from the session response. A single allowed method is used at once.
     * An empty or null allowed list, or a missing preferred method, stops here, as does a null or
     * empty session token. Otherwise the preferred method is used if it is allowed, else the first
     * allowed one. For example, with allowed [A, B] and preferred B, B is used; with preferred C,
     * A is used.
     */
    private fun displaySignInCodeRequestFragment(signInSessionResponse: SignInSessionResponse) {
        val allowedMethods = signInSessionResponse.allowedMethods

        val preferredMethod = signInSessionResponse.preferredMethod
        // pm is only a copy of the allowed methods used for the log line below.
        val pm = ArrayList<String>()
        sessionToken = signInSessionResponse.sessionToken

        allowedMethods?.let {
            for (aM in it) {
                pm.add(aM)
            }
        }
        Timber.i("allowed methods: ${allowedMethods?.joinToString(":")}")

        // This branch runs before the session-token check, so with a null token both methods end
        // up doing nothing.
        if (allowedMethods?.size == 1) {
            requestCodeOrPasswordLogin(SignInAuthenticationAllowedMethod.fromValue(allowedMethods[0].toString()))
            return
        }
        if (allowedMethods.isNullOrEmpty() || preferredMethod.isNullOrEmpty()) {
            return
        }
        if (!signInSessionResponse.sessionToken.isNullOrEmpty()) {
            Timber.i("allowed methods: ${pm.joinToString(":")}")
            if (allowedMethods.contains(preferredMethod)) {
                requestCodeOrPasswordLogin(SignInAuthenticationAllowedMethod.fromValue(preferredMethod))
                return
            } else {
                // choosing first from list when preferred one not matching with allowed one and it is not the case of Allowed methods only.
                requestCodeOrPasswordLogin(SignInAuthenticationAllowedMethod.fromValue(allowedMethods[0].toString()))
                return
            }
        }
    }

    private fun requestCodeOrPasswordLogin(authMethod: SignInAuthenticationAllowedMethod) {
        when (authMethod) {
            SignInAuthenticationAllowedMethod.PASSWORD -> {
                sessionToken?.let {
                    displayPasswordLoginFragment(it)
                }
            }
            SignInAuthenticationAllowedMethod.CODE_EMAIL -> {
                val signInAuthenticationAllowedMethod = SignInAuthenticationAllowedMethod.CODE_EMAIL
                requestSignInCode(signInAuthenticationAllowedMethod)
            }
        }
    }

    /**
     * Offline, only the no-network popup is shown. With a session token, the code is requested
     * with the method's codeType. A reply carrying an authenticationMethod opens the code-entry
     * fragment with the same token; a reply without one shows the generic alert.
     */
    private fun requestSignInCode(signInAuthenticationAllowedMethod: SignInAuthenticationAllowedMethod) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            displayNoNetworkPopup()
            return
        }
        sessionToken?.let { sT ->
            val signInCodeRequest = SignInCodeRequest(sT, signInAuthenticationAllowedMethod.codeType)
            val disposable = apiClient.sendSignInCode(signInCodeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }
                .subscribe({
                    dismissProgressDialog()
                    if (!it.authenticationMethod.isNullOrEmpty()) {
                        displayCodeValidateFragment(sT, it)
                    } else {
                        errorHandle(null)
                    }
                }, {
                    Timber.e(it)
                    dismissProgressDialog()
                    errorHandle(it)
                })
            addDisposable(disposable)
        }
    }

    /**
     * Only HttpException bodies are parsed into GenericErrorResponse. A 429 of type
     * _request.throttled shows the too-many-tries message. A 400 of type _request.invalid shows a
     * dialog whose button restarts at the email step. Any other status or type, an unparsable
     * body, a null throwable or a non-HTTP error shows the generic alert.
     */
    private fun errorHandle(throwable: Throwable?) {
        if (throwable is HttpException) {
            val convertError = throwable.response()?.errorBody()?.string()
            val errorResponse = JSONMapper.convertIntoObject(convertError.toString(), GenericErrorResponse::class.java)

            errorResponse?.let { it ->
                if (it.status == 429 && it.type.equals("_request.throttled", true)) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.login_tried_many_time_error_msg))
                    return
                } else if (it.status == 400 && it.type.equals("_request.invalid", true)) {
                    showErrorDialog(getString(R.string.ruh_roh_label), getString(R.string.expired_token_go_back_error_msg), DialogInterface.OnClickListener { _, _ ->
                        sessionTokenExpiredUpdateIfApplicable()
                    })
                } else {
                    showErrorAlert()
                    return
                }
            } ?: run {
                showErrorAlert()
                return
            }
        } else {
            showErrorAlert()
        }
    }

    private fun showErrorAlert() {
        // The generic error text is built by inserting the send-new-code string into the
        // error_body_indefinite format string.
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body_indefinite, getString(R.string.send_you_a_new_code)))
    }

    /**
     * Each step replaces the previous fragment and is pushed onto the back stack, so Back returns
     * to the earlier step until onBackPressed finishes at the last entry.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(null)
            .commit()
    }
}
