/*
 * Collects an email and a phone number on a signup step, prefilling them from the fragment's
 * "email" and "phone" arguments, and hands them to a registered listener once both are non-empty.
 * The view binding exists only between onCreateView and onDestroyView. onViewCreated injects the
 * persistent data manager, renders the terms text as HTML with tappable links, and gives the host
 * SignupActivity a callback so its next button runs validateAndContinue. If no listener has been
 * set through setEmailMissingContinueListener, a valid submission still marks the terms as
 * accepted but forwards nothing.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentSignupEmailMissingBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity
import com.lanvaria.wagandroid554504.ui.component.WagEmailTextWatcher
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import javax.inject.Inject
import timber.log.Timber

class SignupEmailMissingFragment : BaseFragment() {

    /**
     * Both arguments are the current edit-text contents, and both are non-empty when
     * validateAndContinue calls this.
     */
    interface EmailMissingContinueListener {
        fun continueClicked(emailAddress: String?, phoneNumber: String?)
    }

    /**
     * Stays null until setEmailMissingContinueListener is called, and validateAndContinue skips
     * the callback while it is null.
     */
    private var emailMissingContinueListener: EmailMissingContinueListener? = null

    /**
     * Filled by the inject call in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPersistentDataManager: PersistentDataManager

    /**
     * Overwritten in onViewCreated with the "email" argument, which is null when the argument is
     * absent.
     */
    private var emailFromSignupEmailMissingPage: String? = ""
    private var phoneFromSignUpMissingPage: String? = ""

    private var _binding: FragmentSignupEmailMissingBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSignupEmailMissingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not keep it
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This must run before validateAndContinue can reach mPersistentDataManager.
        Injector.obtain()
            .applicationComponent()
            .inject(this)


        val htmlAsString: String =
            getString(R.string.terms_conditions_label_by_continuing)
        // Without LinkMovementMethod, links in the HTML text would be drawn but would not respond
        // to taps.
        binding.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.termsAndConditionsTextView.text =
            Html.fromHtml(htmlAsString)


       // The watcher is installed as a focus-change listener here, not as a text-change listener.
       binding.signupEmailEdittext?.onFocusChangeListener =
            WagEmailTextWatcher(binding.signupEmailEdittext)

        val arguments =
            arguments
        emailFromSignupEmailMissingPage =
            arguments?.getString("email")
        phoneFromSignUpMissingPage =
            arguments?.getString("phone")
        Timber.i("social email: $emailFromSignupEmailMissingPage")
        // A missing or empty argument leaves the field with whatever text it already holds.
        if (!emailFromSignupEmailMissingPage.isNullOrEmpty()) {
            binding.signupEmailEdittext?.setText(

                emailFromSignupEmailMissingPage
            )
        }
        if (!phoneFromSignUpMissingPage.isNullOrEmpty()) {
            binding.signupCellphoneEdittext?.setText(

                phoneFromSignUpMissingPage
            )
        }


        // The cast throws ClassCastException if the host activity is not a SignupActivity.
        val activity = activity as SignupActivity
        activity.setCurrentFragmentNextButtonPressedListener { validateAndContinue() }

    }

    fun setEmailMissingContinueListener(emailMissingContinueListener: EmailMissingContinueListener?) {
        this.emailMissingContinueListener = emailMissingContinueListener


    }

    private fun validateAndContinue() {

        val emailAddress =
            binding.signupEmailEdittext?.text.toString()
        val phoneNumber =
            binding.signupCellphoneEdittext?.text.toString()
        // isValid records only the phone check, while the email check decides the branch directly.
        var isValid = true
        if (phoneNumber.isEmpty()) {

                binding.signUpPhoneTextInputLayout?.isErrorEnabled = true
                binding.signUpPhoneTextInputLayout?.error = getString(R.string.error_empty)

            isValid = false
        }
        if (emailAddress.isEmpty()) {

                binding.signUpEmailTextInputLayout?.isErrorEnabled = true
                binding.signUpEmailTextInputLayout?.error =
                    getString(R.string.please_complete)

        } else if (isValid) {
            // Acceptance is recorded before the listener call, and it is recorded even when no
            // listener is set.
            mPersistentDataManager.termsAndConditionsAccepted = true
            if (emailMissingContinueListener != null) {
                emailMissingContinueListener?.continueClicked(
                   emailAddress,
                    phoneNumber
                )
            }
        }
    }
}
