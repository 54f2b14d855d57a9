/*
 * Shows a bottom sheet where the owner enters a walker's email or pass code and submits it as a
 * preferred-walker request for the current user. show() adds the sheet to a fragment's child
 * manager, and onAttach binds the result callback to that parent fragment or, failing that, to the
 * activity. onViewCreated wires the field and button, and both Done and the button go through
 * submit(), which validates and then posts the request. A success reports to the callback and
 * dismisses the sheet. A "walker not found" reply keeps the sheet open with a field error, and any
 * other failure reports an error and dismisses.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.BottomSheetFragmentPreferredWalkerBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.util.FragmentUtils
import com.lanvaria.wagandroid554504.util.JSONMapper
import com.galtara.owner.api.request.AddPreferredWalkerByReferenceRequest
import com.galtara.owner.api.response.AddPreferredWalkerByReferenceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Prefs Walker Bottom Sheet Dialog for Submitting
 * POJO Submission Request [AddPreferredWalkerByReferenceRequest]
 * POJO Submission Response [AddPreferredWalkerByReferenceResponse]
 */
class PreferredWalkerBottomSheetDialogFragment : WagBottomSheetDialogFragment() {

    companion object {
        const val TAG: String = "PreferredWalkerBottomSheetDialogFragment"

        @JvmStatic
        private fun newInstance(): PreferredWalkerBottomSheetDialogFragment {
            return PreferredWalkerBottomSheetDialogFragment()
        }

        /**
         * Uses the child manager of the given fragment, so that fragment becomes parentFragment
         * and is checked first in onAttach.
         */
        @JvmStatic
        fun show(fragment: Fragment) {
            val fragmentManager: FragmentManager = fragment.childFragmentManager
            val preferredWalkerBottomSheetDialogFragment =
                fragmentManager.findFragmentByTag(TAG)
            // showNow commits synchronously, so a second quick call finds the tag and does nothing
            // instead of stacking a duplicate sheet.
            if (fragment.isAdded && preferredWalkerBottomSheetDialogFragment == null) {
                newInstance().showNow(fragmentManager, TAG)
            }
        }
    }

    private var _binding: BottomSheetFragmentPreferredWalkerBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView. All readers are listeners
     * registered in onViewCreated, or calls they trigger.
     */
    private val binding get() = _binding!!

    // BottomSheetDialogInterface State with OnSuccess via AddPreferredWalkerByReferenceResponse
    // and OnError via throwable from Retrofit/OkHttp.
    private var bottomSheetDialogInterface: BottomSheetDialogInterface? = null

    private lateinit var wagEventManager: WagEventsManager

    interface BottomSheetDialogInterface {
        fun onSuccess()

        fun onError()
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Fails attachment when neither host implements the callback, so bottomSheetDialogInterface is
     * non-null whenever the sheet is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        val activity = activity

        // When both the parent fragment and the activity implement the interface, the parent
        // fragment wins.
        when {
            parentFragment is BottomSheetDialogInterface -> {
                bottomSheetDialogInterface = parentFragment
            }
            activity is BottomSheetDialogInterface -> {
                bottomSheetDialogInterface = activity
            }
            else -> FragmentUtils.throwAttachError(
                context,
                BottomSheetDialogInterface::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetFragmentPreferredWalkerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so views are not held after the view is destroyed. The
        // fragment itself may outlive them.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's own ViewModelStore, not the activity's.
        wagEventManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)
        syncUI()
    }

