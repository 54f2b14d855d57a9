/*
 * Runs the screen where a user types a one-time sign-in code, sends it to the server, and asks the
 * server to send a new code when requested. The host activity passes in the session token and auth
 * method through newInstance. onAttach injects the API clients and binds the host as Listener.
 * onViewCreated reads the arguments, wires the input and buttons, and observes the resend result
 * from SignInViewModel. validateCode sends the code through RxJava, then either hands a
 * token-bearing response to the Listener or passes the failure to errorHandle. errorHandle shows
 * an inline field error or a dialog depending on the error.
 */
package com.galtara.owner.ui.fragment.magiclogin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.fragment.app.viewModels

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentCodeSignInBinding
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.JSONMapper
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest
import com.galtara.owner.api.request.magiclogin.SignInCodeValidateRequest
import com.galtara.owner.api.response.GenericErrorResponse
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse
import com.galtara.owner.util.SignInAuthenticationAllowedMethod
import com.galtara.owner.viewmodels.SignInViewModel
import com.galtara.owner.viewmodels.SignInViewModelViewModelFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class CodeSignInFragment : BaseFragment() {

    private var _binding: FragmentCodeSignInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * The factory reads apiClientKotlin, which is injected in onAttach, so the lazy delegate must
     * not be touched before attach; the first access happens in onViewCreated.
     */
    private val signInViewModel: SignInViewModel by viewModels { SignInViewModelViewModelFactory(apiClientKotlin) }

    companion object {
        const val TAG = "CodeSignInFragment"
        private const val ARG_AUTH_METHOD = "ARG_AUTH_METHOD"
        private const val ARG_SESSION_TOKEN = "ARG_SESSION_TOKEN"

        /**
         * A null sessionToken is stored as given; later, neither resend nor validation sends a
         * request while it is null.
         */
        @JvmStatic
        fun newInstance(authMethod: SignInAuthenticationAllowedMethod, sessionToken: String?) =
            CodeSignInFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_AUTH_METHOD, authMethod)
                    putString(ARG_SESSION_TOKEN, sessionToken)
                }
            }
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    interface Listener {
        fun onCodeLoggedInSuccess(signInValidateResponse: SignInValidateResponse)
        fun onNoNetwork()
        fun onSessionTokenExpired()
    }

    private var authMethod: SignInAuthenticationAllowedMethod? = null
    private var sessionToken: String? = null
    private lateinit var listener: Listener

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    override fun onAttach(context: Context) {
        // Injection runs before anything reads apiClient or apiClientKotlin.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.javaClass.name + " must implement "
                    + Listener::class.java.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentCodeSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views past the view's lifetime.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the argument is missing or has another type, which then
        // blocks both requests.
        authMethod =
            arguments?.getSerializable(ARG_AUTH_METHOD) as? SignInAuthenticationAllowedMethod
        sessionToken = arguments?.getString(ARG_SESSION_TOKEN)
        toggleHeaderMessage()
        syncUI()

        with (signInViewModel) {

            // Only a false result is handled, with a dialog; true does nothing here, and the
            // observer stops with the view lifecycle.
            resendCodeSuccessLiveData.observe(viewLifecycleOwner) { success ->
                if (!success) {
                    val title = getString(R.string.ruh_roh_label)
                    val errorMessage = getString(
                        R.string.error_body,
                        getString(R.string.send_you_a_new_code)
                    )
                    showErrorAlertDialog(title, errorMessage)
                }
            }
        }
    }

    private fun toggleHeaderMessage() {
        binding.titleTextView.text = getString(R.string.check_your_email)
    }

    private fun syncUI() {
        codeEditTextChangeListener()
        signButtonClickListener()
        resendCodeClickListener()
    }

    private fun codeEditTextChangeListener() {
        binding.codeEditText.setOnEditorActionListener(OnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                validateCode()
            }
            false
        })
        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears the error that a failed validation or empty submit left on the
                // field.
                binding.codeTextInputLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun signButtonClickListener() {
        binding.signButton.setOnClickListener { validateCode() }
    }

    private fun resendCodeClickListener() {
        binding.didNotGetCodeButton.setOnClickListener {
            // Local copies of the mutable properties let the compiler smart-cast them to non-null
            // in the check below.
            val sessionToken = sessionToken
            val authMethod = authMethod
            if (sessionToken != null && authMethod != null) {
                val resendCodeRequest = SignInCodeRequest(sessionToken, authMethod.codeType)
                signInViewModel.reSendSignInCode(resendCodeRequest)
            }
        }
    }

    private fun validateCode() {
        activity?.hideSoftInputKeyboard()

        // If the fragment has no context, the network check is skipped and validation goes on.
        context?.let {
            if (!NetworkUtils.isNetworkAvailable(it)) {
                listener.onNoNetwork()
                return
            }
        }

        val codeEditText = binding.codeEditText

        // Empty input falls through to the inline error at the end; non-empty input always returns
        // here, even when the token or auth method is missing, and then nothing is sent and no
        // message is shown.
        if (!codeEditText.text.isNullOrEmpty()) {
            val codeValidationText = codeEditText.text.toString()
            if (authMethod != null && !sessionToken.isNullOrEmpty()) {
                val validateRequest =
                    SignInCodeValidateRequest(sessionToken!!, codeValidationText, authMethod!!.codeType)
                // The request runs on the IO scheduler, results arrive on the main thread, and the
                // progress dialog appears as soon as the subscription starts.
                val disposable = apiClient.signInByCode(validateRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe({ showProgressDialog() })
                    .subscribe(
                        { response ->
                            dismissProgressDialog()
                            // A successful response with a null or empty token is treated as a
                            // generic failure.
                            if (!response.token.isNullOrEmpty()) {
                                listener.onCodeLoggedInSuccess(response)
                            } else {
                                errorHandle(null)
                            }
                        },
                        { error ->
                            Timber.e(error)
                            dismissProgressDialog()
                            errorHandle(error)
                        })

                // The subscription is registered with the base fragment through addDisposable.
                addDisposable(disposable)
            }

            return
        }
        binding.codeTextInputLayout.isErrorEnabled = true
        binding.codeTextInputLayout.error = getString(R.string.error_login_code_empty)
    }

    /**
     * Non-HTTP errors and a null error both end in the generic retry dialog. HTTP errors have
     * their body parsed and matched on status plus a case-insensitive type. For example, status
     * 429 with the throttled type gives an inline message, and status 400 with an unlisted type
     * gives the generic dialog.
     */
    private fun errorHandle(error: Throwable?) {
        val title: String
        val errorMessage: String
        if (error is HttpException) {
            val response = error.response()
            // Is null when there is no response or body; toString then turns it into the text
            // "null", which goes to the mapper.
            val stringErrorResponse = response?.errorBody()?.string()
            val errorResponse = JSONMapper.convertIntoObject(
                stringErrorResponse.toString(),
                GenericErrorResponse::class.java
            )
            // Wrong code: the message goes on the input field instead of a dialog, so the user can
            // retype.
            if (errorResponse != null && errorResponse.status == 400 && errorResponse.type.equals(
                    "_auth.invalid_one_time_code",
                    true
                )
            ) {
                with(binding.codeTextInputLayout) {
                    isErrorEnabled = true
                    this.error = getString(R.string.sign_in_code_validate_wrong_error_msg)
                }
                return
            }

            if (errorResponse != null && errorResponse.status == 429 && errorResponse.type.equals(
                    "_request.throttled",
                    true
                )
            ) {
                with(binding.codeTextInputLayout) {
                    isErrorEnabled = true
                    this.error = getString(R.string.login_tried_many_time_error_msg)
                }
                return
            }

            // This case needs a fresh session, so only this dialog's button sends the user back
            // through onSessionTokenExpired.
            if (errorResponse != null && errorResponse.status == 400 && errorResponse.type.equals(
                    "_request.invalid",
                    true
                )
            ) {
                with(binding.codeTextInputLayout) {
                    isErrorEnabled = false
                    // title and errorMessage are vals given exactly one value per path, which the
                    // compiler checks before the dialog call.
                    title = getString(R.string.ruh_roh_label)
                    errorMessage = getString(R.string.expired_token_go_back_error_msg)
                }
                showErrorAlertDialog(
                    title,
                    errorMessage,
                    DialogInterface.OnClickListener { _, _ ->
                        listener.onSessionTokenExpired()
                    }
                )
                return
            }

            // Any other HTTP status or type, or a body that did not parse, gets the generic retry
            // dialog with the field error cleared.
            with(binding.codeTextInputLayout) {
                isErrorEnabled = false
                title = getString(R.string.ruh_roh_label)
                errorMessage = getString(R.string.error_retry)
            }
            showErrorAlertDialog(title, errorMessage)
        } else {
            with(binding.codeTextInputLayout) {
                isErrorEnabled = false
                title = getString(R.string.ruh_roh_label)
                errorMessage = getString(R.string.error_retry)
            }
            showErrorAlertDialog(title, errorMessage)
        }
    }
}
