/*
 * Hosts the CSAT rating dialog in its own activity and, on request, sends the user back to
 * UjetActivity. start nests the calling activity's intent extras under one key. onCreate unpacks
 * them into activityExtras, reads the new_comm_state flag and shows CsatRatingDialogFragment.
 * openUjet and resumeUjet close other activities, may start a new communication, and reopen
 * UjetActivity with the saved extras. onRetry shows the dialog again, and onCsatRatingFinished
 * finishes the activity.
 */
package co.lorbemex.android.app.csat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.OnCsatRatingListener
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.csat.rating.CsatRatingDialogFragment

class UjetCsatActivity : ActionBarHost(), OnCsatRatingListener {

  @JvmField var activityExtras: Bundle? = null
  @JvmField var newCommState = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing intent or extra gives false, so no new communication is started later.
    newCommState = intent?.getBooleanExtra("new_comm_state", false)
      ?: false

    activityExtras = intent?.extras
      ?.getBundle("ujet_activity_extras")

    // The dialog is shown only when FragmentNavigator.canShowFragment allows it; otherwise the
    // activity stays open with no dialog.
    if (FragmentNavigator.canShowFragment(this)) {
      val csatRatingDialogFragment = CsatRatingDialogFragment()
      csatRatingDialogFragment.show(supportFragmentManager, "CsatRatingDialogFragment")
    }
  }

  public override fun ensureWebViewEnabled() {
    if (WebViewChecker.isWebViewMissing(applicationContext)) {
      SdkLogger.logWarningMessage("Web view is disabled")
      WebViewChecker.showWebViewError(applicationContext)
    }
  }

  public override fun openUjet() {
    ActivityHelper.closeOthers(this)
    // When newCommState is true and extras exist, startNewCommunication and start are both called,
    // in that order.
    if (newCommState) {
      UjetActivity.startNewCommunication(this)
    }

    activityExtras?.let {
      UjetActivity.start(this, it)
    }
  }

  public override fun resumeUjet() {
    ActivityHelper.closeOthers(this)
    if (newCommState) {
      UjetActivity.startNewCommunication(this)
    }

    activityExtras?.let {
      UjetActivity.start(this, it)
    }
  }

  override fun onRetry() {
    CsatRatingDialogFragment().show(supportFragmentManager, "CsatRatingDialogFragment")
  }

  override fun onCsatRatingFinished() {
    finish()
  }

  companion object {

    @JvmStatic
    fun start(activity: Activity) {
      val intent = Intent(activity, UjetCsatActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a second one.
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Null extras leave activityExtras null in onCreate, so openUjet and resumeUjet skip
        // UjetActivity.start.
        activity.intent.extras?.let {
          putExtra("ujet_activity_extras", it)
        }
      }

      activity.startActivity(intent)
    }
  }
}
