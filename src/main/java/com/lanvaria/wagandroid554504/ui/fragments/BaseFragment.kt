/*
 * Base class for fragments that shows alert, error and loading dialogs and ties RxJava
 * subscriptions to the lifecycle. Error dialogs first report their title and message through a
 * fragment-scoped events manager, tagged with the concrete subclass name, and then go through
 * Dialogs against the host activity. Alert and error calls do nothing while no activity is
 * attached. Each loading dialog is held in a nullable field, so a second show is ignored until the
 * matching dismiss clears that field. Subscriptions from addDisposable are cleared on pause, and
 * those from addDisposableOnStopOrDestroy are cleared on stop and again on destroy.
 */
package com.lanvaria.wagandroid554504.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.Dialogs
import com.newrelic.agent.android.NewRelic
import com.galtara.commons.widget.fragment.WagCircularLoadingFragmentDialog
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

private const val WAG_DIALOG_TAG = "loading_dialog"
abstract class BaseFragment : Fragment() {


    private var wagLoadingFragmentDialog: WagLoadingFragmentDialog? = null
    private var wagCircularLoadingFragmentDialog: WagCircularLoadingFragmentDialog? = null
    /**
     * The viewModels delegate creates this lazily and scopes it to this fragment, so it is first
     * built when an error event is sent.
     */
    private val wagEventsManager by viewModels<WagEventsManager>()

    private val disposables = CompositeDisposable()
    /**
     * CompositeDisposable.clear disposes what it holds but keeps the container usable, so
     * subscriptions added after a resume or restart are still tracked.
     */
    private val disposablesOnStopOrDestroy = CompositeDisposable()

    fun showAlertDialog(title: String?, message: String?) {
        activity?.also {
            Dialogs.alert(it, title, message)
        }
    }

    fun showAlertDialog(title: String, message: String, isCancellable: Boolean, callback: DialogInterface.OnClickListener) {
        activity?.also {
            Dialogs.alert(it, title, message, isCancellable, callback)
        }
    }

    fun showErrorAlertDialog(title: String, message: String) {
        activity?.also {
            // Logging runs only when an activity is present, so an error raised while detached is
            // neither shown nor reported.
            sendErrorLoggingEvent(title, message)
            Dialogs.alert(it, title, message)
        }
    }

    fun showErrorAlertDialog(title: String, message: String,
            callback: DialogInterface.OnClickListener) {
        activity?.also {
            sendErrorLoggingEvent(title, message)
            Dialogs.alert(it, title, message, callback)
        }
    }

    fun showErrorAlertDialog(@StringRes errorMessageId: Int) {
        activity?.also {
            val title = getString(R.string.ruh_roh_label)
            val message = getString(errorMessageId)
            sendErrorLoggingEvent(title, message)
            Dialogs.alert(it, getString(R.string.ruh_roh_label), getString(errorMessageId), null)
        }
    }

    private fun sendErrorLoggingEvent(title: String, errorMessage: String) {
        val className = this.javaClass.simpleName
        wagEventsManager.sendNewRelicAndSegmentErrorDialogData(className, title, errorMessage)
    }

    @JvmOverloads
    fun showFatalError(onClickListener: DialogInterface.OnClickListener? = null) {
        activity?.also { activity ->
            val title = getString(R.string.ruh_roh_label)
            val message = getString(R.string.error_retry)
            sendErrorLoggingEvent(title, message)
            Dialogs.alert(activity, getString(R.string.ruh_roh_label), getString(R.string.error_retry), onClickListener)
        }
    }

    fun addDisposable(d: Disposable?) {
        d?.also { disposables.add(d) }
    }

    fun addDisposableOnStopOrDestroy(d: Disposable?) {
        d?.also { disposablesOnStopOrDestroy.add(d) }
    }

    /**
     * Set true in onPause and false in onResume; it starts false, so a fragment that is added but
     * not yet resumed counts as not paused.
     */
    private var isPaused = false

    fun isPausedOrDetached(): Boolean {
        return isPaused || !isAdded
    }

    fun showGenericErrorDialog() {
       // Skips the fatal dialog while paused or not added, for example when a result arrives after
       // onPause.
       if (isPausedOrDetached()) return
        showFatalError()
    }

    open fun showProgressDialog() {
        showProgressDialog(R.string.please_wait)
    }

    fun showProgressDialog(resId: Int) {
        // The null check keeps a single instance. The isAdded check is needed because
        // childFragmentManager throws when the fragment is not attached.
        if (wagLoadingFragmentDialog == null && isAdded) {
            wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance()
            wagLoadingFragmentDialog?.show(
                childFragmentManager,
                WAG_DIALOG_TAG
            )
        }
    }

    /**
     * Like showProgressDialog this checks isAdded, so calling it while detached does not reach
     * childFragmentManager.
     */
    fun showCircularProgressDialog(isCancellable: Boolean) {
        if (wagCircularLoadingFragmentDialog == null && isAdded) {
            wagCircularLoadingFragmentDialog = WagCircularLoadingFragmentDialog.newInstance()
            wagCircularLoadingFragmentDialog?.show(
                childFragmentManager,
                WAG_DIALOG_TAG
            )
            wagCircularLoadingFragmentDialog?.isCancelable = isCancellable

        }
    }

    open fun dismissProgressDialog() {
        if (wagLoadingFragmentDialog != null) {
            // dismissAllowingStateLoss does not throw after state is saved, so this can run from
            // onDestroy.
            wagLoadingFragmentDialog?.dismissAllowingStateLoss()
        }
        // The field is cleared unconditionally so the next showProgressDialog builds a fresh
        // dialog.
        wagLoadingFragmentDialog = null
    }

    fun isProgressDialogShowing(): Boolean {
        // Returns false when no dialog was shown, and true only while the dialog fragment is
        // visible.
        return wagLoadingFragmentDialog?.isVisible == true
    }

    fun dismissCircularProgressDialog() {
        wagCircularLoadingFragmentDialog?.apply {
            dismissProgress()
            dismissAllowingStateLoss()
            // The field is reset inside apply, so this only happens when a dialog existed; the
            // next show call then creates a new one.
            wagCircularLoadingFragmentDialog = null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        NewRelic.setInteractionName(javaClass.simpleName)
    }

     override fun onStart() {
         super.onStart()
     }

    override fun onResume() {
        // The flag is cleared before super.onResume, so subclass code that runs after super sees
        // the fragment as active.
        isPaused = false
        super.onResume()
    }

    override fun onPause() {
        isPaused = true
        // Only the pause-scoped subscriptions end here; the stop-or-destroy set lasts until
        // onStop.
        disposables.clear()
        super.onPause()
    }

    override fun onStop() {
        disposablesOnStopOrDestroy.clear()
        super.onStop()
    }

    override fun onDestroy() {
        // Clearing the set again does nothing if onStop already emptied it.
        disposablesOnStopOrDestroy.clear()
        dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * A null activity skips the toast; a host that is not a BaseActivity makes the cast throw.
     */
    fun showToast(stringId:Int){
        (activity as BaseActivity?)?.showToast(stringId)
    }
}
