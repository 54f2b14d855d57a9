/*
 * Shows a sign-in screen that first asks the server which identification method is allowed, then
 * shows either the email or the phone field and sends a sign-in session request for the value
 * typed there. onAttach injects the API client and takes the host as the Listener. onViewCreated
 * prefills the email from the arguments and calls syncUI, which starts the allowed-method fetch
 * and wires the fields and the button. The continue button and the keyboard's enter or done action
 * both call createSignInSession. That method checks the network, validates the input for the
 * current method and posts the request. A response with a token goes to the listener, and every
 * other outcome goes to errorHandle. signInAllowedMethod and the binding are the shared state; the
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.galtara.owner.ui.fragment.magiclogin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentEmailOrPhoneSignInBinding
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.JSONMapper
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.ValidationUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.request.magiclogin.SignInSessionRequest
import com.galtara.owner.api.response.GenericErrorResponse
import com.galtara.owner.api.response.magiclogin.SignInSessionResponse
import com.galtara.owner.util.SignInAllowedMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class EmailOrPhoneSignInFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter's !! throws
     * NullPointerException on any access outside that window.
     */
    private var _binding: FragmentEmailOrPhoneSignInBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Validation and error display follow EMAIL until fetchAllowedMethodForAuth replaces this with
     * the server's first allowed method.
     */
    private var signInAllowedMethod: SignInAllowedMethod = SignInAllowedMethod.EMAIL

    /**
     * Filled by the Injector call in onAttach, which runs before super.onAttach.
     */
    @Inject
    lateinit var apiClient: ApiClient

    /**
     * Assigned in onAttach, which throws instead of returning if the host is not a Listener, so
     * later callbacks can rely on it.
     */
    private lateinit var listener: Listener

    private fun continueButtonClickListener() {
        binding.continueButton.setOnClickListener {
            createSignInSession()
        }
    }

    /**
     * Used only to prefill the email field; the email passed on success is read from the field
     * text, not from this.
     */
    private var emailToLink: String? = null

    /**
     * If context is null the network check is skipped and the request still goes ahead. If
     * validation fails, the validator has already put the message on the field, so this method
     * only needs to stay silent and send nothing.
     */
    private fun createSignInSession() {
        activity?.let { activity ->
            activity.hideSoftInputKeyboard()
        }
        context?.let {
            if (!NetworkUtils.isNetworkAvailable(it)) {
                listener.onNoNetwork()
                return
            }
        }

        // Stays "" in phone mode, so the listener then receives an empty string rather than null
        // as the email.
        var email = ""
        val loginParameter = when (signInAllowedMethod) {
            SignInAllowedMethod.EMAIL -> {
                email = binding.loginEmailEditText.text.toString()
                if (isValidEmail(email)) {
                    email
                } else {
                    null
                }
            }
            SignInAllowedMethod.PHONE -> {
                val phone = binding.loginPhoneEditText.text.toString()

                if (isValidPhone(phone)) {
                    // The value sent is the typed text passed through ValidationUtil's
                    // digit-stripping helpers, not the raw text that passed validation.
                    ValidationUtil.stripLeading1IfPhoneNumberIs11Digits(
                        ValidationUtil.stripStringOfAllExceptDigits(
                            phone
                        )
                    )
                } else {
                    null
                }
            }
        }

        // Validators reject empty input, so in practice this only stops the null produced by a
        // failed validation.
        if (!loginParameter.isNullOrEmpty()) {
            val request = SignInSessionRequest(
                loginParameter,
                signInAllowedMethod.method,
                USER_ROLE_TYPE
            )
            // The progress dialog opens on subscribe and is dismissed first in both callbacks; the
            // subscription is handed to addDisposable.
            apiClient.createSignInSession(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }.subscribe(
                    { response ->
                        dismissProgressDialog()
                        // A successful reply without a session token counts as failure:
                        // errorHandle(null) falls through to the generic retry dialog.
                        if (!response.sessionToken.isNullOrEmpty()) {
                            listener.onCreateSignInSessionSuccess(response, email)
                        } else {
                            errorHandle(null)
                        }
                    },
                    { throwable ->
                        Timber.e(throwable)
                        dismissProgressDialog()
                        errorHandle(throwable)
                    }
                ).let { addDisposable(it) }

        }
    }

    /**
     * Only an HttpException whose body maps to a GenericErrorResponse with status 400 and type
     * "_request.invalid" (any case) becomes a "no account" message on the visible field. Non-HTTP
     * errors, null, an unmapped body and other statuses all reach the generic dialog below.
     */
    private fun errorHandle(throwable: Throwable?) {
        if (throwable is HttpException) {
            val responseBody = throwable.response()?.errorBody()
            // When there is no error body this is null, and toString() on the next line then
            // passes the text "null" to the mapper.
            val responseString = responseBody?.string()
            val errorResponse = JSONMapper.convertIntoObject(
                responseString.toString(),
                GenericErrorResponse::class.java
            )
            if (errorResponse != null) {
                if (errorResponse.status == 400 &&
                    errorResponse.type.equals("_request.invalid", ignoreCase = true)
                ) {
                    when (signInAllowedMethod) {
                        SignInAllowedMethod.EMAIL -> {
                            binding.loginEmailTextInputLayout.isErrorEnabled = true
                            binding.loginEmailTextInputLayout.error =
                                getString(R.string.no_email_account_error_msg)
                        }

                        SignInAllowedMethod.PHONE -> {
                            binding.loginPhoneTextInputLayout.isErrorEnabled = true
                            binding.loginPhoneTextInputLayout.error =
                                getString(R.string.no_phone_account_error_msg)
                        }
                    }
                    // Returning here keeps the field message and skips the dialog.
                    return
                }
            }
        }
        // Both field errors are cleared so no stale field message stays next to the generic
        // dialog.
        binding.loginEmailTextInputLayout.isErrorEnabled = false
        binding.loginPhoneTextInputLayout.isErrorEnabled = false
        showErrorAlertDialog(
            getString(R.string.ruh_roh_label),
            getString(R.string.error_retry)
        )
    }

    /**
     * Runs once per view creation from syncUI. Only the first entry of allowedMethods decides the
     * layout; later entries are ignored.
     */
    private fun fetchAllowedMethodForAuth() {
        context?.let {
            if (!NetworkUtils.isNetworkAvailable(it)) {
                listener.onNoNetwork()
                return
            }
        }

        apiClient.fetchAllowedIdentificationMethodForAuth()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }
            .subscribe(
                { response ->
                    dismissProgressDialog()
                    if (!response.allowedMethods.isNullOrEmpty()) {
                        binding.continueButton.isEnabled = true
                        // The !! follows the non-empty check on the line above.
                        signInAllowedMethod = SignInAllowedMethod.fromValue(response.allowedMethods!![0])
                        updateUIBasedOnAllowedMethod()
                    } else {
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            getString(R.string.error_retry)
                        )
                        // An empty or missing list is handled like a failed call: the continue
                        // button is disabled and the retry dialog is shown.
                        binding.continueButton.isEnabled = false
                    }
                },
                { throwable ->
                    dismissProgressDialog()
                    Timber.e(throwable)
                    binding.continueButton.isEnabled = false
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.error_retry)
                    )
                }
            ).let { addDisposable(it) }
    }

    /**
     * Returns the result and, as a side effect, puts the matching message on the email layout.
     * Empty input is checked first, so it gets the "empty" message rather than the "invalid" one.
     * A valid address leaves any existing error as it is; the text watcher clears it.
     */
    private fun isValidEmail(email: String?): Boolean {
        var error: String? = null
        return when {
            email.isNullOrEmpty() -> {
                error = getString(R.string.error_login_emailaddress_empty)
                false
            }
            Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches().not() -> {
                error = getString(R.string.error_email_invalid)
                false
            }
            else -> {
                true
            }
        }.apply {
            if (error?.isNotEmpty() == true) {
                binding.loginEmailTextInputLayout.isErrorEnabled = true
                binding.loginEmailTextInputLayout.error = error
            }
        }
    }

    /**
     * Parses with US as the default region, so a number written without + is read as a US number.
     * A number with another country code, such as one starting +44, can parse and still fail
     * isValidNumberForRegion("US").
     */
    private fun isValidPhone(phone: String?): Boolean {
        var error: String? = null
        return when {
            phone.isNullOrEmpty() -> {
                error = getString(R.string.error_login_phone_empty)
                false
            }
            else -> {
                val phoneUtil = PhoneNumberUtil.getInstance()
                var isPhoneValid = false
                try {
                    val number = phoneUtil.parse(phone, "US")
                    if (number != null) {
                        // A number that parses but is not valid for the US returns false with the
                        // invalid-phone message.
                        isPhoneValid = phoneUtil.isValidNumberForRegion(number, "US")
                        if (!isPhoneValid) {
                            error = getString(R.string.error_phone_invalid)
                        }
                    }
                } catch (e: NumberParseException) {
                    // Unparseable input, such as text with no digits, ends here and returns false
                    // with the invalid message.
                    Timber.d(e)
                    error = getString(R.string.error_phone_invalid)
                }
                isPhoneValid
            }
        }.apply {
            if (error?.isNotEmpty() == true) {
                binding.loginPhoneTextInputLayout.isErrorEnabled = true
                binding.loginPhoneTextInputLayout.error = error
            }
        }
    }

    private fun loginEmailEditTextChangeListener() {
        // Either a hardware Enter key event or the IME done action submits; returning false lets
        // the framework's default handling of the action continue.
        binding.loginEmailEditText.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                createSignInSession()
            }
            false
        }
        binding.loginEmailEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any edit hides the error, so a message from validation or from the server
                    // lasts only until the user types.
                    binding.loginEmailTextInputLayout.isErrorEnabled = false
                }
            }
        )
    }

    private fun loginPhoneEditTextChangeListener() {
        // Same submit behaviour as the email field, applied to the phone field.
        binding.loginPhoneEditText.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                createSignInSession()
            }
            false
        }
        binding.loginPhoneEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any edit to the phone text hides the phone field's error.
                    binding.loginPhoneTextInputLayout.isErrorEnabled = false
                }
            }
        )
    }
    
    /**
     * The fetch is started first but completes later, so all listeners are in place before its
     * result can change the layout.
     */
    private fun syncUI() {
        fetchAllowedMethodForAuth()
        loginEmailEditTextChangeListener()
        loginPhoneEditTextChangeListener()
        continueButtonClickListener()
    }

    /**
     * Leaves only the field for the current signInAllowedMethod showing; the other one is hidden.
     */
    private fun updateUIBasedOnAllowedMethod() {
        when (signInAllowedMethod) {
            SignInAllowedMethod.EMAIL -> {
                binding.loginEmailTextInputLayout.show()
                binding.loginPhoneTextInputLayout.gone()
            }

            SignInAllowedMethod.PHONE -> {
                binding.loginPhoneTextInputLayout.show()
                binding.loginEmailTextInputLayout.gone()
            }
        }
    }

    /**
     * Lifecycle
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so apiClient is set before any base-class attach
        // code runs.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            // A host without Listener fails at attach time instead of at the first callback.
            throw RuntimeException(
                context.javaClass.name + " must implement " +
                    Listener::class.java.name
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        _binding = FragmentEmailOrPhoneSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any binding access after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance always sets arguments, but the stored value may be null; then getString
        // returns null and nothing is prefilled.
        arguments?.let {
            emailToLink = it.getString(EMAIL_EXISTS)
            if (emailToLink.isNullOrEmpty().not()) {
                binding.loginEmailEditText.setText(emailToLink)
            }
        }
        syncUI()
    }

    /**
     * Implemented by the host activity; createSignInSession and fetchAllowedMethodForAuth report
     * through it.
     */
    interface Listener {
        fun onNoNetwork()
        fun onCreateSignInSessionSuccess(
            signInSessionResponse: SignInSessionResponse,
            email: String?
        )
        fun onSignUpClick()
    }

    companion object {
        const val TAG = "EmailOrPhoneSignInFragment"
        private const val USER_ROLE_TYPE = "owner"
        /**
         * Bundle key shared by newInstance and onViewCreated for the email to prefill.
         */
        private const val EMAIL_EXISTS = "link_email_exists"

        @JvmStatic
        fun newInstance(emailToLink: String? = null) = EmailOrPhoneSignInFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL_EXISTS, emailToLink)
            }
        }
    }
}
