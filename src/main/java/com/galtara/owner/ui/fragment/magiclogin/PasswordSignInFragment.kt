/*
 * Completes a sign-in by sending a password together with a session token, which arrives as a
 * fragment argument and is read back once the view exists. The sign button and the keyboard's
 * Enter or Done action both call login. login checks the network and the input, sends the request
 * through the injected ApiClient on an IO thread, and handles the reply on the main thread.
 * Results reach the host activity through Listener, which onAttach requires the host to implement.
 * errorHandle turns server errors into field errors or alert dialogs.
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
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPasswordSignInBinding
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.JSONMapper
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.request.magiclogin.SignInPasswordValidateRequest
import com.galtara.owner.api.response.GenericErrorResponse
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class PasswordSignInFragment : BaseFragment() {

    companion object {
        const val TAG = "PasswordSignInFragment"
        private const val ARG_SESSION_TOKEN = "ARG_SESSION_TOKEN"

        @JvmStatic
        fun newInstance(sessionToken: String): PasswordSignInFragment {
            return PasswordSignInFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SESSION_TOKEN, sessionToken)
                }
            }
        }
    }

    // Injection Dependency
    @Inject
    lateinit var apiClient: ApiClient

    // View Binding
    private var _binding: FragmentPasswordSignInBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    // Activity callback Listener
    interface Listener {
        /**
         * Called after the user dismisses the alert shown for a 400 response of type
         * _request.invalid.
         */
        fun onSessionTokenExpired()
        /**
         * Receives the response only when it carries a non-empty token.
         */
        fun onPasswordLoggedInSuccess(signInValidateResponse: SignInValidateResponse)
        /**
         * Called instead of sending any request when the context reports no network.
         */
        fun onNoNetwork()
    }

    // For activity callback
    private lateinit var listener: Listener

    /**
     * Null until onViewCreated runs; if the argument is missing or empty, login returns without
     * sending anything.
     */
    private var sessionToken: String? = null

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so apiClient is assigned before any later
        // lifecycle callback can use it.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
        // A host that is not a Listener fails here with a RuntimeException naming both classes,
        // rather than failing later at the first use of the lateinit listener.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.javaClass.name + " must implement " + Listener::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        _binding = FragmentPasswordSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sessionToken = arguments?.getString(ARG_SESSION_TOKEN)

        syncUI()
    }

    /**
     * Runs for every new view, because the widgets of each new view start with no listeners.
     */
    private fun syncUI() {
        passwordEditTextChangeListener()
        signButtonClickListener()
    }

    private fun signButtonClickListener() {
        binding.signButton.setOnClickListener { login() }
    }

    private fun login() {
        // The keyboard is hidden before any check, so it does not cover the field error or dialog
        // that may follow.
        activity?.hideSoftInputKeyboard()

        // Check network connection
        if (context?.let { !NetworkUtils.isNetworkAvailable(it) } == true) {
            listener.onNoNetwork()
            return
        }

        val password = binding.passwordEditText.text
        // Empty input shows a field error and sends nothing; the text watcher clears the error on
        // the next edit.
        if (password.isNullOrEmpty()) {
            binding.passwordTextInputLayout.isErrorEnabled = true
            binding.passwordTextInputLayout.error = getString(R.string.error_login_password_empty)
        } else {
            // A missing token ends the attempt with no feedback to the user.
            if (sessionToken.isNullOrEmpty()) {
                return
            }

            val signInPasswordValidateRequest =
                SignInPasswordValidateRequest(sessionToken!!, password.toString())
            // The request runs on the IO scheduler and the result is handled on the main thread;
            // the progress dialog appears on subscribe and is dismissed first in both the success
            // and the error path.
            addDisposable(
                apiClient.signInByPassword(signInPasswordValidateRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .subscribe({ response ->
                        dismissProgressDialog()
                        // A reply with no token counts as a failure: errorHandle(null) ends in the
                        // generic retry dialog.
                        if (!response.token.isNullOrEmpty()) {
                            listener.onPasswordLoggedInSuccess(response)
                        } else {
                            errorHandle(null)
                        }
                    }, { error ->
                        dismissProgressDialog()
                        Timber.e(error)
                        errorHandle(error)
                    })
            )
        }
    }

    private fun passwordEditTextChangeListener() {
        binding.passwordEditText.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                login()
            }
            false
        }

        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit hides the current field error, so an error from a previous attempt
                // disappears once the user types.
                binding.passwordTextInputLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(e: Editable) {}
        })
    }

    private fun errorHandle(throwable: Throwable?) {
        // Only HttpException bodies are parsed; all other throwables, and the null passed for a
        // tokenless reply, get the generic retry dialog.
        if (throwable is HttpException) {
            val httpException = throwable
            val errorBody = httpException.response()?.errorBody()
            val errorResponse = JSONMapper.convertIntoObject(
                errorBody?.string().toString(),
                GenericErrorResponse::class.java
            )
            if (errorResponse != null) {
                // A 400 status with type _auth.invalid_password (case ignored) is shown on the
                // password field, so the user can retry in place.
                if (errorResponse.status == HttpURLConnection.HTTP_BAD_REQUEST && errorResponse.type.equals("_auth.invalid_password", ignoreCase = true)) {
                    binding.passwordTextInputLayout.isErrorEnabled = true
                    binding.passwordTextInputLayout.error = getString(R.string.email_password_incorrect_error_msg)
                } else if (errorResponse.status == 429 && errorResponse.type.equals("_request.throttled", ignoreCase = true)) {
                    binding.passwordTextInputLayout.isErrorEnabled = true
                    binding.passwordTextInputLayout.error = getString(R.string.login_tried_many_time_error_msg)
                } else if (errorResponse.status == HttpURLConnection.HTTP_BAD_REQUEST && errorResponse.type.equals("_request.invalid", ignoreCase = true)) {
                    binding.passwordTextInputLayout.isErrorEnabled = false
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.expired_token_go_back_error_msg),
                        DialogInterface.OnClickListener { _, _ -> listener.onSessionTokenExpired() }
                    )
                } else {
                    // Any other status and type pair, including a 400 with an unlisted type,
                    // clears the field error and shows the generic retry dialog.
                    binding.passwordTextInputLayout.isErrorEnabled = false
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_retry))
                }
            } else {
                binding.passwordTextInputLayout.isErrorEnabled = false
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_retry))
            }
        } else {
            binding.passwordTextInputLayout.isErrorEnabled = false
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_retry))
        }
    }
}