    /**
     * Function to send POST [AddPreferredWalkerByReferenceRequest] through
     * apiClient.addPreferredWalkerByWalkerReference.
     */
    private fun addPreferredWalker(walkerReference: String) {
        val ownerId = wagUserManager.getUser().id

        // The owner id is sent twice, as the call argument and as id inside the body.
        val addPreferredWalkerByReferenceRequest = AddPreferredWalkerByReferenceRequest().apply {
            id = ownerId
            this.walker_reference = walkerReference
        }

        addDisposable(
            apiClient.addPreferredWalkerByWalkerReference(ownerId, addPreferredWalkerByReferenceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when subscribe is called on the main thread, before the io work starts,
                    // so the progress dialog shows before the request is sent.
                    showProgressDialog()
                }
                .subscribe({
                    dismissProgressDialog()
                    bottomSheetDialogInterface?.onSuccess()
                    // The callback is invoked before dismiss, while this sheet is still attached.
                    dismiss()
                }, { throwable: Throwable ->
                    dismissProgressDialog()
                    // For an HttpException the error body is parsed as the response object.
                    // If its message matches the unknown walker error, the field error is shown.
                    // Otherwise we dismiss the preferred walker dialog.
                    if (throwable is HttpException) {
                        // The error body is read as text and mapped onto the same response type
                        // used for a successful reply.
                        val error: AddPreferredWalkerByReferenceResponse? =
                            JSONMapper.convertIntoObject(
                                throwable.response()?.errorBody()?.string().toString(),
                                AddPreferredWalkerByReferenceResponse::class.java
                            )
                        // A null error or message compares as not equal, so it falls through to
                        // the generic onError path.
                        if (error?.message.equals("Could not find walker")) {
                            updateEmailOrPassCodeErrorStatus(true)
                            // Leaves only the error lambda. The sheet stays open without calling
                            // onError so the user can correct the entry.
                            return@subscribe
                        }
                    }
                    // Any other failure reports the error and dismisses the dialog.
                    bottomSheetDialogInterface?.onError()
                    dismiss()
                })
        )
    }

    // Clears the field error while the user is typing.
    private fun emailOrPassCodeTextInputEditTextChangedListener() {
        binding.emailOrPassCodeTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit, even one the whitespace filter reduces to nothing, removes a visible
                // error.
                updateEmailOrPassCodeErrorStatus(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // IME_ACTION_DONE triggers the submit action.
    private fun emailOrPassCodeTextInputEditTextEditorActionListener() {
        binding.emailOrPassCodeTextInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                // Consumes Done so the default keyboard handling does not also run. Other actions
                // return false and keep their default behaviour.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    // Removes whitespace from the emailOrPassCodeTextInputEditText input.
    private fun emailOrPassCodeTextInputFilterToAvoidSpace() {
        binding.emailOrPassCodeTextInputEditText.filters =
            arrayOf(InputFilter { source, _, _, _, _, _ ->
                source.toString().filterNot { it.isWhitespace() }
            })
    }

    // Validates the input before sending the request.
    private fun submit() {
        // Only emptiness is checked here. Spaces cannot reach this point because the input filter
        // removes them.
        if (validateEmailOrPassCode()) {
            addPreferredWalker(binding.emailOrPassCodeTextInputEditText.text.toString())
        }
    }

    /**
     * The button and the Done key share submit(), so both apply the same validation.
     */
    private fun submitButtonOnClickListener() =
        binding.submitButton.setOnClickListener { submit() }

    // Set-up all the ui listener for the form
    private fun syncUI() {
        // Called from onViewCreated, after the binding exists. Each new view gets its own set of
        // listeners.
        emailOrPassCodeTextInputEditTextEditorActionListener()
        emailOrPassCodeTextInputEditTextChangedListener()
        emailOrPassCodeTextInputFilterToAvoidSpace()
        submitButtonOnClickListener()
    }

    private fun updateEmailOrPassCodeErrorStatus(hasError: Boolean) {
        // Clearing uses an empty message, and disabling the error also collapses the space the
        // error took.
        binding.emailOrPassCodeTextInputLayout.error = if (hasError)
            getString(R.string.invalid_code_or_email)
        else
            ""
        binding.emailOrPassCodeTextInputLayout.isErrorEnabled = hasError
    }

    // Shows the error when the text field is empty.
    private fun validateEmailOrPassCode(): Boolean {
        // For example, an empty field shows the invalid code or email message and returns false,
        // so no request is made. Any non-empty text returns true.
        var isValid = true
        if (TextUtils.isEmpty(binding.emailOrPassCodeTextInputEditText.text.toString())) {
            updateEmailOrPassCodeErrorStatus(true)
            isValid = false
        }
        return isValid
    }

}
